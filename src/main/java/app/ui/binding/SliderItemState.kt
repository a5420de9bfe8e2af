/*
 * Wraps a slider spec in one delegate chosen once at construction, SliderBinder for a default
 * slider or RangeSliderImpl for a range slider, and routes later item updates to it. Both
 * delegates receive the same dispatch lambda, coroutine scope and action environment.
 */
package app.ui.binding

import app.binding.ValueSource

import app.binding.InputParamBase

import androidx.camera.camera2.internal.ComponentState
import app.action.ActionEnvironment
import app.binding.ItemNode
import app.component.ItemComponent
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import kotlinx.coroutines.CoroutineScope
internal class SliderItemState(
    override val key: String,
    sliderDetail: ZPSlider,
    val container: ItemLayoutState,
    val owner: ItemDetails,
    dispatchLambda: (InputParamBase) -> ValueSource,
    val coroutineScope: CoroutineScope,
    actionEnvironment: ActionEnvironment,
    val host: ComponentState
) : ItemNode, ItemComponent {

    override fun getState(): ItemDetails = owner

    /**
     * Returns the same object as sliderData, not a copy.
     */
    val sliderDelegate: Any
        get() = sliderData

    override fun bindItem(item: ZPItem) {
        val sliderDetail = item.slider ?: return
        // The delegate's kind is fixed in init, so each update's ZPSlider goes to that delegate
        // even if the new item describes the other kind of slider; an item with no slider is
        // skipped.
        when (val data = sliderData) {
            is SliderBinder -> data.updateSlider(sliderDetail)
            is RangeSliderImpl -> data.update(sliderDetail)
        }
    }

    val sliderData: Any

    init {
        val defaultSlider = sliderDetail.defaultSlider
        val rangeSlider = sliderDetail.rangeSlider
        // A default slider wins when both are set; with neither, construction throws
        // IllegalArgumentException.
        val delegate: Any? = when {
            defaultSlider != null -> {
                SliderBinder(defaultSlider, dispatchLambda, coroutineScope, actionEnvironment)
            }
            rangeSlider != null -> {
                RangeSliderImpl(rangeSlider, dispatchLambda, coroutineScope, actionEnvironment)
            }
            else -> null
        }
        sliderData = delegate ?: throw IllegalArgumentException("Slider must have either default or range slider defined")
    }
}
