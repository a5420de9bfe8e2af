/*
 * Shows a plain text chat message in a bubble. bindContent sets the text and bubble only for TEXT
 * and TICKET messages that carry a message key, and it makes links in the text clickable.
 * updateContent redraws only the bubble shape from the current position flags.
 */
package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.R
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.LinkifyTransformation
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class TextMessageHolder(itemView: View, actionListener: ZDChatActionsInterface) : BaseChatViewHolder2(itemView, actionListener) {

    val text = itemView.findViewById<TextView>(R.id.text)

    override fun bindContent() {
        // Removes one view, the first child, on each bind whenever the container holds more than
        // one child.
        if(container.childCount > 1)
            container.removeViewAt(0)
        container.background = null

        val chatModel = messageModel
        val model = chatModel.message.chat
        val parse = ZDUtil.safeParseJson(model.typeObject)
        val isTextType = model.type == "TEXT" || model.type == "TICKET"
        // Only TEXT and TICKET types with a "message" key set the text and bubble. Otherwise the
        // text and bubble are cleared.
        if (isTextType && parse != null && parse.has("message")) {
            val message = parse.optString("message")
            text.text = message
            text.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

            val bubbleColor: Int = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
            with(model) {
                // Both flags give FULL, neither gives MIDDLE, only isTop gives TOP, and otherwise
                // BOTTOM. The bubble is drawn on the text view rather than the container, whose
                // background was cleared above.
                val bubbleType: BubbleType = when {
                    !chatModel.isTop && !chatModel.isBottom -> BubbleType.MIDDLE
                    chatModel.isTop && chatModel.isBottom -> BubbleType.FULL
                    chatModel.isTop -> BubbleType.TOP
                    else -> BubbleType.BOTTOM
                }

                BubbleBackgrounds.animateBubble(bubbleColor, text, bubbleType,chatModel.message.chat.direction)
            }
        } else {
            text.text = ""
            text.background = null
        }
        // Set in both branches, so link detection and tapping apply to every bound text.
        text.transformationMethod = LinkifyTransformation()
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Leaves the text untouched and redraws the bubble on the text view from the current isTop and
     * isBottom flags.
     */
    override fun updateContent() {
        val chatModel = messageModel
        val bubbleColor: Int = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
        with(text) {
            val bubbleType: BubbleType = when {
                !chatModel.isTop && !chatModel.isBottom -> BubbleType.MIDDLE
                chatModel.isTop && chatModel.isBottom -> BubbleType.FULL
                chatModel.isTop -> BubbleType.TOP
                chatModel.isBottom -> BubbleType.BOTTOM
                else -> return
            }
            BubbleBackgrounds.animateBubble(bubbleColor, this, bubbleType,chatModel.message.chat.direction)
        }
    }

}
