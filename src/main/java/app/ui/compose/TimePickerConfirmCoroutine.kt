@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.TimePickerState as L4_2
import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import app.callbacks.PickerCallback
import kotlinx.coroutines.CoroutineScope as TaskScope
import com.zoho.platform.data.action.TimeChangeEvent
import androidx.compose.runtime.MutableState as MutableValue
import app.ui.binding.PickerSession

class TimePickerConfirmCoroutine(val pending: Boolean, val session: PickerSession, val pickerState: L4_2, val visible: MutableValue<Boolean>, val onPicked: PickerCallback, val picker: ZPTimePicker) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(
        scope: TaskScope
    ) {
        // Nothing happens unless pending. The selection records visible.value as it was before the
        // picker is hidden below.
        if (pending) {
            Components.notifyIfEnabled(
                session.current().element,
                TimeChangeEvent(
                    pickerState.hour,
                    pickerState.minute,
                    visible.value,
                ),
                TimePickedLambda(onPicked, picker, 0,)
            )

            // Hidden only after dispatch, so TimeChangeEvent has already captured the prior
            // visibility.
            visible.value = false

        }
    }
}
