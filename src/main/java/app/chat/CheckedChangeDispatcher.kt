/*
 * Turns a user's toggle of a compound button into a selection change for a carousel fragment, a
 * carousel item fragment or a chat selection holder. The kind given at construction fixes which of
 * the three the stored target is cast to on every callback. Only pressed buttons trigger any work,
 * so checked changes made in code pass through with no effect. The two carousel paths hand
 * LayoutSelectionUtil the opposite of the chat layout's current selected state. The holder path
 * instead reports the current state as a ZDChatAction to the holder's action listener.
 */
package app.chat

import android.widget.CompoundButton
import app.fab2.LayoutSelectionUtil
import com.zoho.desk.conversation.carousel.CarouselChatViewModel
import com.zoho.desk.conversation.carousel.CarouselFragment
import com.zoho.desk.conversation.carousel.CarouselItemFragment
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.holder.columnholder.ChatSelectionHolder
import com.zoho.desk.conversation.util.ZDUtil

class CheckedChangeDispatcher(
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * kind decides how target is cast: 1 CarouselFragment, 2 CarouselItemFragment, any other
     * ChatSelectionHolder. A mismatched target throws ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // ---- CarouselFragment --------------------------------------------------
            1 -> {
                val fragment = target as CarouselFragment
                // A checked change made while the button is not pressed, such as one set from
                // code, is ignored here.
                if (buttonView.isPressed) {
                    // If any of message, layout or chatLayout is null the toggle is dropped. The
                    // flag passed is inverted, so a chat layout that is selected now yields false.
                    fragment.message?.let { safeMessage ->
                        fragment.layout?.let { safeLayout ->
                            fragment.chatLayout?.let { safeChatLayout ->
                                LayoutSelectionUtil.updateLayoutSelection(
                                    safeMessage,
                                    safeLayout,
                                    fragment.viewModel.value as CarouselChatViewModel,
                                    !safeChatLayout.isSelected
                                )
                            }
                        }
                    }
                }
            }
            // ---- CarouselItemFragment ----------------------------------------------
            2 -> {
                // Same as kind 1, except that viewModel is passed as it is instead of being cast
                // to CarouselChatViewModel.
                val fragment = target as CarouselItemFragment
                if (buttonView.isPressed) {
                    fragment.message?.let { safeMessage ->
                        fragment.layout?.let { safeLayout ->
                            fragment.chatLayout?.let { safeChatLayout ->
                                LayoutSelectionUtil.updateLayoutSelection(
                                    safeMessage,
                                    safeLayout,
                                    fragment.viewModel,
                                    !safeChatLayout.isSelected
                                )
                            }
                        }
                    }
                }
            }
            // ---- ChatSelectionHolder -----------------------------------------------
            else -> {
                val holder = target as ChatSelectionHolder
                if (buttonView.isPressed) {
                    // Unlike the carousel paths, a null model, layout or chat layout here throws
                    // NullPointerException instead of skipping.
                    val chatModel = holder.messageModel!!
                    val layout = holder.layoutDetail!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener
                    // For the CUSTOM_FLOW session the flow id comes from the layout content JSON.
                    // Content that fails to parse or lacks flowId gives an empty id.
                    if (chatModel.message.chat.sessionId == "CUSTOM_FLOW") {
                        val contentJsonObject = ZDUtil.safeParseJson(layout.content)
                        val flowId = contentJsonObject?.optString("flowId") ?: ""
                        actionListener.onAction(ZDChatAction.CustomFlowSelection("sessionId","1",flowId,chatLayout.isSelected))
                    } else {
                        // Other sessions report the chat's own session and message ids with the
                        // layout id and its current, not inverted, selected flag.
                        actionListener.onAction(
                            ZDChatAction.ButtonSelection(
                                chatModel.message.chat.sessionId,
                                chatModel.message.chat.messageId,
                                layout.id,
                                chatLayout.isSelected
                            )
                        )
                    }
                }
            }
        }
    }
}
