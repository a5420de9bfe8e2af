/*
 * Prepares the submit button of a multi-select chat message. It sets the label with a selection
 * count, sets clickability, visibility and selected state from the message state, and attaches the
 * click handler.
 */
package com.zoho.desk.conversation.chat.util

import android.widget.Button

import androidx.core.view.isVisible

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.holder.ChatActionClickListener
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil.Companion.isSkipped
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil

import app.fab2.LayoutCounter

internal object SubmitButtonUtil {

    fun setupSubmitButton(
        button: Button,
        messageModel: NewChatModel,
        isMultiSelect: List<Layout>,
        chatLayouts: List<ChatLayout>,
        actionListener: ZDChatActionsInterface
    ) {
        // With 3 selected layouts, the label reads the localized submit text followed by " (3)".
        // With zero selected layouts there is no suffix.
        val selectedCount = LayoutCounter.countSelectedLayouts(isMultiSelect, chatLayouts)

        button.text = if (selectedCount > 0) {
            "${ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)} ($selectedCount)"
        } else {
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)
        }

        // The button is shown only while the message is clickable and not skipped. The selected
        // flag is set only when the message is neither skipped nor clickable.
        button.isClickable = messageModel.isClickable
        button.isVisible = messageModel.isClickable && !messageModel.isSkipped
        button.isSelected = !messageModel.isSkipped && !messageModel.isClickable

        // The literal 3 is passed through to ChatActionClickListener unchanged.
        button.setOnClickListener(
            ChatActionClickListener(
                button,
                messageModel,
                actionListener,
                3
            )
        )
    }
}
