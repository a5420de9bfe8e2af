/*
 * Shows a chat message that offers a further step, with a themed button whose labels depend on
 * whether SalesIq is enabled. Colors and button shape are set once in init. bindContent draws the
 * bubble, starts the SalesIq config fetch with SalesIqCallback, renders the message text as HTML,
 * and wires the button through ClickDispatcher with code 13.
 */
package com.zoho.desk.conversation.chat.holder

import datepicker.ClickDispatcher
import com.zoho.desk.conversation.R
import android.text.Html
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import app.fab2.BubbleBackgrounds

class SalesIqOptionHolder(itemView: View, actionListener: ZDChatActionsInterface) : BaseChatViewHolder2(itemView, actionListener) {

    val text = itemView.findViewById<TextView>(R.id.text)
    val descriptionText = itemView.findViewById<TextView>(R.id.zd_description)
    val button = itemView.findViewById<MaterialButton>(R.id.zd_button_text)

    /**
     * Runs once per holder, so these theme colors are not refreshed when the holder is rebound.
     */
    init {
        button.rippleColor = null
        button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        button.cornerRadius = 15
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        val primaryTextColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
        text.setTextColor(primaryTextColor)
        descriptionText.setTextColor(primaryTextColor)

    }

    override fun bindContent() {
        val chatModel = messageModel

        val bubbleColor: Int = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
        with(chatModel) {
            // Bubble shape follows the isTop/isBottom rule: both give FULL, neither gives MIDDLE,
            // otherwise TOP or BOTTOM.
            val bubbleType: BubbleType = when {
                !isTop && !isBottom -> BubbleType.MIDDLE
                isTop && isBottom -> BubbleType.FULL
                isTop -> BubbleType.TOP
                else -> BubbleType.BOTTOM
            }
            BubbleBackgrounds.animateBubble(bubbleColor, container, bubbleType,message.chat.direction)
        }

        val chatModel2 = messageModel.message.chat
        val jsonObject = ZDUtil.safeParseJson(chatModel2.typeObject)
        val chatConfig = ZDChatQuery.SalesIqConfig(chatModel2.sessionId,chatModel2.messageId)
        // The button and description labels keep whatever text they had until the callback runs.
        actionListener.onDataFetch(chatConfig,SalesIqCallback(this))
        val textTypeMessage =  jsonObject?.optString("message")
        // A null parse result or a missing message key renders empty text, and whitespace around
        // the rendered HTML is trimmed.
        val string = Html.fromHtml(textTypeMessage ?: "", Html.FROM_HTML_MODE_LEGACY).trim()
        text.text = string
        button.setOnClickListener(ClickDispatcher(this, 13))
    }

    override fun updateContent() {

    }
}
