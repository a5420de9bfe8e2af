package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import androidx.camera.camera2.internal.ComponentState as d0_2
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.component.ItemComponent
import app.tooltip.TooltipConfig

class IconImpl(
    override val key: String,
    view: ZPIconView,
    private val state: ItemState,
    private val parent: ItemLayoutState,
    viewStateGenerationData: ViewStateGenerationData,
    private val stateController: d0_2
) : IconComponent, ItemComponent {


    fun getState(): ItemState = state

    fun getStateController(): d0_2 = stateController

    fun getParent(): ItemLayoutState = parent

    private val getStateVariable = viewStateGenerationData.getStateVariable

    private val coroutineScope = viewStateGenerationData.coroutineScope

    /**
     * A missing icon resolves through a default TypedValue fallback. The cast requires a
     * ValueSource result.
     */
    val icon = getStateVariable(
        ValueParam(
            view.icon,
            TypedValue()
        )
    ) as ValueSource

    val action = B5_2.a(view.action, getStateVariable, coroutineScope)

    val iconProperty = IconPropertyHolder(view.property_, getStateVariable)

    /**
     * Item changes are ignored, so icon, action, dropdown and tooltip keep their constructed
     * state.
     */
    override fun bindItem(item: ZPItem) {
    }

    val dropdown: Dropdown? =  view.dropdownProperty?.let {
        if (viewStateGenerationData.isLive) {
            DropdownState(it, ItemListProcessor(viewStateGenerationData, 1), viewStateGenerationData)
        } else {
            DropdownState(it, ItemListProcessor(viewStateGenerationData, 0), viewStateGenerationData)
        }
    }

    /**
     * A tooltip config is always built. Without tooltipProperty, its property, item and trigger
     * key are all null rather than the config being dropped.
     */
    val tooltip = TooltipConfig(
        28,
        TooltipKey(
            TooltipPropertyState(
                view.tooltipProperty?.tooltip?.property_,
                getStateVariable,
                coroutineScope
            ),
            view.tooltipProperty?.tooltip?.item
        ),
        view.tooltipProperty?.triggerActionKey,
        false
    )
}
