/*
 * Builds the bindable state of an icon item from a ZPIconView: icon, tooltip, optional dropdown,
 * label styling and optional action, each wired to the state-variable getter and coroutine scope
 * from config. bindItem then writes a newer item's values into the flows and sub-states made at
 * construction instead of building new ones, so holders of these fields keep working objects.
 */
package app.ui.binding

import app.binding.ViewStateGenerationData

import com.zoho.desk.platform.proto.type.ZPInputParam

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import app.tooltip.TooltipConfig
import app.ui.binding.ItemLayoutState
import app.component.ItemComponent
import app.binding.ItemNode

class IconViewState(
    override val key: String,
    view: ZPIconView,
    val owner: ItemDetails,
    val container: ItemLayoutState,
    config: ViewStateGenerationData,
    val ownerScope: ComponentState
) : ItemComponent, ItemNode {

    override fun getState(): ItemDetails = owner


    /**
     * Both must be declared before the fields below, which read them while initializing in
     * declaration order.
     */
    private val getStateVariableFn = config.getStateVariable
    private val scope = config.coroutineScope
    val iconState: MutableStateFlow<ZPInputParam?> = MutableStateFlow(
        view.icon ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, null)
    )
    val icon: ValueSource = StateValue(
        g5_2.f(iconState, getStateVariableFn, scope),
        view.icon?.value_,
        null
    )
    val tooltip: TooltipConfig = view.tooltipProperty.let { tooltipProp ->
        TooltipConfig(
            28,
            app.ui.binding.TooltipKey(
                TooltipPropertyState(tooltipProp?.tooltip?.property_, getStateVariableFn, scope),
                tooltipProp?.tooltip?.item
            ),
            tooltipProp?.triggerActionKey,
            false
        )
    }
    /**
     * Null when the view has no dropdown property; config.isLive only picks the second
     * ItemListProcessor argument, 1 when live and 0 otherwise.
     */
    val dropdown: Dropdown? = view.dropdownProperty?.let {
        if (config.isLive) {
            DropdownState(it, ItemListProcessor(config, 1), config)
        } else {
            DropdownState(it, ItemListProcessor(config, 0), config)
        }
    }
    val iconLabelState: IconItemState = IconItemState(view.property_, getStateVariableFn, scope)
    /**
     * The same object as iconLabelState, so the tint and font updates in bindItem reach both.
     */
    val iconDisplayState: IconItemState = iconLabelState
    val action: ActionHolder? = view.action?.let { B5_2.i(it, getStateVariableFn, scope) }

    override fun bindItem(item: ZPItem) {
        // An item without an icon view leaves every state unchanged.
        val iconViewNew = item.iconView ?: return
        g5_2.c(iconState, iconViewNew.icon, scope)

        val propertyNew = iconViewNew.property_
        g5_2.c(iconLabelState.tintColorState, propertyNew?.tintColor, iconLabelState.coroutineScope)
        g5_2.c(iconLabelState.fontValue, propertyNew?.font, iconLabelState.coroutineScope)
        // Parts absent at construction, such as a null action or dropdown, stay absent; only
        // existing ones are updated. The tooltip cast below relies on the tooltip having been
        // built with a TooltipKey above.
        action?.updateEnabled(iconViewNew.action?.isEnabled)
        (tooltip.config as app.ui.binding.TooltipKey).property
            .setDisableAutoDismissal(iconViewNew.tooltipProperty?.tooltip?.property_?.disableAutoDismissal)

        (dropdown as? DropdownState)?.applyDropdownProperty(iconViewNew.dropdownProperty)
    }
}
