package com.zoho.desk.conversation.chat.holder.columnholder

import datepicker.DatePickerDialog
import datepicker.DateSetListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date picked for a DATETIME input. [format] is the display format with its time part, which is
 * stripped as in [ChatTimeViewHolder.bindValues].
 */
class DateSelectionCallback(
    val holder: ChatTimeViewHolder,
    val format: String?
) : DateSetListener {
    override fun onDateSet(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        holder.calendar.set(year, month, day)
        val pattern = (format ?: "dd/MM/yyyy hh:mm a").replace(" hh:mm a", "")
        val date = SimpleDateFormat(pattern, Locale.ENGLISH).format(holder.calendar.time)
        holder.dateView.text = date
        holder.tempDate.set(date)
        holder.sendIfComplete()
    }
}
