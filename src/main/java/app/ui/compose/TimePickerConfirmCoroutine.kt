/*
 * When pending is true, dispatches a TimeSelection built from pickerState and the current visible
 * flag to a TimePickedLambda wrapping onPicked, then sets visible to false.
 */
package app.ui.compose

import androidx.compose.material3.L4_2
import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import app.callbacks.PickerCallback
import app.coroutines.TaskScope
import app.events.TimeSelection
import app.runtime.MutableValue
import app.ui.binding.PickerSession

class TimePickerConfirmCoroutine(val pending: Boolean, val session: PickerSession, val pickerState: L4_2, val visible: MutableValue<Boolean>, val onPicked: PickerCallback, val picker: ZPTimePicker) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(
        scope: TaskScope
    ) {
        if (pending) {
            PickerViews.dispatchTimeSelection(
                session.current().element,
                TimeSelection(
                    pickerState.a(),
                    pickerState.e.i(),
                    visible.value,
                ),
                TimePickedLambda(onPicked, picker, 0,)
            )

            // Hiding comes after the dispatch, so the TimeSelection holds visible's value from
            // before it was cleared.
            visible.value = false

        }
    }
}
