/*
 * Renders TEXT, LAYOUT and LOCATION messages in one accent-coloured TextView with link detection.
 * bindContent resets click and link handling, fills the text for the message type, then shapes the
 * bubble. LAYOUT uses its own bubble call and returns early. Any other type returns before the
 * bubble is drawn, keeping whatever the view already held. updateBubble recomputes only the bubble
 * shape from isTop and isBottom, for payload rebinds.
 */
package com.zoho.desk.conversation.chat.holder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.LinkifyTransformation
import com.zoho.desk.conversation.chat.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import datepicker.DispatchClickListener

/**
 * ViewHolder for text-based, location and layout messages.
 * Handles linkification and theme-aware styling.
 */
class TextChatViewHolder(
    view: View,
    actionListener: ZDChatActionsInterface
) : BaseChatViewHolder(view, actionListener) {

    /**
     * The text view is looked up inside container, not the whole item view.
     */
    val textView: TextView = container.findViewById(R.id.chatBaseTextView)

    init {
        textView.setLinkTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
    }

    override fun bindContent() {
        val inflater = LayoutInflater.from(itemView.context)
        val chat = messageModel.message.chat
        val messageLayouts = messageModel.message.layouts
        val isCarousel = messageLayouts.any { it.arrangement == "carousel" }
        itemView.context

        // Initialize TextView configurations
        textView.apply {
            // Only a LOCATION bubble opens the map; a recycled holder drops that listener.
            setOnClickListener(null)
            isClickable = true
            // The transformation linkifies the text when it is displayed, and the movement method
            // makes those links tappable.
            transformationMethod = LinkifyTransformation()
            movementMethod = LinkMovementMethod.getInstance()
        }

        when (chat.type) {
            "TEXT" -> {
                // The user's own message holds its text in typeObject; the server's copy of it has
                // none there and carries it as its display message (chat.message).
                val text = ZDUtil.safeParseJson(chat.typeObject)?.optString("message").orEmpty().ifEmpty { chat.message }
                textView.text = text
                textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
            }
            "LAYOUT" -> {
                // joinToString uses ", " by default, so two layouts with texts "Hi" and "Bye" show
                // "Hi, Bye". A layout whose content does not parse adds an empty entry.
                val plainText = messageLayouts.joinToString { ZDUtil.safeParseJson(it.content)?.optString("text") ?: "" }
                val model = messageModel
                textView.text = plainText
                textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
                val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
                val modelChat = model.message.chat
                // The two flags map to the shape: both false gives MIDDLE, both true gives FULL,
                // and isTop only gives TOP. For example, isTop=false and isBottom=true gives
                // BOTTOM.
                val bubbleType = when {
                    !model.isTop && !model.isBottom -> ZDColorUtil.BubbleType.MIDDLE
                    model.isTop && model.isBottom -> ZDColorUtil.BubbleType.FULL
                    model.isTop -> ZDColorUtil.BubbleType.TOP
                    model.isBottom -> ZDColorUtil.BubbleType.BOTTOM
                    else -> return
                }
                BubbleBackgrounds.setBubbleBackground(color, textView, bubbleType, modelChat.direction)
                // Returning here skips the applyBubble call at the end, so this shape is not
                // overwritten.
                return
            }
            "LOCATION" -> {
                val json = ZDUtil.safeParseJson(chat.typeObject)
                // Coordinates are shown as "latitude, longitude", for example "12.9, 77.6".
                // Missing values or unparseable JSON give ", ".
                val latitude = json?.optString("latitude") ?: ""
                val longitude = json?.optString("longitude") ?: ""
                textView.text = "$latitude, $longitude"
                textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
                // The parsed JSON, which may be null, is handed to DispatchClickListener when the
                // bubble is tapped.
                textView.setOnClickListener(DispatchClickListener(12, json, textView))
            }
            else -> return
        }
        
        // Only TEXT and LOCATION reach this line.
        BubbleBackgrounds.applyBubble(messageModel, textView, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    }

    /**
     * Uses the same shape rules as the LAYOUT branch, but for any message type, and leaves the
     * text untouched.
     */
    override fun updateBubble() {
        val model = messageModel
        val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        val chat = model.message.chat
        val bubbleType = when {
            !model.isTop && !model.isBottom -> ZDColorUtil.BubbleType.MIDDLE
            model.isTop && model.isBottom -> ZDColorUtil.BubbleType.FULL
            model.isTop -> ZDColorUtil.BubbleType.TOP
            model.isBottom -> ZDColorUtil.BubbleType.BOTTOM
            else -> return
        }
        BubbleBackgrounds.setBubbleBackground(color, textView, bubbleType, chat.direction)
    }
}
