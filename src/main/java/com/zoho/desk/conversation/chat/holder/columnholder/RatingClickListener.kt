/*
 * Handles a tap on one of two rating thumbs. It disables the other thumb, shows the thanks label,
 * locks the tapped view as selected and sends RateArticle with the chat's session and message ids.
 * action 0 means a thumbs-up; any other value means thumbs-down.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.util.ZDResourceUtil

class RatingClickListener(
    val holder: RatingViewHolder,
    val chat: Chat,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Turning off the opposite thumb means only one rating can be given.
                holder.downImage.apply {
                    isClickable = false
                    isEnabled = false
                }

                holder.helpText.text =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)

                // The tapped view stops taking clicks and keeps its selected highlight.
                v.isClickable = false
                v.isSelected = true

                mapOf("rating" to "up")
                holder.actionListener.onAction(
                    ZDChatAction.RateArticle(
                        chat.sessionId, chat.messageId, "up"
                    )
                )
            }

            else -> {
                holder.upImage.apply {
                    isClickable = false
                    isEnabled = false
                }

                holder.helpText.text =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)

                v.isClickable = false
                v.isSelected = true

                mapOf("rating" to "down")
                holder.actionListener.onAction(
                    ZDChatAction.RateArticle(
                        chat.sessionId, chat.messageId, "down"
                    )
                )
            }
        }
    }
}
