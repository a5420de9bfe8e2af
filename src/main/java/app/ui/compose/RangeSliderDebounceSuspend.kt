/*
 * Sends a range slider's onUpperValueChange action, carrying the current range, to the view's
 * componentListener, after first waiting the action's debounce time when that time is above zero.
 */
package app.ui.compose

import app.events.FloatRangeValue
import app.events.ZPActionHandler
import app.screen2.ViewGenerationData
import app.state.ActionData
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPRangeSlider
import kotlinx.coroutines.delay

class RangeSliderDebounceSuspend(
    private val slider: ZPRangeSlider,
    private val range: ClosedFloatingPointRange<Float>,
    private val viewModel: ViewGenerationData,
) {
    suspend operator fun invoke() {
        val debounce = slider.action?.onUpperValueChange?.debounceTime?.takeIf { it > 0 }
        // If the calling coroutine is cancelled during this delay, delay throws and nothing is
        // sent.
        if (debounce != null) delay(debounce)
        slider.action?.onUpperValueChange?.apply {
            // The range start and endInclusive travel together in one FloatRangeValue, and the
            // ZPAction repeats the same key, method and arguments.
            val handler = ZPActionHandler(actionKey, FloatRangeValue(range.start, range.endInclusive), methodId, arguments)
            val data = ActionData(
                handler,
                ZPAction(actionKey, methodId, arguments = this@apply.arguments),
            )
            viewModel.componentListener.proceedDoPerform(data)
        }
    }
}
