/*
 * Renders a LAYOUT chat message: a paged card carousel with a tab indicator, an optional text or
 * HTML block, and a row of SKIP and SUBMIT buttons built from the message's layout entries.
 * bindContent resets every optional view, reattaches the column adapter, then walks the layouts to
 * build content and buttons. updateContent is the lighter refresh: it resubmits adapter data and
 * reuses buttons already in the container. Both call scrollToSelectedLayout and update tab and
 * date visibility, so the pager lands on the selected card unless the message is a
 * multi-selection.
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
import androidx.viewpager2.widget.ViewPager2
import app.fab2.BubbleBackgrounds
import app.fab2.ButtonInflater
import app.fab2.ChatVisibilityChecker
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.ZDRichTextEditor
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.SubmitButtonUtil
import com.zoho.desk.conversation.chat.util.UrlLinkMovementMethod
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import datepicker.DispatchClickListener

internal class LayoutViewHolder(view: View, actionListener: ZDChatActionsInterface) :
    BaseChatViewHolder2(view, actionListener) {
    private val cardPager = itemView.findViewById<ViewPager2>(R.id.card_pager)

    /**
     * Created once per holder and set on the pager at every bind; its item count decides whether
     * the tab indicator shows.
     */
    private val columnAdapter: ZDNewColumnAdapter = ZDNewColumnAdapter(actionListener, false, true)
    private val buttonContainer = itemView.findViewById<LinearLayout>(R.id.button_container)
    private val containerLayout: ConstraintLayout = container as ConstraintLayout
    private val viewAllText: TextView = view.findViewById(R.id.view_all)
    private val multiSelectionText: TextView = view.findViewById(R.id.multi_selection)
    private val textContent: TextView = view.findViewById(R.id.text_content)
    private val htmlEditor: ZDRichTextEditor = view.findViewById(R.id.html_editor)
    private val tabLayout: TabLayout = view.findViewById(R.id.layout_dot_indicator)
    private val contentContainer : LinearLayout = view.findViewById(R.id.col_content_container)
    /**
     * Held so the previous mediator can be detached before a new one is attached on each bind.
     */
    private var tabMediator: com.google.android.material.tabs.TabLayoutMediator? = null

    init {

        viewAllText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.VIEW_ALL)
        viewAllText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        viewAllText.setOnClickListener(DispatchClickListener(10, this, view))
        multiSelectionText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MULTI_SELECTION)
        multiSelectionText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        multiSelectionText.visibility = View.GONE
        multiSelectionText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_baseline_touch_app_24px, 0, 0, 0
        )
        ZDUIUtil.setTextViewDrawableColor(multiSelectionText, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        htmlEditor.setOnEditListener(NoBubbleEditorListener(htmlEditor))
    }

    override fun bindContent() {
        val message = messageModel.message
        // Holders are recycled, so old buttons are removed and every optional part is hidden
        // before this message's layouts decide what shows again.
        buttonContainer.removeAllViews()
        textContent.visibility = View.GONE
        htmlEditor.visibility = View.GONE
        multiSelectionText.visibility = View.GONE
        contentContainer.visibility = View.GONE
        htmlEditor.setBackgroundColor(Color.TRANSPARENT)
        cardPager.adapter = columnAdapter
        val messageModel = messageModel
        val chat = messageModel.message.chat
        val layouts = messageModel.message.layouts
        val chatLayout = messageModel.message.chatLayouts
        // The jump is posted with a delay, so it takes effect after submitData below has already
        // run in this pass.
        scrollToSelectedLayout(messageModel)
        for (layout in layouts) {
            // The last layout whose action is REPLY or SELECT decides the hint; other actions
            // leave it unchanged. For example, [SELECT, BUTTON] shows it and [SELECT, REPLY] hides
            // it.
            val content = ZDUtil.safeParseJson(layout.content)
            if (content?.optString("action") == "REPLY") multiSelectionText.visibility = View.GONE
            else if (content?.optString("action") == "SELECT") multiSelectionText.visibility = View.VISIBLE
        }
        // Depends only on the number of layout entries, not on how many of them actually produce
        // buttons.
        buttonContainer.visibility = if (layouts.size > 1) View.VISIBLE else View.GONE
        val inflater = LayoutInflater.from(itemView.context)

        if (chat.type == "LAYOUT") {
            columnAdapter.submitData(messageModel)
            tabLayout.visibility = if (columnAdapter.itemCount > 1) View.VISIBLE else View.GONE
            // Detaching first keeps a single mediator linking the tab strip to the pager. The
            // empty configuration lambda leaves tab text unset.
            tabMediator?.detach()
            tabMediator = com.google.android.material.tabs.TabLayoutMediator(tabLayout, cardPager) { _, _ -> }
            tabMediator?.attach()
            BubbleBackgrounds.applyBubble(
                messageModel,
                containerLayout,
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
            )
            // map is used only to run the per-layout branches; its result is discarded.
            layouts.map { layout ->
                when (layout.type) {
                    "BUTTON" -> {
                        val content = ZDUtil.safeParseJson(layout.content)
                        // Only BUTTON entries whose action is SKIP become buttons here; other
                        // BUTTON actions add nothing to the container.
                        if (content?.optString("action") == "SKIP") {
                            val button =
                                ButtonInflater.inflateMaterialButton(inflater, layout, buttonContainer)
                            ZDSkipUtil.skipButton(button, messageModel, layout, actionListener)
                        }
                    }

                    "SUBMIT" -> {
                        val button = ButtonInflater.inflateButton(inflater, layout, buttonContainer)
                        // The validation query is sent only for clickable messages, and
                        // ButtonStateUpdater receives the result for this button.
                        // setupSubmitButton runs either way.
                        if (messageModel.isClickable) {
                            // Get the button state from the input validation
                            val chat = messageModel.message.chat
                            actionListener.onDataFetch(
                                ZDChatQuery.ZDValidInputQuery(
                                    chat.sessionId,
                                    chat.messageId
                                ), ButtonStateUpdater(button)
                            )
                        }
                        SubmitButtonUtil.setupSubmitButton(
                         button, messageModel, layouts, chatLayout, actionListener
                        )
                    }

                    "HTML" -> {
                        val content = ZDUtil.safeParseJson(layout.content)
                        // HTML and TEXT share contentContainer. When both appear, whichever comes
                        // later in the list decides which of the two views stays visible.
                        contentContainer.visibility = View.VISIBLE
                        textContent.visibility = View.GONE
                        htmlEditor.visibility = View.VISIBLE
                        val text = content?.optString("text")
                        var source = content?.optString("source")
                        // When both values are present they are merged into one anchor with each
                        // HTML-escaped. For example, text Docs with source a?x=1&y=2 gives an href
                        // of a?x=1&amp;y=2. Otherwise source is passed unchanged and may be null.
                        if (!text.isNullOrBlank() && !source.isNullOrBlank()) source =
                            "<a href=\"" + TextUtils.htmlEncode(source) + "\">" + TextUtils.htmlEncode(text) + "</a>"
                        htmlEditor.setContent(source)
                    }

                    "TEXT" -> {
                        contentContainer.visibility = View.VISIBLE
                        textContent.visibility = View.VISIBLE
                        htmlEditor.visibility = View.GONE
                        val content = ZDUtil.safeParseJson(layout.content)
                        // Link taps go through UrlLinkMovementMethod to a UrlClickHandler of type
                        // 0.
                        textContent.movementMethod =
                            UrlLinkMovementMethod(UrlClickHandler(textContent, 0))
                        textContent.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                        // Missing content or text falls back to an empty string, and the converted
                        // text is trimmed of leading and trailing whitespace.
                        val text =
                            Html.fromHtml(
                                content?.optString("text") ?: "",
                                Html.FROM_HTML_MODE_LEGACY
                            )
                                .trim()
                        textContent.setText(
                            text, TextView.BufferType.SPANNABLE
                        )
                        BubbleBackgrounds.applyBubble(
                            messageModel,
                            textContent,
                            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
                        )
                    }

                    else -> Unit
                }
            }
        }
        // The date shows only on the message flagged isBottom.
        date.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
        viewAllText.visibility = if (ChatVisibilityChecker.shouldShow(message)) View.VISIBLE else View.GONE
    }

    override fun getContainer(): ViewGroup {
        return containerLayout
    }

    /**
     * Refreshes without clearing views: HTML, TEXT and the bubble stay as bound. Buttons are first
     * looked up by a tag equal to layout.id and inflated only when none is found.
     */
    override fun updateContent() {
        val message = messageModel.message
        val chatLayout = message.chatLayouts
        val chat = message.chat
        val isLayout = chat.type == "LAYOUT"
        when (isLayout) {
            true -> {
                val layouts = messageModel.message.layouts
                columnAdapter.submitData(messageModel)
                val inflater = LayoutInflater.from(itemView.context)
                layouts.map { layout ->
                    when (layout.type) {
                        "BUTTON" -> {
                            val content = ZDUtil.safeParseJson(layout.content)
                            if (content?.optString("action") == "SKIP") {
                                var button = buttonContainer.findViewWithTag<MaterialButton>(layout.id)
                                if (button == null) button = ButtonInflater.inflateMaterialButton(inflater, layout, buttonContainer)
                                ZDSkipUtil.skipButton(button, messageModel, layout, actionListener)
                            }
                        }

                        "SUBMIT" -> {
                            var button = buttonContainer.findViewWithTag<Button>(layout.id)
                            if (button == null) button = ButtonInflater.inflateButton(inflater, layout, buttonContainer)
                            if (messageModel.isClickable) {
                                // Get the button state from the input validation
                                val chat = messageModel.message.chat
                                actionListener.onDataFetch(
                                        ZDChatQuery.ZDValidInputQuery(
                                        chat.sessionId,
                                        chat.messageId
                                    ), ButtonStateUpdater(button)
                                )
                            }
                           SubmitButtonUtil.setupSubmitButton(button, messageModel, layouts, chatLayout, actionListener)
                        }
                        else -> Unit
                    }
                }
            }

            // Non-LAYOUT chats get no refresh here but still run the scroll and visibility updates
            // below.
            false -> {}
        }
        scrollToSelectedLayout(messageModel)
        tabLayout.visibility = if (columnAdapter.itemCount > 1) View.VISIBLE else View.GONE
        date.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }

    /**
     * Finds the first selected entry among the CARD, AUDIO, IMAGE and VIDEO pairs of combineLayout
     * and moves the pager there. The index counts only those types, so [TEXT, CARD,
     * IMAGE(selected)] gives 1. Nothing happens when no entry is selected.
     */
    fun scrollToSelectedLayout(model: NewChatModel) {
        var isMultiSelection = false
        val combineLayoutList = model.message.combineLayout()
        val list = combineLayoutList.filter { layoutData ->
            when (layoutData.first.type) {
                "CARD", "AUDIO", "IMAGE", "VIDEO" -> true
                else -> false
            }
        }
        // Any layout with action SELECT cancels the jump; the loop stops at the first one.
        for ((layout,chatLayout) in combineLayoutList) {
            val content = ZDUtil.safeParseJson(layout.content)
            if(content?.optString("action") == "SELECT"){
                isMultiSelection = true
                break
            }
        }

        val selectedIndex = list.indexOfFirst { it.second.isSelected }
        if (selectedIndex >= 0 && !isMultiSelection) {
            // The 10 ms post runs after the current binding code finishes. Passing false jumps
            // straight to the page without smooth scrolling.
            cardPager.postDelayed({
                cardPager.setCurrentItem(selectedIndex,false)
            }, 10)

        }
    }

}
