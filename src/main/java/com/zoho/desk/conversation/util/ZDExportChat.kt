/*
 * Turns the chat items held by the adapter into an HTML transcript and loads it into a new
 * WebView. parseMessage reads each loaded item, decides whether it is shown as text or as a file,
 * and drops rows with no direction or no text. exportChatToPdf then writes a fixed style sheet and
 * header and one bubble per message, on the user or bot side, and hands the page to a WebView with
 * JavaScript off. Message text and file names pass through Jsoup's entity escaping before they
 * enter the HTML.
 */
package com.zoho.desk.conversation.util

import android.content.Context
import android.webkit.WebView

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.adapter.ZDNewChatAdapter
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil

import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Entities

object ZDExportChat {

    private fun extractMessageValue(messageObj: JSONObject?): List<String> {
        // A missing or empty rows array gives an empty list, so such a LAYOUT message joins to ""
        // and is later skipped as blank.
        val rowsArray = messageObj?.optJSONArray("rows") ?: return emptyList()
        if (rowsArray.length() == 0) return emptyList()

        return buildList<String> {
            for (i in 0 until rowsArray.length()) {
                rowsArray.optJSONObject(i)?.let {
                    it.optJSONArray("columns")?.let {
                        for (j in 0 until it.length()) {
                            val c = it.optJSONObject(j)
                            // Each column checks these keys in this fixed order and every object
                            // present adds its value; optString returns "" when the object lacks
                            // the key, so such a column adds an empty entry.
                            c?.optJSONObject("button")?.optString("value")?.let { add(it) }
                            c?.optJSONObject("card")?.optString("value")?.let { add(it) }
                            c?.optJSONObject("image")?.optString("value")?.let { add(it) }
                            c?.optJSONObject("video")?.optString("value")?.let { add(it) }
                            c?.optJSONObject("audio")?.optString("value")?.let { add(it) }
                            c?.optJSONObject("emoji")?.optString("value")?.let { add(it) }
                            // A url_button contributes its text field instead of a value.
                            c?.optJSONObject("url_button")?.optString("text")?.let { add(it) }
                        }
                    }
                }
            }
        }
    }

    private fun parseMessage(adapter: ZDNewChatAdapter) = buildList<ZDChatData.ChatMessage> {
        // Items with an empty direction are dropped before any parsing.
        adapter.snapshot().items.filter { it.message.chat.direction.isNotEmpty() }.forEach {
            // safeParseJson may give null, so every later read of typeObj goes through safe calls.
            val typeObj = ZDUtil.safeParseJson(it.message.chat.typeObject)
            // Only "out" is the bot side; every other non-empty direction is drawn as the user.
            val isUserMessage = it.message.chat.direction != "out"
            val (text, type) = when {
                // The direction check runs first, so an outgoing message is always read as HTML
                // text even if its type is ATTACHMENT or LAYOUT. Jsoup keeps only the visible
                // text. A LAYOUT message with no display message shows its question through its
                // TEXT and HTML layouts.
                it.message.chat.direction == "out" -> {
                    val shown = it.message.chat.message.ifEmpty {
                        // A TEXT layout gives its text field and an HTML layout its source field,
                        // joined with spaces; a layout whose content does not parse gives "".
                        it.message.layouts.filter { l -> l.type == "TEXT" || l.type == "HTML" }.joinToString(" ") { l ->
                            ZDUtil.safeParseJson(l.content)?.optString(if (l.type == "TEXT") "text" else "source").orEmpty()
                        }
                    }
                    val doc = Jsoup.parse(shown)
                    doc.text() to true
                }

                // Name and size are joined by a comma and marked non-text for exportChatToPdf to
                // split again; a null typeObj yields "null,null", which later prints no size.
                it.message.chat.type == "ATTACHMENT" -> {
                    ("${typeObj?.optString("name")},${typeObj?.optString("size")}") to false
                }

                else -> {
                    when {
                        // Example: two button columns valued Yes and No become "Yes, No".
                        it.message.chat.type == "LAYOUT" -> extractMessageValue(typeObj).joinToString(
                            ", "
                        )

                        // The server's copy of a sent text carries it as its display message.
                        else -> typeObj?.optString("message").orEmpty().ifEmpty { it.message.chat.message }
                    } to true
                }
            }
            // A row with nothing to show, such as the server's end-of-conversation marker (an
            // info row the thread hides), gives no empty bubble.
            if (text.isBlank()) return@forEach


            // The timestamp is converted here from createdTime, so the HTML step only prints it.
            add(
                ZDChatData.ChatMessage(
                    isUser = isUserMessage,
                    message = text.toString(),
                    timestamp = ZDUtil.convertTimestamp(it.message.chat.createdTime),
                    isTextMessageType = type
                )
            )

        }
    }

    fun exportChatToPdf(context: Context, chatAdapter: ZDNewChatAdapter) {

        // The list is taken once from the adapter's current items; later changes to the adapter do
        // not reach this export.
        val chatMessageList = parseMessage(chatAdapter)
        // Embed bot icon encoded as Base64
        val botIconBase64 = ZDAttachmentUtil.encodeDrawableToBase64(context, R.drawable.zd_bot_icon)

        val htmlContent = StringBuilder().apply {
            append(
                "<html><head><style>body { font-family: Arial, sans-serif; padding: 20px; background: #ffffff; }@page { margin: 20px 30px; }.header { display: flex; justify-content: space-between; align-items: center; margin-bottom: 20px; }.date-time { font-size: 12px; color: black; flex: 1; text-align: left; }.title { font-size: 16px; font-weight: bold; flex: 2; text-align: center; margin-right: 200px;}.chat-container { max-width: 500px; margin: start; }.message-bubble { padding: 12px; border-radius: 12px; border: 1px solid #d1d1d1; margin-bottom: 15px;max-width: 65%; font-size: 14px; background: #ffffff; position: relative; display: inline-block; min-width: fit-content; min-width: 110px;word-wrap: break-word; overflow-wrap: break-word; white-space: normal;}.bot-container { display: flex; align-items: flex-start; margin-bottom: 10px; }.bot-icon { width: 24px; height: 24px; margin-right: 10px; }.bot-text-container { display: flex; flex-direction: column; }.bot-name { font-weight: bold; margin-bottom: 8px; }.bot-message { border-bottom-left-radius: 0px; padding-bottom: 22px; }.user-header { font-weight: bold; margin-bottom: 8px; }.user-container { display: flex; flex-direction: column; align-items: flex-start; margin-bottom: 10px; margin-left: 34px; }.user-message { border-top-left-radius: 0px; padding-bottom: 22px; }.timestamp { font-size: 11px; color: gray; position: absolute; bottom: 5px; left: 10px; margin-top: 6px; white-space: nowrap;}.file-container { display: flex; align-items: center; padding: 10px; border: 1px solid #d1d1d1; border-radius: 12px; background: #ffffff; }.file-icon { width: 40px; height: 40px; border: 1px solid #d1d1d1; margin-right: 10px; display: flex; align-items: center; justify-content: center; }.file-info { display: flex; flex-direction: column; }.file-name { font-weight: bold; color: #007bff; }.file-size { font-size: 12px; color: gray; }</style></head><body><div class='header'>"
            )
            // The header shows the export moment, current UTC time passed through the same
            // conversion as message timestamps.
            append(
                "<div class='date-time'>${
                    ZDUtil.convertTimestamp(
                        ZDUtil.getCurrentUtcTime()
                    )
                }</div>"
            )
            append("<div class='title'>Example Chat Transcript</div>")
            append("</div>")
            append("<div class='chat-container'>")
            for (message in chatMessageList) {
                if (message.isUser) {
                    append("<div class='user-container'>")
                    append("<div class='user-header'>You</div>")
                    append(
                        "<div class='message-bubble user-message'>"
                    )
                    // Only user bubbles have this file layout; a bot message marked non-text is
                    // written as plain text.
                    if (!message.isTextMessageType) {
                        val attachmentData = message.message.split(",")
                        // The size is the last field; the file name itself may contain commas
                        val fileName = attachmentData.dropLast(1).joinToString(",")
                        append("<div class='file-container'>")
                        append("<div class='file-icon'>\ud83d\udcc4</div>")
                        append("<div class='file-info'>")
                        append("<div class='file-name'>").append(
                            Entities.escape(if (fileName.length > 13) fileName.take(13) + "..." else fileName)
                        ).append("</div>")
                        append("<div class='file-size'>").append(
                            attachmentData.last().toDoubleOrNull()?.let {
                                com.zoho.desk.conversation.chat.util.ZDUtil.bytesToMb(it.toLong())
                            } ?: ""
                        ).append("</div>")
                        append("</div>") // file-info end
                        append("</div>") // file-container end
                    } else {
                        // Escaping turns characters such as < and & into entities, so message text
                        // cannot add markup.
                        append(Entities.escape(message.message))
                    }
                    append("<span class='timestamp'>${message.timestamp}</span>")
                    append("</div>")
                    append("</div>") // Close user-container div
                } else {
                    // Bot message container
                    append("<div class='bot-container'>")
                    append("<img class='bot-icon' src='data:image/png;base64,$botIconBase64'/>")
                    append("<div class='bot-text-container'>")
                    append("<div class='bot-name'>Bot</div>")
                    append(
                        "<div class='message-bubble bot-message'>${Entities.escape(message.message)}" + " <span class='timestamp'>${message.timestamp}</span></div>"
                    )
                    append("</div>") // Close bot-text-container div
                    append("</div>") // Close bot-container div
                }
            }

            append("</div>")
            append("</body></html>")
        }.toString()

        // What happens once the page loads is left to PdfPrintWebViewClient, which is given the
        // context and this view.
        val webView = WebView(context)
        webView.apply {
            settings.javaScriptEnabled = false
            webViewClient = PdfPrintWebViewClient(context, webView)
            // The HTML is loaded from the string with no base URL, as UTF-8 text.
            loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
        }
    }
}
