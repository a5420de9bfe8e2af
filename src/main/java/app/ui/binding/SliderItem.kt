/*
 * Wraps a slider item with its handler, model and callback. Its content is chosen once at
 * construction from whichever slider variant the ZPSlider defines, and built with the shared
 * resolver, scope and environment.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import app.component.ItemComponent
import app.resolve.DispatchLambda
import action.ActionEnvironment
import coroutines.CoroutineScope

class SliderItem(
    override val key: String,
    slider: ZPSlider,
    override val handler: ChipPropertyState,
    override val model: ItemState,
    resolver: DispatchLambda,
    private val coroutineScope: CoroutineScope,
    environment: ActionEnvironment,
    override val callback: ComponentState
) : ComponentKt, ItemComponent {

    /**
     * defaultSlider wins when both variants are set. If neither is set, construction throws
     * IllegalArgumentException, so callers must supply one.
     */
    override val content: SliderContent = slider.defaultSlider?.let {
        SliderState(it, resolver, coroutineScope, environment)
    } ?: slider.rangeSlider?.let {
        RangeSliderState(it, resolver, coroutineScope, environment)
    } ?: throw IllegalArgumentException("Slider must have either default or range slider defined")

    override fun bind(item: ZPItem) {

    }
}
