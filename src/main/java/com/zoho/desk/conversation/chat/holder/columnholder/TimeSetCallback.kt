package com.zoho.desk.conversation.chat.holder.columnholder

import com.zoho.desk.conversation.util.ZDDateUtil
import ui.timepicker.IconPropertyHolder
import ui.timepicker.TimePickerController
import java.util.Calendar
import java.util.Locale

/** Time picked for a DATETIME input: shown on the holder and sent once date, time and zone are set. */
class TimeSetCallback(val holder: ChatTimeViewHolder) : TimePickerController {
    override fun onTimeSet(dialog: IconPropertyHolder, hourOfDay: Int, minute: Int, second: Int) {
        holder.timeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        holder.timeCalendar.set(Calendar.MINUTE, minute)
        // Locale.US keeps ASCII digits: hour 9 and minute 5 become "09:05" before conversion.
        val time = ZDDateUtil.convertTimeString(String.format(Locale.US, "%02d:%02d", hourOfDay, minute))
        holder.timeView.text = time
        holder.tempTime.set(time)
        holder.sendIfComplete()
    }
}
