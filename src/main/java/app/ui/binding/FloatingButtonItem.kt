/*
 * Builds the bindable state for a default floating action button from its definition, its property
 * and optional menu text. All values are resolved through the generation data's state-variable
 * resolver and coroutine scope. The init block combines three parts into propertyState: a style, a
 * square static-size layout, and enabled and hide flags. The same flag and size sources then feed
 * properties. The button's icon content becomes a separate icon item with wrap-content size. The
 * class also serves as its own menu item state, and every input is read only once, at
 * construction.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import app.binding.ItemNode
import app.binding.ValueParam
import app.binding.ViewStateGenerationData
import app.fab.AnimationSpecState
import com.google.android.gms.internal.mlkit_vision_barcode.fabSizeValue
import androidx.camera.camera2.internal.ComponentState
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.ZPDefaultFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonText
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPSize
import com.zoho.platform.data.action.TapEvent
import com.zoho.platform.data.state.property.DefaultFabViewInterface
import com.zoho.platform.data.state.property.MenuItemViewInterface

class FloatingButtonItem @JvmOverloads constructor(key: String, data: ZPDefaultFloatingActionButton?, property: ZPFloatingActionButtonProperty?, generationData: ViewStateGenerationData, textContent: ZPFloatingActionButtonText? = null): FloatingButtonProperties, DefaultFabViewInterface, MenuItemViewInterface, MenuItemViewInterface.ItemState {
    private val stateVariable = generationData.getStateVariable
    private val scope = generationData.coroutineScope

    /**
     * Built from data's action by B5_2.a; clickAction reads its tap from here each time it is
     * asked.
     */
    val action: CommonActionBinding

    val propertyState: AnimationSpecState

    val content: ItemNode

    /**
     * Shares its hide, size and enabled sources with propertyState, so both report the same
     * values.
     */
    override val properties: FabProperties

    /** The tap request the screen runs, when the button has a tap action. */
    override val clickAction: Any? get() = action.tap?.toRequest(TapEvent)

    override val iconItem: Any? get() = content

    /**
     * Returns the object itself, because this class also implements
     * MenuItemViewInterface.ItemState.
     */
    override val itemState: MenuItemViewInterface.ItemState get() = this

    /** A menu entry's text, bound like a label's text; "" without one. */
    val text: ValueSource = stateVariable(ValueParam(textContent?.text, TypedValue("")))

    init {
        val styleState = StyleState(data?.property_?.style, stateVariable, scope)

        action = B5_2.a(data?.action, stateVariable, scope)

        // One static size param, derived from data's size value, serves as both width and height
        // below, which keeps the button square.
        val sizeParam = o0_2.b(ZPScope.Static, fabSizeValue(data?.property_?.size?.value))
        val icon = data?.iconContent?.icon
        val tintColor = data?.iconContent?.property_?.iconProperty?.tintColor
        val font = data?.iconContent?.property_?.iconProperty?.font

        val staticValue = ZPSize.ZPItemSizeType.staticValue
        val sizeModel = ZPSize(staticValue, sizeParam)
        val buttonSize = ZPItemSize(sizeModel, ZPSize(staticValue, sizeParam))
        val sizeState = ItemLayoutState(buttonSize, stateVariable, scope)
        // propertyState must be assigned before properties, because the FabProperties call below
        // reads its hideFabState and enabledState with !!.
        propertyState = AnimationSpecState().also {
            it.styleState = styleState
            it.layoutState = sizeState
            // A missing property or flag leaves the button enabled; a missing hideFab leaves it
            // shown.
            it.enabledState = stateVariable(ValueParam(property?.isEnabled, TypedValue(boolValue = true)))
            it.hideFabState = stateVariable(ValueParam(property?.hideFab, TypedValue(boolValue = false)))
        }
        // Width and height get the same resolved source, so a single value drives both.
        val size = stateVariable(ValueParam(sizeParam))
        properties = FabProperties(propertyState.hideFabState!!, size, size, propertyState.enabledState!!)

        // Only the icon, tint colour and font are copied from data's icon content into a fresh
        // icon view.
        val iconProperty = ZPIconProperty(tintColor = tintColor, font = font)
        val iconData = ZPIconView(icon = icon, property_ = iconProperty)
        val wrapContent = ZPSize.ZPItemSizeType.wrapContent
        val iconSizeModel = ZPSize(wrapContent)
        val iconActualSize = ZPItemSize(iconSizeModel, ZPSize(wrapContent))
        val iconSizeState = ItemLayoutState(iconActualSize, stateVariable, scope)
        // The icon's style state starts from no style, so it takes none of the button's own style.
        val iconStyle = StyleState(null, stateVariable, scope)
        // The icon is an icon item of its own, with an empty accessibility state.
        content = IconViewState(key, iconData, iconStyle, iconSizeState, generationData, ComponentState(ZPAccessibilityProperty(), stateVariable, scope))
    }

}
