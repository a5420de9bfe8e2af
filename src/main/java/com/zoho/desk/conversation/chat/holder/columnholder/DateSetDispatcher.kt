package com.zoho.desk.conversation.chat.holder.columnholder

import com.zoho.desk.conversation.chat.util.ChatInputUtil
import com.zoho.desk.conversation.pojo.Layout
import datepicker.DatePickerDialog
import datepicker.DateSetListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Date picked for a DATE input: shown in [format] on the holder and sent as the user's input. */
class DateSetDispatcher(
    val holder: DatePickerHolder,
    val format: String?,
    val layout: Layout
) : DateSetListener {
    override fun onDateSet(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        holder.calendar.set(year, month, day)
        val date = SimpleDateFormat(format ?: "dd/MM/yyyy", Locale.ENGLISH).format(holder.calendar.time)
        holder.dateView.text = date
        ChatInputUtil.sendUserInput(holder.actionListener, holder.messageModel!!, layout, date)
    }
}
