/*
 * Runs as a coroutine block that does work only when capturedValue is true. It refreshes the
 * displayed text, builds a date value from the picker states and the time zone, and reports it
 * with the current capturedState3 flag. It then clears that flag.
 */
package app.ui.compose

import androidx.compose.material3.L4_2
import androidx.compose.material3.O0_2
import androidx.compose.runtime.MutableState
import app.events.PickerResult
import app.screen2.ScreenState
import app.ui.binding.DataSource2
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

class DateTimePickerSyncLambda(
    val capturedValue: Boolean,
    val effectState: TimeTextProvider,
    val capturedState: MutableState<String?>,
    val extractor: DataSource2,
    val registry: n0.t_2,
    val capturedState2: O0_2,
    val router: L4_2,
    val converter: TimeZone,
    val capturedState3: MutableState<Boolean>,
    val errorStore: ScreenState,
    val context: ZPDateTimePicker,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (capturedValue) {
            val effect = effectState.invoke()
            capturedState.value = effect

            // The item data from the binding's current state is the context against which the
            // result is reported.
            val snapshot = extractor.currentState()
            val resolvedContext = snapshot.data

            // The !! makes this step throw if capturedState2 holds no date, so a date must already
            // be chosen when the block runs.
            val datePickerValue = capturedState2.b()!!
            val selectedTime = router.a()
            val selectedHour = router.e.i()

            val daslDate = n0.t_2.b(
                datePickerValue,
                selectedTime,
                selectedHour,
                converter,
            )

            // The result carries capturedState3 as it was read before the reset below.
            // PickerActionLambda receives errorStore, the picker item and actionTrigger 1.
            Components.notifyIfEnabled(
                context = resolvedContext,
                value = PickerResult(daslDate, capturedState3.value),
                callback = PickerActionLambda(errorStore, context, actionTrigger = 1),
            )
            // Because the flag is cleared after the notify call, a true flag goes out with exactly
            // one result. Later runs report false until something sets the flag again.
            capturedState3.value = false
        }
    }
}
