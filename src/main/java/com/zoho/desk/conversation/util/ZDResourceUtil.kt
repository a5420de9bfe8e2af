package com.zoho.desk.conversation.util

import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.gc.gc_base.ZDUtil
import java.util.TimeZone

/**
 * The chat's texts. They are labels that the host fetches from the server into the label table
 * (ZDChatDb); the table's rows are handed to [setLablesList] each time it changes, and
 * [renderLabel] looks a text up by its [ZDResourceName].
 */
object ZDResourceUtil {

    enum class ZDResourceName {
        ACCEPTED_TYPE,
        ASK_AGENT,
        BRAND_NAME,
        CANCEL,
        CHAT_LANGUAGE,
        CHAT_WITH_AGENT,
        CHAT_WITH_US,
        CHOOSE_LANGUAGE,
        CLOSE_CHAT,
        CONFIRM,
        DECIMAL_NUMBER_HINT,
        DELETE,
        DONE,
        EMAIL_HINT,
        EMAIL_LENGTH_VALIDATION,
        EMAIL_VALIDATION,
        END_CHAT,
        END_CHAT_ALERT_DESCRIPTION,
        END_CHAT_ALERT_HEADER,
        END_CHAT_CANCEL_TEXT,
        END_CONVERSATION_DESCRIPTION,
        EXPORT_CHAT,
        FAILED_TO_LOAD,
        FLOW_CONVERSATION_DELETE_INFO,
        FLOW_DELETE_DESCRIPTION,
        FLOW_END_SUBMIT_TEXT,
        IS_HELPFUL,
        LANGUAGE_CHANGE_SUBTITLE,
        LANGUAGE_CHANGE_TITLE,
        LANGUAGE_MISMATCH_SUBTITLE,
        LANGUAGE_MISMATCH_TITLE,
        MESSAGE_FAILED,
        MESSAGE_FAILED_INFO,
        MULTI_SELECTION,
        NO_INFO_FOUND,
        NUMBER_HINT,
        PIN_ADDRESS,
        POWERED_BY,
        PREVIEW,
        PROCEED,
        RELOAD_CHAT,
        RESEND,
        RESTART_SESSION_SUBTITLE,
        RESTART_SESSION_TITLE,
        RESULT_NOT_FOUND,
        SEARCH,
        SEARCH_ADDRESS,
        SEARCH_RESULT,
        SELECT,
        SELECTED,
        SELECT_TIME_ZONE,
        SENDING,
        SESSION_ENDED_ALERT_DESCRIPTION,
        SESSION_ENDED_ALERT_TITLE,
        SESSION_EXPIRED,
        SHARE,
        SIZE_VALIDATION,
        SKIP,
        SKIPPED,
        SOMETHING_WENT_WRONG,
        SUBMIT,
        SUBMIT_AS_TICKET,
        SUBMIT_TICKET,
        SUPPORTED_FORMAT,
        SUPPORT_AGENT,
        TEXT_HINT,
        TEXT_LENGTH_VALIDATION,
        TEXT_PLACEHOLDER,
        THANKS_FOR_RATING,
        TIME_ZONE_NO_MATCH,
        UPLOAD_AUDIO,
        UPLOAD_FILE,
        UPLOAD_IMAGE,
        UPLOAD_VIDEO,
        URL_LENGTH_VALIDATION,
        URL_PLACEHOLDER,
        URL_VALIDATION,
        VIEW_ALL,
        YOU
    }

    /** Zone ids offered by the time-zone picker of date-time inputs. */
    @JvmStatic
    val timeZoneList: List<String> by lazy { TimeZone.getAvailableIDs().sorted() }

    /** Text of each label, by its key reduced to lower-case letters and digits. */
    private var labels: Map<String, String> = emptyMap()

    /**
     * Takes the rows of the label table (ZDLabelEntity). Where a key stands in several locales, the
     * chat locale's text wins.
     */
    @JvmStatic
    fun setLablesList(list: List<*>) {
        val language = ZDUtil.locale?.language
        val entities = list.filterIsInstance<ZDLabelEntity>()
            .sortedBy { it.locale.substringBefore('_').substringBefore('-') == language }
        labels = entities.filter { it.value != null }.associate { normalize(it.key) to it.value }
    }

    /** The label's text, or the label's name in plain words while the server's labels are not there. */
    @JvmStatic
    fun renderLabel(name: ZDResourceName): String =
        labels[normalize(name.name)] ?: name.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    /** The label's text with its placeholders ("%s", "%1\$s" or "{0}") filled with [args] in order. */
    @JvmStatic
    fun renderLabel(name: ZDResourceName, args: Array<out Any?>): String {
        var text = renderLabel(name)
        if (text.contains('%')) {
            text = try { String.format(text, *args) } catch (e: Exception) { text }
        }
        args.forEachIndexed { index, arg -> text = text.replace("{$index}", arg.toString()) }
        return text
    }

    @JvmStatic
    fun renderLabel(name: ZDResourceName, arg: String?): String = renderLabel(name, arrayOf(arg.orEmpty()))

    private fun normalize(key: String): String = key.lowercase().filter { it.isLetterOrDigit() }
}
