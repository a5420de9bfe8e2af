/*
 * Chooses which NewChatModel view type wraps a stored Message. The choice rests on the chat's
 * direction ("in" or "out"), its type, the MIME type inside typeObject, the meta JSON and the
 * layouts. Layouts from other apps are removed from the message itself before the choice, and
 * typeObject is rewritten for bot replies flagged as unanswered. Any direction other than in or
 * out, and any unmatched outgoing case, falls back to OutMessage.
 */
package com.zoho.desk.conversation.chat.view

import com.zoho.desk.conversation.chat.InAttachmentMessage
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil

import org.json.JSONArray


class MessageModelMapper(
    private val message: Message
) {
    fun invoke(): NewChatModel {

        // This reassigns the message's own layouts, so callers holding the same Message see the
        // filtered list, and the layout checks below count only layouts whose appId matches the
        // chat's.
        message.layouts = message.layouts.filter { it: Layout ->
            it.appId == message.chat.appId
        }

        return when {

            message.chat.direction == "in" -> {

                when (message.chat.type) {

                    "ACTION" -> NewChatModel.ActionMessage(message)

                    "INFO" -> NewChatModel.InfoMessage(message)

                    "ATTACHMENT" -> {
                        // If safeParseJson yields null, every MIME check below is null and the
                        // attachment becomes InFileAttachmentMessage.
                        val typeObject = ZDUtil.safeParseJson(message.chat.typeObject)
                        val mimeType = typeObject?.optString("type")
                        val isAudio = mimeType?.startsWith("audio/")

                        // Audio is checked first: "audio/mpeg" gives a file attachment,
                        // "image/png" or "video/mp4" gives InAttachmentMessage, and
                        // "application/pdf" gives a file attachment again.
                        if (isAudio != null && isAudio) {
                            NewChatModel.InFileAttachmentMessage(message)
                        } else {

                            val mime = typeObject?.optString("type")
                            val isImage = mime?.startsWith("image/")
                            val isVideo = typeObject?.optString("type")?.startsWith("video/")

                            if ((isImage != null && isImage == true) ||
                                (isVideo != null && isVideo == true)) {
                                InAttachmentMessage(message, false, false)
                            } else {
                                NewChatModel.InFileAttachmentMessage(message)
                            }
                        }
                    }

                    else -> {
                        // Incoming messages of any other type, TEXT included, become InMessage.
                        NewChatModel.InMessage(message)
                    }
                }
            }

            message.chat.direction == "out" -> {

                when (message.chat.type) {

                    "TEXT" -> {
                        // A TEXT reply counts as a single suggested article only when meta holds
                        // exactly one entry whose name is DESK_KB_ARTICLE_TRANSLATION_ID, compared
                        // case-sensitively.
                        if (message.chat.meta.isNotEmpty()) {
                            val array: JSONArray? = ZDUtil.safeParseJsonArray(message.chat.meta)
                            val length = array?.length() ?: 0

                            var suggestionArticle = false

                            for (i in 0 until length) {
                                val obj = array?.optJSONObject(i)

                                // Each pass overwrites the flag, so with two or more entries it
                                // stays false, and with one entry it depends on that entry's name
                                // alone.
                                suggestionArticle =
                                    if (length == 1) {
                                        obj?.optString("name").equals("DESK_KB_ARTICLE_TRANSLATION_ID", false)
                                    } else {
                                        false
                                    }
                            }

                            if (suggestionArticle) {
                                NewChatModel.TextSingleArticleOutMessage(message)
                            } else {
                                NewChatModel.TextOutMessage(message)
                            }

                        } else
                            NewChatModel.TextOutMessage(message)
                    }

                    "TICKET" -> NewChatModel.TextOutMessage(message)

                    "ACTION" -> NewChatModel.ActionMessage(message)

                    "INFO", "EXTERNAL_INFO" -> NewChatModel.InfoMessage(message)

                    "ATTACHMENT" -> {
                        val typeObject = ZDUtil.safeParseJson(message.chat.typeObject)
                        val mimeType = typeObject?.optString("type")
                        val isImage = mimeType?.startsWith("image/")
                        // Only image MIME types get OutAttachmentMessage; audio, video, other
                        // files and an unparsed typeObject all go to OutOtherAttachmentMessage.
                        if (isImage != null && isImage) NewChatModel.OutAttachmentMessage(message)
                        else NewChatModel.OutOtherAttachmentMessage(message)
                    }

                    else -> {
                        if (message.chat.meta.isNotEmpty()) {
                            val metaArray = ZDUtil.safeParseJsonArray(message.chat.meta)
                            var gotNotFoundInfo = false
                            try {
                                // The scan stops at the first BOT_REPLY_STATUS entry, so only that
                                // entry's value decides. A meta entry without a name makes get
                                // throw, which ends the scan with the flag false.
                                for (index in 0 until (metaArray?.length() ?: 0)) {
                                    val metaJson = metaArray?.optJSONObject(index)
                                    if (metaJson?.get("name").toString() == "BOT_REPLY_STATUS") {
                                        gotNotFoundInfo =
                                            metaJson?.optString("value") == "NO_ANSWER"
                                        break
                                    }
                                }
                            } catch (exception: Exception) {
                                gotNotFoundInfo = false
                            }

                            if (gotNotFoundInfo) {
                                // typeObject is replaced with a JSON object holding the rendered
                                // NO_INFO_FOUND label under "message", and its earlier content is
                                // discarded.
                                message.chat.typeObject = "{\"message\":\"" +
                                        ZDResourceUtil.renderLabel(
                                            ZDResourceUtil.ZDResourceName.NO_INFO_FOUND
                                        ) + "\"}"

                                NewChatModel.SubmitTicketOutMessage(message)
                            } else if(message.layouts.any { layout ->
                                    layout.type == "IMAGE" || layout.type == "VIDEO" || layout.type == "AUDIO" || layout.type == "CARD"
                                }) {
                                NewChatModel.OutCarouselMessage(message)
                            }
                            else if(message.layouts.size == 1 && (message.layouts.first().type == "TEXT" || message.layouts.first().type == "HTML")) {
                                NewChatModel.LayoutOutMessage(message)
                            }
                            else
                                NewChatModel.OutMessage(message)
                        } else if(message.layouts.any { layout ->
                                layout.type == "IMAGE" || layout.type == "VIDEO" || layout.type == "AUDIO" || layout.type == "CARD"
                            }) {
                                NewChatModel.OutCarouselMessage(message)
                            }
                        else if(message.layouts.size == 1 && (message.layouts.first().type == "TEXT" || message.layouts.first().type == "HTML")) {
                            NewChatModel.LayoutOutMessage(message)
                        }
                        else
                            NewChatModel.OutMessage(message)
                    }
                }

            }

            else -> NewChatModel.OutMessage(message)
        }
    }
}
