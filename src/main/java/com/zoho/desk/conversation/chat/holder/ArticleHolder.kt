/*
 * Shows a chat message that links to an article as a card with the URL, an optional quoted
 * description, and a title and description that appear later. bindContent draws the bubble and
 * splits the message JSON into URL and description. It then wires the card click, hides the title
 * and description, and asks the action listener for the article details. ArticleDetailsCallback
 * reveals them when the reply carries the same URL, and updateContent does nothing.
 */
package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.R
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class ArticleHolder(itemView: View, actionListener: ZDChatActionsInterface) : BaseChatViewHolder2(itemView,actionListener) {

    val descriptionText = itemView.findViewById<TextView>(R.id.description)
    val articleUrlText = itemView.findViewById<TextView>(R.id.article_url)
    val articleTitle = itemView.findViewById<TextView>(R.id.article_title)
    val articleDescription = itemView.findViewById<TextView>(R.id.article_description)

    val container3 = itemView.findViewById<ConstraintLayout>(R.id.holder)

    override fun bindContent() {
        container.background = null
        val chatModel = messageModel

        val bubbleColor: Int = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
        with(chatModel) {
            // The isTop and isBottom flags pick the bubble shape: both give FULL, neither gives
            // MIDDLE, only isTop gives TOP and only isBottom gives BOTTOM.
            val bubbleType: BubbleType = when {
                !isTop && !isBottom -> BubbleType.MIDDLE
                isTop && isBottom -> BubbleType.FULL
                isTop -> BubbleType.TOP
                else -> BubbleType.BOTTOM
            }
            BubbleBackgrounds.animateBubble(bubbleColor, container, bubbleType,message.chat.direction)
        }

        val model = messageModel.message.chat
        val parse = ZDUtil.safeParseJson(model.typeObject)
        val typeMessage = parse?.optString("message")
        // The first line is the article URL; anything after the first line break is the description
        val url = typeMessage?.substringBefore("\n") ?: ""
        // With no line break, substringAfter returns the whole message, which then equals url.
        // Example: "link\nReset steps" gives url "link" and afterUrl "Reset steps", while "link"
        // alone makes both "link", so the description is empty. A null message makes both empty.
        val afterUrl = typeMessage?.substringAfter("\n", typeMessage) ?: ""
        val isDescAvailable =  !(url.equals(afterUrl))
        val description = if (isDescAvailable) afterUrl else ""
        val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND)
        container3.setBackgroundColor(color)
        container3.setOnClickListener(ChatActionClickListener(this, model, url, 2))
        container3.isSelected =  true
        BubbleBackgrounds.applySelectionBackground(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
            container3
        )
        // These stay hidden until the details callback fills them in and makes them visible.
        articleTitle.visibility = View.GONE
        articleDescription.visibility = View.GONE
        val chatModelQuery = ZDChatQuery.GetArticleDetail(model.sessionId,model.messageId, mapOf("url" to url))
        actionListener.onDataFetch(chatModelQuery, ArticleDetailsCallback(url,this))

        // A blank description hides the view, and the shown text gets a leading quotation mark.
        descriptionText.visibility = if(description.trim().isEmpty()) View.GONE else View.VISIBLE
        descriptionText.text = "“ $description"
        descriptionText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        articleUrlText.text = url
        articleUrlText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    }

    override fun updateContent() {

    }

}
