package app.ui.binding

import app.binding.ViewStateGenerationData

import androidx.camera.camera2.internal.C_2
import androidx.camera.camera2.internal.ComponentState as d0_2
import com.google.android.gms.internal.mlkit_vision_barcode.K5_2
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButton
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPSize
import app.component.ItemComponent
import java.util.HashMap

class FabMenuItem(
    val key: String,
    val menu: ZPMenuFloatingActionButton?,
    val property_: ZPFloatingActionButtonProperty?,
    itemConfig: ViewStateGenerationData,
) : ComponentArtifact {

    val getStateVariable = itemConfig.getStateVariable

    val coroutineScope = itemConfig.coroutineScope

    /**
     * Entries are keyed by item key, so a repeated key keeps the last item, and a null key is
     * allowed. The map is empty when the menu or its list is absent.
     */
    val menuItems: HashMap<String?, FabItemBinding> = HashMap<String?, FabItemBinding>().apply {
        menu?.menu?.forEach { item ->
            put(item.key, FabItemBinding(item.key, item, itemConfig))
        }
    }

    /**
     * This combines the button's own property with the menu's property. Either may be null.
     */
    val menuProperty = d0_2(property_, menu?.property_, getStateVariable, coroutineScope)

    /**
     * The closed icon is always wrapContent in both dimensions. Tint and font come from
     * iconContent and stay null when unset.
     */
    val iconItem: Any = K5_2.c(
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
        L5_2.l(null, getStateVariable, coroutineScope, false),
        itemConfig
    )

    /**
     * The open icon uses C_2.z(key, key) rather than key itself, and takes its content from
     * openIconContent.
     */
    val openIconItem: Any = K5_2.c(
        C_2.z(key, key),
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
        L5_2.l(null, getStateVariable, coroutineScope, false),
        itemConfig
    )

    /**
     * This cast throws ClassCastException if K5_2.c did not return an ItemComponent.
     */
    fun iconComponent(): ItemComponent = iconItem as ItemComponent

    fun menuState(): d0_2 = menuProperty

    fun openIconComponent(): ItemComponent = openIconItem as ItemComponent
}
