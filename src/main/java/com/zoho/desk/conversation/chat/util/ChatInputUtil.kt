/*
 * Sends a user-entered date back as a chat action, and fills a Calendar from a slash-separated
 * date string whose field order is given by a mask.
 */
package com.zoho.desk.conversation.chat.util

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Layout

import java.util.Calendar

internal object ChatInputUtil {

    fun sendUserInput(
        actionListener: ZDChatActionsInterface,
        messageModel: NewChatModel,
        layoutDetail: Layout,
        date: String
    ) {
        val map = mapOf(
            "layoutId" to layoutDetail.id,
            "value" to date,
        )
        // The action carries the session and message ids from the model, the layout id, and the
        // raw date string.
        actionListener.onAction(ZDChatAction.UserInput(messageModel.message.chat.sessionId, messageModel.message.chat.messageId, layoutDetail.id, date))
    }

    fun setCalendarFromDate(calendar: Calendar, masking: String, displayValue: String) {
        // Fields are found by their position in the mask. With "dd/MM/yyyy", day is part 0, month
        // part 1 and year part 2, and a month part of "03" becomes 2. A mask without one of these
        // tokens gives index -1, and non-numeric parts throw NumberFormatException.
        val maskParts = masking.split("/")
        val indexYear = maskParts.indexOf("yyyy")
        val indexMonth = maskParts.indexOf("MM")
        val indexDay = maskParts.indexOf("dd")

        val dateParts = displayValue.split("/")
        val year = dateParts[indexYear].toInt()
        val month = dateParts[indexMonth].toInt() - 1 // Month is 0-indexed in Calendar
        val day = dateParts[indexDay].toInt()


        // Only year, month and day are set; the calendar's time fields keep their existing values.
        calendar.set(year, month, day)
    }

}
