/*
 * Turns changes of sliderState into debounced updates. A flow built by u0.d_2.F from a
 * StateValueLambda reading sliderState goes, with a wait time, to n8.c0_2.i. The result is then
 * collected by a CoroutineEmitter holding valueFlow and onDebouncedChange.
 */
package app.ui.compose

import app.screen.CoroutineEmitter
import app.screen2.ViewGenerationData
import com.zoho.desk.platform.proto.ui.item.ZPDebounceAction
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import com.zoho.desk.platform.proto.ui.item.ZPSliderAction
import app.ui.binding.ValueBinding

class SliderDebounceCoroutine(
    val slider: ZPDefaultSlider,
    val sliderState: u0.e0_2,
    val valueFlow: ValueBinding,
    val onDebouncedChange: ViewGenerationData
) : suspend (k8.G_2) -> Unit {
    override suspend fun invoke(scope: k8.G_2) {
        val stateFlow = u0.d_2.F(StateValueLambda(sliderState, 0))
        val action: ZPSliderAction? = slider.action
        // Stays 0 when the slider has no action or that action has no onValueChange entry.
        var waitMillis = 0L
        if (action != null) {
            val onValueChange: ZPDebounceAction? = action.onValueChange
            if (onValueChange != null) {
                waitMillis = onValueChange.debounceTime
            }
        }
        val latest = n8.c0_2.i(stateFlow, waitMillis)
        val custom = CoroutineEmitter(1, valueFlow, onDebouncedChange)
        latest.b(custom)
    }
}
