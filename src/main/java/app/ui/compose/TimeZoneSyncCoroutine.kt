package app.ui.compose

import androidx.compose.material3.L4_2
import app.coroutines.TaskScope
import java.util.TimeZone

class TimeZoneSyncCoroutine(val state: L4_2,  val timeMillis: Long) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(
        scope: TaskScope
    ) {
        // Hour and minute are each taken in the device's default time zone at the moment they are
        // read.
        state.e(PickerViews.hourOf(timeMillis, TimeZone.getDefault()))
        state.f(PickerViews.minuteOf(timeMillis, TimeZone.getDefault()))
    }
}
