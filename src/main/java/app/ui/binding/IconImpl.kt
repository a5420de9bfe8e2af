/*
 * Assembles the bound state of one icon item from a ZPIconView. The icon value is resolved through
 * the generation data's getStateVariable. The action, property holder, optional dropdown and
 * tooltip are each built from the matching part of the view, using that same resolver and
 * coroutine scope. All of them are computed once, at construction, and the accessor overrides just
 * return the key, state, parent and controller passed to the constructor.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPIconView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import androidx.camera.camera2.internal.ComponentState
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.bridge4.ViewStateHolder
import app.component.ItemComponent
import app.shared.TooltipConfig

class IconImpl(
    private val key: String,
    view: ZPIconView,
    private val state: ItemState,
    private val parent: ChipPropertyState,
    viewStateGenerationData: ViewStateGenerationData,
    private val stateController: ComponentState
) : IconComponent, ItemComponent {

    override fun getKey(): String = key

    override fun getState(): ItemState = state

    override fun getStateController(): ComponentState = stateController

    override fun getParent(): ChipPropertyState = parent

    /**
     * Property initializers run top to bottom, so this and coroutineScope must stay above icon,
     * action and the other members that read them. Placed lower, they would still be null when
     * those initializers run.
     */
    private val getStateVariable = viewStateGenerationData.getStateVariable

    private val coroutineScope = viewStateGenerationData.coroutineScope

    override val icon = getStateVariable(
        ValueParam(
            view.icon,
            TypedValue()
        )
    ) as ValueSource

    override val action = B5_2.a(view.action, getStateVariable, coroutineScope)

    override val iconProperty = IconPropertyHolder(view.property_, getStateVariable)

    override fun onItemChanged(item: ZPItem) {
    }

    /**
     * This is null when the view has no dropdown property. A live generation gets a DropdownState
     * with processor argument 1, and any other generation gets a ViewStateHolder with 0.
     */
    override val dropdown: DropdownController? =  view.dropdownProperty?.let {
        if (viewStateGenerationData.isLive) {
            DropdownState(it, ItemListProcessor(viewStateGenerationData, 1), viewStateGenerationData)
        } else {
            ViewStateHolder(it, ItemListProcessor(viewStateGenerationData, 0), viewStateGenerationData)
        }
    }

    override val tooltip = TooltipConfig(
        28,
        TooltipKey(
            content = TooltipContent(
                tooltipProperty = view.tooltipProperty?.tooltip?.property_,
                getStateVariable = getStateVariable,
                coroutineScope = coroutineScope
            ),
            key = view.tooltipProperty?.tooltip?.item
        ),
        view.tooltipProperty?.triggerActionKey,
        false
    )
}
