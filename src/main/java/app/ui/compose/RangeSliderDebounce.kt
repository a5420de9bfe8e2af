/*
 * Waits out the lower-value action's debounce time, then sends the slider's current range as a
 * Range request through onAction. delay is cancellable, so if the caller cancels this coroutine
 * during the wait, that value is never sent.
 */
package app.ui.compose

import app.screen2.ViewGenerationData
import app.state.ActionData
import app.ui.binding.ActionState
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPRangeSlider
import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function1

internal suspend fun rangeSliderDebounce(
    rangeSlider: ZPRangeSlider,
    it: ClosedFloatingPointRange<Float>,
    data: ViewGenerationData
) {
    // A debounceTime of 0 or below skips the wait, and the action is sent at once.
    rangeSlider.action?.onLowerValueChange?.let { onLowerValueChange ->
        if (onLowerValueChange.debounceTime > 0) {
            delay(onLowerValueChange.debounceTime)
        }
    }

    // A range of 2.0..8.0 yields lower 2.0 and upper 8.0. Without an onLowerValueChange nothing is
    // sent.
    rangeSlider.action?.onLowerValueChange?.let { onLowerValueChange ->
        val request = ActionData(
            data = ActionState.Request(
                key = onLowerValueChange.actionKey,
                state = ActionState.Range(lower = it.start, upper = it.endInclusive),
                methodId = onLowerValueChange.methodId,
                arguments = onLowerValueChange.arguments
            ),
            action = ZPAction(
                actionKey = onLowerValueChange.actionKey,
                methodId = onLowerValueChange.methodId,
                arguments = onLowerValueChange.arguments
            )
        )

        (data.callbacks.onAction as Function1<ActionData, Unit>).invoke(request)
    }
}
