/*
 * Renders a LAYOUT chat message: a column list fed by ZDNewColumnAdapter, an optional plain-text
 * or HTML body, a row of submit and skip buttons, and the multi-select and view-all labels.
 * bindContent rebuilds the row on each full bind, hiding every optional part and clearing the
 * buttons first, because the holder is reused for other messages. updateContent is the payload
 * path; it reuses buttons found by their layout id tag instead of recreating them. On both paths,
 * a submit button on a clickable message asks the host for the input's validity, and
 * ValidityButtonBinder applies the answer to that button.
 */
package com.zoho.desk.conversation.chat.holder

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.ZDRichTextEditor
import com.zoho.desk.conversation.chat.ZDChatQuery.ZDValidInputQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.SubmitButtonUtil
import com.zoho.desk.conversation.chat.util.UrlLinkMovementMethod
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum
import app.fab2.BubbleBackgrounds
import app.fab2.ButtonInflater
import app.fab2.ChatVisibilityChecker
import datepicker.DispatchClickListener

class LayoutMessageViewHolder(
    view: View,
    actionListener: ZDChatActionsInterface
) : BaseChatViewHolder2(
    view,
    actionListener
) {
    private val columnList = itemView.findViewById<RecyclerView>(R.id.column_list)
    /**
     * bindContent replaces this with a fresh adapter on every call; updateContent submits to
     * whichever adapter the last full bind set.
     */
    var columnAdapter = ZDNewColumnAdapter(actionListener)
    private val buttonContainer = itemView.findViewById<LinearLayout>(R.id.button_container)
    /**
     * The container view must be a ConstraintLayout, or constructing the holder throws
     * ClassCastException.
     */
    private val rootContainer = container as ConstraintLayout
    private val viewAllLabel = itemView.findViewById<TextView>(R.id.view_all)
    private val multiSelectLabel = itemView.findViewById<TextView>(R.id.multi_selection)
    private val textContent = itemView.findViewById<TextView>(R.id.text_layout)
    private val htmlEditor = itemView.findViewById<ZDRichTextEditor>(R.id.editor_layout)
    private val contentContainer = itemView.findViewById<LinearLayout>(R.id.container_column)

    /**
     * Label texts, colors and click handling are set once per holder rather than on each bind,
     * since none of them depends on the message.
     */
    init {
        viewAllLabel.apply {
            text = ZDResourceUtil.renderLabel(ZDResourceName.VIEW_ALL)
            setTextColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))
            // "View all" opens the message's options in full (ZDViewAllActivity).
            setOnClickListener(DispatchClickListener(14, this@LayoutMessageViewHolder, itemView))
        }

        multiSelectLabel.apply {
            text = ZDResourceUtil.renderLabel(ZDResourceName.MULTI_SELECTION)
            setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_SECONDARY))
            visibility = View.GONE
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_checkbox_line, 0, 0, 0)
            ZDUIUtil.setTextViewDrawableColor(this, ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_SECONDARY))
        }

        htmlEditor.setOnEditListener(NoBubbleEditorListenerAlt(htmlEditor))
        // Every holder construction posts true again, not only the first one.
        ZDUtil.isChatViewLoaded.postValue(true)
    }

    override fun bindContent() {
        val message = messageModel.message
        val chat = message.chat
        val layouts = messageModel.message.layouts

        // Every optional part is reset before binding, since a reused holder still shows the
        // previous message's state; the layout loop below re-shows only what this message needs.
        textContent.visibility = View.GONE
        htmlEditor.visibility = View.GONE
        contentContainer.visibility = View.GONE
        multiSelectLabel.visibility = View.GONE
        rootContainer.background = null
        htmlEditor.setBackgroundColor(Color.TRANSPARENT)

        // Without this, buttons from earlier binds would pile up, because each SUBMIT or SKIP
        // layout inflates a new button into this container.
        buttonContainer.removeAllViews()

        columnAdapter = ZDNewColumnAdapter(actionListener, false)
        columnList.adapter = columnAdapter
        columnList.layoutManager = LinearLayoutManager(itemView.context)

        columnList.visibility = if (layouts.isEmpty()) View.GONE else View.VISIBLE

        // The multi-select label follows the last layout whose action is REPLY or SELECT, matched
        // case-sensitively: [SELECT, REPLY] hides it, while [REPLY, SELECT] shows it. Unparseable
        // content gives a null action, which matches neither value.
        for (layout in layouts) {
            val jsonObject = ZDUtil.safeParseJson(layout.content)
            if (jsonObject?.optString("action").equals("REPLY", false)) {
                multiSelectLabel.visibility = View.GONE
                continue
            }

            if(jsonObject?.optString("action").equals("SELECT", false)) {
                multiSelectLabel.visibility =  View.VISIBLE
            }
        }

        // This counts all layouts, not buttons: a message with only one layout hides the row even
        // if that layout adds a button.
        buttonContainer.visibility = if (layouts.size > 1) View.VISIBLE else View.GONE

        val layoutInflater = LayoutInflater.from(itemView.context)

        // Only LAYOUT messages get a body, bubble and buttons; other types keep everything hidden
        // by the reset above.
        when (chat.type) {
            "LAYOUT" -> {
                columnAdapter.submitData(messageModel)
                // Bind each layout item
                BubbleBackgrounds.applyBubble(
                    messageModel,
                    rootContainer,
                    ZDThemeUtil.getColor(ZDColorEnum.LEFT_BUBBLE_COLOR)
                )
                layouts.forEach { layout ->
                    when (layout.type) {
                        "BUTTON" -> {
                            val jsonObject = ZDUtil.safeParseJson(layout.content)
                            // Only buttons whose action is SKIP are inflated here; other BUTTON
                            // layouts add nothing to the button row.
                            if (jsonObject?.optString("action") == "SKIP") {
                                val button = ButtonInflater.inflateSkipButton(
                                    layoutInflater,
                                    layout,
                                    buttonContainer
                                )
                                ZDSkipUtil.skipButton(button, messageModel, layout, actionListener)
                            }

                        }

                        "TEXT" -> {
                            // With several TEXT or HTML layouts, each one overwrites the same
                            // views, so the last one decides the body and which view is visible.
                            contentContainer.visibility = View.VISIBLE
                            textContent.visibility = View.VISIBLE
                            htmlEditor.visibility = View.GONE
                            val jsonObject = ZDUtil.safeParseJson(layout.content)
                            textContent.apply {
                                movementMethod = UrlLinkMovementMethod(UrlClickHandler(textContent, 1))
                                setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
                                // The fromHtml output is trimmed because paragraph and block tags
                                // leave trailing newlines that would pad the bubble.
                                setText(
                                    Html.fromHtml(
                                        jsonObject?.optString("text") ?: "",
                                        Html.FROM_HTML_MODE_LEGACY
                                    ).trim(),
                                    TextView.BufferType.SPANNABLE
                                )
                                BubbleBackgrounds.applyBubble(
                                    messageModel,
                                    this,
                                    ZDThemeUtil.getColor(ZDColorEnum.LEFT_BUBBLE_COLOR)
                                )
                            }

                        }

                        "HTML" -> {
                            val jsonObject = ZDUtil.safeParseJson(layout.content)
                            contentContainer.visibility = View.VISIBLE
                            textContent.visibility = View.GONE
                            htmlEditor.visibility = View.VISIBLE
                            val text = jsonObject?.optString("text")
                            val source = jsonObject?.optString("source")
                            // When both text and source are non-blank they become an anchor. For
                            // example, text "Docs" with source "x" gives <a href="x">Docs</a>.
                            // Otherwise the raw source, possibly null, is shown.
                            val description = if (text != null && !text.isBlank() && source != null &&
                                !source.isBlank()
                            ) {
                                "<a href=\"${TextUtils.htmlEncode(source)}\">${TextUtils.htmlEncode(text)}</a>"
                            } else {
                                source
                            }
                            // htmlEncode escapes both the text and the URL, so a & b becomes a
                            // &amp; b, and neither can break out of the anchor markup.
                            htmlEditor.setContent(description)
                        }

                        "SUBMIT" -> {
                            val button = ButtonInflater.inflateSubmitButton(
                                layoutInflater,
                                layout,
                                buttonContainer
                            )
                           // The validity query runs only for clickable messages; for other
                           // messages the button keeps whatever state setupSubmitButton gives it.
                           if(messageModel.isClickable){
                               with(messageModel.message.chat) {
                                   actionListener.onDataFetch(ZDValidInputQuery(sessionId, messageId), ValidityButtonBinder(button))
                               }
                           }
                            SubmitButtonUtil.setupSubmitButton(
                                button,
                                messageModel,
                                layouts,
                                messageModel.message.chatLayouts,
                                actionListener
                            )
                        }
                    }
                }
            }
        }

        // Show/hide view all label
        viewAllLabel.visibility = if (ChatVisibilityChecker.isViewAllVisible(message)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // In a full bind this runs after bindSenderInfo, so here the time shows only on the bottom
        // message, even for skipped ones.
        date.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }

    override fun getContainer(): ViewGroup {
        // Returns the same view as the base container field.
        return rootContainer
    }

    override fun updateContent() {
        val chat = messageModel.message.chat
        // Only LAYOUT messages are refreshed; the body text, HTML and labels stay as the last full
        // bind set them.
        if (chat.type == "LAYOUT") {
            columnAdapter.submitData(messageModel)
            val layouts = messageModel.message.layouts
            val layoutInflater = LayoutInflater.from(itemView.context)

            // Update button states without recreating them
            layouts.forEach { layout ->
                val layoutType = layout.type
                if (layoutType == "SUBMIT") {
                    // An existing submit button is found by its layout id tag. Only if none
                    // matches is a new one inflated, tagged and placed first in the row, where it
                    // is enabled but keeps unvalidated colors until validity arrives.
                    val button = (buttonContainer.findViewWithTag<Button>(layout.id) ?: (layoutInflater.inflate(
                        R.layout.zd_new_layout_button, buttonContainer, false) as Button).apply {
                            isEnabled = true
                            this.isClickable = true
                            tag = layout.id
                            setBackgroundColor(
                                ZDThemeUtil.getColor(
                                    ZDColorEnum.FORM_FIELD_BORDER
                                )
                            )
                            setTextColor(
                                ZDThemeUtil.getColor(
                                    ZDColorEnum.HINT
                                )
                            )
                            buttonContainer.addView(this, 0)
                        })
                    if(messageModel.isClickable){
                        with(messageModel.message.chat) {
                            actionListener.onDataFetch(ZDValidInputQuery(sessionId, messageId), ValidityButtonBinder(button))
                        }
                    }

                    SubmitButtonUtil.setupSubmitButton(button, messageModel, layouts, messageModel.message.chatLayouts, actionListener)
                }else if(layout.type == "BUTTON") {
                    val jsonObject = ZDUtil.safeParseJson(layout.content)
                    if (jsonObject?.optString("action") == "SKIP") {
                    val button = buttonContainer.findViewWithTag<MaterialButton>(layout.id) ?: (layoutInflater.inflate(
                        R.layout.zd_skip_button, buttonContainer, false) as MaterialButton)
                        .also { button ->
                            with(button) {
                                tag = layout.id
                                // A new skip button goes after a lone existing button (index 1)
                                // and to the front otherwise. With only the submit button present
                                // it lands to its right; with an empty row, or two or more
                                // buttons, it lands first.
                                if (buttonContainer.childCount == 1) buttonContainer.addView(this, 1)
                                else buttonContainer.addView(this, 0)
                            }

                        }
                    ZDSkipUtil.skipButton(button, messageModel, layout, actionListener)
                    }
                }
            }
        }
        // bindWithPayloads calls bindSenderInfo after this, so on the payload path that method's
        // rule (bottom or skipped) decides the final visibility of the time.
        date.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }
}
