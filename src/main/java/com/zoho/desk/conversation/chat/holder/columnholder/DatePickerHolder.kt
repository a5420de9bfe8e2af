/*
 * Shows a date field inside a chat message and keeps calendar in step with it. When no value is
 * stored, bindDate formats a date with ZDDateUtil.getFormattedDate using the layout's
 * displayFormat, shows it, and reports it to the action listener as user input. Otherwise it shows
 * the stored value and parses it back into calendar using the same format.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDUtil
import java.util.Calendar

class DatePickerHolder(
    view: View,
    val actionListener: ZDChatActionsInterface,
) : RecyclerView.ViewHolder(view) {

    val dateView: TextView = itemView.findViewById(R.id.zd_conv_layout_date_view)
    var messageModel: NewChatModel? = null
    var layoutDetail: Layout? = null
    var chatLayout: ChatLayout? = null
    /**
     * Holds the current time from Calendar.getInstance and changes only when a stored value parses
     * fully.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Precondition: messageModel and chatLayout must be set first.
     */
    fun bindDate(layout: Layout) {
        val layoutContent = ZDUtil.safeParseJson(layout.content)
        val chat = messageModel!!.message.chat
        dateView.apply {
            isEnabled = messageModel!!.isClickable
            isClickable = messageModel!!.isClickable
        }

        when {
            // An empty stored value means no date has been chosen yet, so a generated date is
            // shown and sent at once.
            chatLayout!!.value.isEmpty() -> {
                // Falls back to dd/MM/yyyy when the key is absent, and to an empty string when the
                // content did not parse.
                val dateFormat: String = layoutContent?.optString("displayFormat", "dd/MM/yyyy") ?: ""
                val date = ZDDateUtil.getFormattedDate(dateFormat)
                dateView.text = date
                mapOf("layoutId" to layout.id, "value" to date)
                actionListener.onAction(ZDChatAction.UserInput(
                    messageModel!!.message.chat.sessionId,
                    messageModel!!.message.chat.messageId,
                    layout.id,
                    date,
                ))
            }

            else -> {
                dateView.text = chatLayout!!.value
                val dateFormat = layoutContent?.optString("displayFormat", "dd/MM/yyyy") ?: ""
                val dateValue = chatLayout!!.value
                // Each index is that token's position in the format split on "/". With dd/MM/yyyy
                // that gives day 0, month 1 and a separatorIndex of 2.
                val separatorIndex = dateFormat.split("/").indexOf("yyyy")
                val monthIndex = dateFormat.split("/").indexOf("MM")
                val dayIndex = dateFormat.split("/").indexOf("dd")

                val parts = dateValue.split("/")
                // If the format or value is not split by "/", an index becomes -1 or a part is
                // missing. getOrNull then returns null and calendar is left unchanged.
                val year = parts.getOrNull(separatorIndex)?.toIntOrNull()
                val month = parts.getOrNull(monthIndex)?.toIntOrNull()
                val day = parts.getOrNull(dayIndex)?.toIntOrNull()

                if (year != null && month != null && day != null) {
                    // Calendar months are zero-based, so a month part of "03" sets month 2.
                    calendar.set(year, month - 1, day)
                }
            }
        }
    }
}
