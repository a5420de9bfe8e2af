/*
 * Builds the state of a floating action button that opens into a menu: the collapsed icon, the
 * expanded icon, one button per menu entry and the menu button's own properties. Every part
 * resolves values through the getStateVariable and coroutineScope of the single
 * ViewStateGenerationData it is given. Property initializers run in declaration order, so
 * menuProperty exists before properties reads it. Both icon states are built once at construction
 * and exposed as raw values as well as cast to ItemComponent by the accessor functions.
 */
package app.ui.binding

import app.binding.ViewStateGenerationData

import androidx.camera.camera2.internal.ComponentState
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButton
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPSize
import app.component.ItemComponent
import app.binding.ValueParam
import com.google.android.gms.internal.mlkit_vision_barcode.fabSizeValue
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.platform.data.state.property.MenuFabViewInterface
import java.util.HashMap

class FabMenuItem(
    val key: String,
    val menu: ZPMenuFloatingActionButton?,
    val property_: ZPFloatingActionButtonProperty?,
    itemConfig: ViewStateGenerationData,
) : MenuFabViewInterface {

    val getStateVariable = itemConfig.getStateVariable

    val coroutineScope = itemConfig.coroutineScope

    /**
     * Keyed by each entry's key, and the map type allows a null key; entries that share a key
     * overwrite earlier ones, so only the last survives. The map is empty when menu or its list is
     * null.
     */
    override val menuItems: HashMap<String?, FloatingButtonItem> = HashMap<String?, FloatingButtonItem>().apply {
        // Each menu entry is a button of its own, built from its FAB content, property and text.
        menu?.menu?.forEach { item ->
            put(item.key, FloatingButtonItem(item.key, item.fabContent, item.property_, itemConfig, item.textContent))
        }
    }

    /**
     * Combines the button's own property with the menu's property; properties below reads it, so
     * it must be declared above that initializer.
     */
    val menuProperty = ComponentState(property_, menu?.property_, getStateVariable, coroutineScope)

    /** The menu button's hidden and enabled flags, its square size and the spacing of its entries. */
    override val properties: FabProperties = run {
        // A single resolved value is passed as both the width and the height arguments of
        // FabProperties.
        val size = getStateVariable(ValueParam(o0_2.b(ZPScope.Static, fabSizeValue(menu?.property_?.menuFabProperty?.size?.value))))
        // Enabled falls back to true when property_ or its isEnabled is absent.
        val enabled = getStateVariable(ValueParam(property_?.isEnabled, TypedValue(boolValue = true)))
        // The !! on hideFab() makes a null result throw NullPointerException during construction.
        FabProperties(menuProperty.hideFab()!!, size, size, enabled, menuProperty.itemSpacing())
    }

    /**
     * A getter rather than a stored value, so it reads openIconItem on each access, even though
     * openIconItem is declared further down.
     */
    override val expandedIconItem: Any? get() = openIconItem

    /**
     * The collapsed icon is keyed by key alone and takes its icon, tint color and font from
     * iconContent; it wraps its content in both directions and has a null style.
     */
    override val iconItem: Any = iconState(
        key,
        ZPIconView(
            icon = menu?.iconContent?.icon,
            property_ = ZPIconProperty(
                menu?.iconContent?.property_?.iconProperty?.tintColor,
                menu?.iconContent?.property_?.iconProperty?.font
            )
        ),
        ItemLayoutState(
            ZPItemSize(
                ZPSize(ZPSize.ZPItemSizeType.wrapContent),
                ZPSize(ZPSize.ZPItemSizeType.wrapContent)
            ),
            getStateVariable,
            coroutineScope
        ),
        StyleState(null, getStateVariable, coroutineScope),
        itemConfig
    )

    /**
     * The open icon uses key + key rather than key itself, and takes its content from
     * openIconContent.
     */
    val openIconItem: Any = iconState(
        key + key,
        ZPIconView(
            icon = menu?.openIconContent?.icon,
            property_ = ZPIconProperty(
                menu?.openIconContent?.property_?.iconProperty?.tintColor,
                menu?.openIconContent?.property_?.iconProperty?.font
            )
        ),
        ItemLayoutState(
            ZPItemSize(
                ZPSize(ZPSize.ZPItemSizeType.wrapContent),
                ZPSize(ZPSize.ZPItemSizeType.wrapContent)
            ),
            getStateVariable,
            coroutineScope
        ),
        StyleState(null, getStateVariable, coroutineScope),
        itemConfig
    )

    /**
     * The icon states are IconViewStates, which are ItemComponents.
     */
    fun iconComponent(): ItemComponent = iconItem as ItemComponent

    fun menuState(): ComponentState = menuProperty

    /**
     * This cast throws ClassCastException, as iconComponent's does, if the stored value is not an
     * ItemComponent.
     */
    fun openIconComponent(): ItemComponent = openIconItem as ItemComponent

    /** An icon of the menu button: an icon item of its own, with an empty accessibility state. */
    private fun iconState(key: String, view: ZPIconView, layout: ItemLayoutState, style: StyleState, data: ViewStateGenerationData) =
        IconViewState(key, view, style, layout, data, ComponentState(ZPAccessibilityProperty(), getStateVariable, coroutineScope))
}
