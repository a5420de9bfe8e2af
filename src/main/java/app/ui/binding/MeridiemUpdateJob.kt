/*
 * Writes a fixed meridiem into a time picker's meridiem state when update runs.
 */
package app.ui.binding

import app.ui.binding.TimePickerItem as ViewStateHolder
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPTimeHourAndMinutes
import kotlinx.coroutines.flow.MutableStateFlow

class MeridiemUpdateJob(
    private val owner: ViewStateHolder,
    private val meridiem: ZPTimeHourAndMinutes.ZPTimeMeridiem
) {
    /**
     * Requires owner.meridiemState to be a MutableStateFlow at runtime; otherwise the cast throws
     * ClassCastException.
     */
    suspend fun update() {
        (owner.meridiemState as MutableStateFlow<ZPInputParam>).value = o0_2.b(ZPScope.Static, meridiem.value)
    }
}
