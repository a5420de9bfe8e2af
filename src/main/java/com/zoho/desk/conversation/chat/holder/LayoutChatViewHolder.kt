/*
 * Shows LAYOUT-type chat messages in left-side bubbles inside a ConstraintLayout container. TEXT
 * layouts go into a plain TextView and HTML layouts into a rich text editor. bindContent first
 * hides both views, then walks the message's layouts and shows one of the two for each. Both views
 * are shared, so with several layouts the last TEXT or HTML layout decides what is shown.
 * updateContent handles the partial rebind and only toggles the date.
 */
package com.zoho.desk.conversation.chat.holder

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.ZDRichTextEditor
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.UrlLinkMovementMethod
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * ViewHolder for rich LAYOUT messages.
 * Renders TEXT and HTML layouts.
 */
class LayoutChatViewHolder(
    view: View,
    actionListener: ZDChatActionsInterface
) : BaseChatViewHolder2(view, actionListener) {

    /**
     * The cast fails with ClassCastException at construction if the layout's container is not a
     * ConstraintLayout.
     */
    val container4: ConstraintLayout = super.container as ConstraintLayout
    val textView: TextView = itemView.findViewById(com.zoho.desk.conversation.R.id.chatBaseTextView)
    val richEditor: ZDRichTextEditor = itemView.findViewById(com.zoho.desk.conversation.R.id.richEditor)

    init {
        // The edit listener is attached once per holder and stays across recycling.
        richEditor.setOnEditListener(LeftBubbleEditorListener(richEditor))
    }

    /**
     * Returns the cast container, so callers of getContainer get the ConstraintLayout.
     */
    override fun getContainer(): ViewGroup = container4

    /**
     * The reset is needed because holders are recycled: without it, a previous message's visible
     * view or background would carry over to this one.
     */
    override fun bindContent() {
        // Hide rich content by default
        textView.visibility = View.GONE
        richEditor.visibility = View.GONE
        container4.background = null
        richEditor.setBackgroundColor(Color.TRANSPARENT)


        val messageLayouts = messageModel.message.layouts
        val chat = messageModel.message.chat

        // Chats of any type other than LAYOUT leave both views hidden.
        when (chat.type) {
            "LAYOUT" -> {
                textView.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR))
                // The layouts are visited in order only for their side effects. Layout types other
                // than TEXT and HTML change nothing.
                messageLayouts.map { layout ->
                    when (layout.type) {
                        "TEXT" -> {
                            textView.visibility = View.VISIBLE
                            richEditor.visibility = View.GONE
                            // If the content does not parse, content is null and the bubble shows
                            // empty text.
                            val content = ZDUtil.safeParseJson(layout.content)
                            textView.apply {
                                // Link taps inside the text are routed through UrlClickHandler.
                                movementMethod = UrlLinkMovementMethod(UrlClickHandler(textView, 0))
                                setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                                // trim drops the newlines that fromHtml adds around block tags, so
                                // "<p>Hi</p>" renders as just "Hi".
                                setText(Html.fromHtml(content?.optString("text") ?: "", 0).trim(), TextView.BufferType.SPANNABLE)
                            }
                            BubbleBackgrounds.applyBubble(messageModel, textView, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR))
                            textView
                        }
                        "HTML" -> {
                            val content = ZDUtil.safeParseJson(layout.content)
                            textView.visibility = View.GONE
                            richEditor.visibility = View.VISIBLE

                            val innerText = content?.optString("text")
                            val source = content?.optString("source")
                            // When both text and source are present, they are escaped and wrapped
                            // in a link. For example, text "Docs" with source "a&b" gives <a
                            // href="a&amp;b">Docs</a>. Otherwise the raw source is passed as-is,
                            // and it may be null or blank.
                            val finalSource = if (!innerText.isNullOrBlank() && !source.isNullOrBlank()) {
                                "<a href=\"${TextUtils.htmlEncode(source)}\">${TextUtils.htmlEncode(innerText)}</a>"
                            } else source

                            // setContent may receive null or blank when source is missing.
                            richEditor.setContent(finalSource)
                            richEditor
                        }

                        else -> Unit
                    }
                }
            }
        }
        // The date shows only on the last message of a run.
        date.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }

    /**
     * A partial rebind refreshes only the date's visibility and leaves the content as it is.
     */
    override fun updateContent() {
        date.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }
}
