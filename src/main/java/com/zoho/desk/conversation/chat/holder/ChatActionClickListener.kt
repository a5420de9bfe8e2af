/*
 * Handles clicks for several chat views through one class, choosing the behaviour by kind. owner,
 * payload and extra are untyped and are cast per kind, so the caller must pass the types that
 * branch expects or the click throws ClassCastException. Kinds 0 to 2 open a file or a knowledge
 * base link. Every other kind submits an action message through the given ZDChatActionsInterface.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.Button
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.holder.columnholder.RatingViewHolder
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.util.ZDUtil
import java.io.File

/**
 * For kind 0: owner is an AttachmentPreviewHolder, payload a Chat, extra a ZDAttachment. For kinds
 * 1 and 2: the holder, a Chat and a url String. For other kinds: the submit Button, a NewChatModel
 * and a ZDChatActionsInterface.
 */
class ChatActionClickListener(
    val owner: Any,
    val payload: Any,
    val extra: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // AttachmentPreviewHolder: opens the downloaded attachment
            0 -> {
                val holder = owner as AttachmentPreviewHolder
                val experience = payload as com.zoho.desk.conversation.pojo.Chat
                val attachment = extra as ZDAttachment
                // Same path as AttachmentPreviewHolder.loadPreview; if neither this file nor the
                // url file exists, the click does nothing.
                val appDir = File(holder.itemView.context.filesDir.absolutePath + "/" + experience.appId + "/" + experience.messageId + "_" +attachment.name)
                if (appDir.exists()) {
                    ZDUtil.openDetailView(holder.itemView.context,
                        appDir,
                        attachment)
                } else if (File(attachment.url!!).exists() ) {
                    val file = File(attachment.url!!)
                    ZDUtil.openDetailView(holder.itemView.context,
                        file,
                        attachment)
                }
            }
            // RatingViewHolder: opens a knowledge base link
            1 -> {
                val holder = owner as RatingViewHolder
                val experience = payload as com.zoho.desk.conversation.pojo.Chat
                val url = extra as String
                // The holder is only used for its actionListener; the session id, message id and
                // url go out in the action.
                val action = ZDChatAction.OpenKbWithUrl(experience.sessionId, experience.messageId, url)
                holder.actionListener.onAction(action)
            }
            // ArticleHolder: opens a knowledge base link
            2 -> {
                val holder = owner as ArticleHolder
                val experience = payload as com.zoho.desk.conversation.pojo.Chat
                val url = extra as String
                val action = ZDChatAction.OpenKbWithUrl(experience.sessionId, experience.messageId, url)
                holder.actionListener.onAction(action)
            }
            // Submit button of an action message
            else -> {
                val btnSubmit = owner as Button
                val model = payload as NewChatModel
                val actionsInterface = extra as ZDChatActionsInterface
                // Disabled before dispatch so that repeated taps do not submit twice; this
                // listener never sets it back.
                btnSubmit.isClickable = false
                val experience = model.message!!.chat
                when (model.message.chat.sessionId) {
                    "CUSTOM_FLOW" -> {
                        // Takes the first pair whose second element, cast to ChatLayout, is
                        // selected; if none is selected, no action is sent.
                        val chat = model.message.combineLayout()
                            .find { (it.second as ChatLayout).isSelected }
                        chat?.let {
                            // Missing keys yield an empty string through optString, and a null
                            // parse result makes all three values empty.
                            val code = ZDUtil.safeParseJson(it.first.content)
                            val orgId = code?.optString("orgId") ?: ""
                            val flow = code?.optString("flowId") ?: ""
                            val domain = code?.optString("domain") ?: ""
                            val action = ZDChatAction.CustomFlowSubmit(
                                "sessionId",
                                "1",
                                flow,
                                orgId,
                                domain
                            )
                            actionsInterface.onAction(action)
                        }
                    }

                    else -> {
                        // Any other session submits using only its session and message ids.
                        val action = ZDChatAction.SubmitAction(experience.sessionId, experience.messageId)
                        actionsInterface.onAction(action)
                    }
                }
            }

        }
    }

}
