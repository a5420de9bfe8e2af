package app.fab2

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil

/**
 * "View all" shows when a message has more option buttons than the thread's column list shows
 * (ZDNewColumnAdapter caps buttons and emoji at five; a SKIP action is no option).
 */
object ChatVisibilityChecker {

    fun shouldShow(message: Message): Boolean = message.layouts.count {
        (it.type == "BUTTON" || it.type == "EMOJI") &&
            ZDUtil.safeParseJson(it.content)?.optString("action") != "SKIP"
    } > 5

    fun isViewAllVisible(message: Message): Boolean = shouldShow(message)
}
