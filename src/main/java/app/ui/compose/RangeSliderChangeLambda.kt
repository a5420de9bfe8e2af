/*
 * Turns each range-slider value change into a coroutine launched in scope, keeping the handle of
 * the most recent launch in valueState. Mode 0 launches RangeSliderChangeTask and any other mode
 * launches RangeSliderChangeFinishedTask; both receive slider, the new range and onChange.
 */
package app.ui.compose

import app.callbacks.RangeChangeCallback
import app.coroutines.Launcher
import app.coroutines.TaskHandle
import app.runtime.MutableValue
import app.scopes.LaunchScope
import com.zoho.desk.platform.proto.ui.item.ZPRangeSlider
import kotlin.jvm.internal.Lambda
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderChangeLambda(val scope: LaunchScope, val valueState: MutableValue<TaskHandle?>, val slider: ZPRangeSlider, val onChange: RangeChangeCallback, val mode: Int) : Lambda<Unit>(1), (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(values: ClosedFloatingPointRange<Float>): Unit {
        when (mode) {
            0 -> {
                // Cancelling the previous task before launching leaves valueState holding only the
                // task for the newest range, whichever mode fired it.
                valueState.value?.cancel(null)
                valueState.value = Launcher.launch(
                    scope,
                    null,
                    null,
                    RangeSliderChangeTask(slider, values, onChange, null),
                    3
                )
                Unit
            }
            else -> {
                valueState.value?.cancel(null)
                valueState.value = Launcher.launch(
                    scope,
                    null,
                    null,
                    RangeSliderChangeFinishedTask(slider, values, onChange, null),
                    3
                )
                Unit
            }

        }
    }
}
