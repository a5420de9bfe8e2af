/*
 * Coroutine body that reads the date picker state and turns a non-null value into a PickerEvent
 * for the bound item's event handler. create copies every captured value into a new instance bound
 * to the given continuation, and invoke runs that copy's invokeSuspend at once. The two
 * MutableState<Boolean> flags are shared with the calling UI: dateState suppresses one dispatch,
 * and changedState is carried in the event and then cleared.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import com.zoho.desk.platform.proto.ui.item.ZPDatePicker
import datetime.Calendar
import event.PickerEvent
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import model.ToggleBinding2
import picker.ItemContext

/**
 * Sends a newly selected date to the item's event handler, unless [dateState] asks to skip
 * this selection once.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class DatePickerEffect(
    val datePickerState: androidx.compose.material3.O0_2,
    val dateState: MutableState<Boolean>,
    val dateHost: ToggleBinding2,
    val calendar: Calendar,
    val timeZone: TimeZone,
    val changedState: MutableState<Boolean>,
    val itemContext: ItemContext,
    val picker: ZPDatePicker,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DatePickerEffect(
            datePickerState,
            dateState,
            dateHost,
            calendar,
            timeZone,
            changedState,
            itemContext,
            picker,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DatePickerEffect).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed to the resume; otherwise the body runs straight through
        // without suspending and returns Unit.
        result.getOrThrow()
        val selectedDate: Number? = datePickerState.b()
        // A null value does nothing and leaves both flags as they are.
        if (selectedDate != null) {
            val selectedMillis = selectedDate.toLong()
            // A true dateState is consumed here: it is reset to false and this value sends no
            // event, so only the next non-null value is dispatched.
            if (dateState.value) {
                dateState.value = false
            } else {
                val eventHandler = dateHost.current().eventHandler
                // The millis are passed to Calendar.atTime with 0 and 0 and the captured time
                // zone; the result, plus the current changedState, forms the event.
                val selectedTime = Calendar.atTime(selectedMillis, 0, 0, timeZone)
                val changed = changedState.value
                val event = PickerEvent(selectedTime, changed)
                ItemRenderers.dispatchEvent(eventHandler, event, PickerChangeLambda(itemContext, picker, 0))
            }
            // Cleared after every non-null value, whether it was dispatched or skipped.
            changedState.value = false
        }
        return Unit
    }
}
