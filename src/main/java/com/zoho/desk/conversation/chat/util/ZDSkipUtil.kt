/*
 * Decides whether a chat message was skipped and renders its skip button. The skipped state comes
 * from a GC_SKIPPED entry in the message's meta JSON array and is exposed as extension properties
 * and Java-callable static functions. skipButton styles the button from that state and the layout
 * content. A click sends a SkipMessage action through the chat actions interface.
 */
package com.zoho.desk.conversation.chat.util

import android.graphics.Color
import android.view.View

import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil.safeParseJson
import com.zoho.desk.conversation.util.ZDUtil.safeParseJsonArray
import com.zoho.gc.gc_base.ZDThemeUtil

internal class ZDSkipUtil {

    companion object {

        val NewChatModel.isSkipped: Boolean
            get() = message.isSkipped

        /**
         * The JvmName annotations give Java callers separate method names for the model overload
         * and the message overload.
         */
        @JvmStatic
        @JvmName("isSkippedModel")
        fun isSkipped(messageModel: NewChatModel): Boolean = messageModel.isSkipped

        @JvmStatic
        @JvmName("isSkippedMessage")
        fun isSkipped(message: Message): Boolean = message.isSkipped

        /**
         * The action carries only the session and message ids of the model's message.
         */
        fun onSkipped(actionListener: ZDChatActionsInterface, messageModel: NewChatModel) {
            actionListener.onAction(ZDChatAction.SkipMessage(messageModel.message.chat.sessionId, messageModel.message.chat.messageId))
        }

        /**
         * Meta is expected to be a JSON array of objects with "name" and "value". The first object
         * named GC_SKIPPED decides the result, and its value is true only when its text is "true",
         * ignoring case.
         */
        val Message.isSkipped: Boolean
            get() {
                val messageMetaContentJson = chat.meta
                if (messageMetaContentJson.isEmpty()) {
                    return false
                }

                // An unparsable array gives a null result, so the loop runs zero times and the
                // result is false.
                val meta = safeParseJsonArray(messageMetaContentJson)

                try {
                    for (i in 0 until (meta?.length() ?: 0)) {
                        val metaValue = meta?.optJSONObject(i)

                        // An entry with no "name" or "value" key makes get throw; the catch below
                        // then turns the result into false.
                        if (metaValue?.get("name").toString() == "GC_SKIPPED") {
                            return metaValue?.get("value").toString().toBoolean()
                        }
                    }
                } catch (et: Exception) {
                    // malformed meta entries count as not skipped
                }
                return false

            }

        /**
         * Label rules: a skipped message whose content has "value" shows the SKIPPED label,
         * otherwise content with "text" shows SKIP, otherwise the label is empty.
         */
        fun skipButton(
            skipView: MaterialButton,
            messageModel: NewChatModel,
            layoutDetail: Layout,
            actionListener: ZDChatActionsInterface
        ) {
            val json = safeParseJson(layoutDetail.content)
            val isSkipped = messageModel.isSkipped
            skipView.text = when {
                isSkipped && json?.has("value") == true -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SKIPPED)
                json?.has("text") == true -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SKIP)
                else -> ""
            }
            // The button is hidden only when the message is neither skipped nor clickable.
            skipView.visibility = if (!isSkipped && !messageModel.isClickable) View.GONE else View.VISIBLE
            skipView.isSelected = isSkipped
            // A skipped button is filled with the accent colour and uses on-primary text.
            // Otherwise it is transparent with accent text, and the stroke is accent in both
            // cases.
            skipView.setBackgroundColor(
                if (isSkipped) ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT) else Color.TRANSPARENT
            )
            skipView.setTextColor(
                ZDThemeUtil.getColor(
                    if (isSkipped) ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
            skipView.rippleColor = null
            skipView.strokeColor = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            // isSkipped is captured when the button is bound. Clicking disables the button before
            // the action is sent, so a second tap cannot send a second skip.
            skipView.setOnClickListener {
                if (messageModel.isClickable && !isSkipped) {
                    skipView.isClickable = false
                    onSkipped(actionListener, messageModel)
                }
            }
        }
    }
}
