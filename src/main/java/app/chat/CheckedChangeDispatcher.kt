package app.chat

import android.widget.CompoundButton
import androidx.camera.camera2.internal.C_2
import app.fab2.LayoutSelectionUtil
import com.google.android.material.chip.Chip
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
     * kind decides how target is cast: 0 Chip, 1 CarouselFragment, 2 CarouselItemFragment, any
     * other ChatSelectionHolder. A mismatched target throws ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // ---- Chip: forwards to the chip's own listener -------------------------
            0 -> {
                val listener = (target as Chip).i
                // A null listener means the change is dropped.
                listener?.onCheckedChanged(buttonView, isChecked)
            }
            // ---- CarouselFragment --------------------------------------------------
            1 -> {
                val fragment = target as CarouselFragment
                // Acts only while the button is pressed, so checked changes set from code outside
                // a press are ignored.
                if (buttonView.isPressed) {
                    // If message, layout or chatLayout is null, nothing happens. The requested
                    // selection is the inverse of chatLayout's current isSelected.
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
                val fragment = target as CarouselItemFragment
                if (buttonView.isPressed) {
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
            // ---- ChatSelectionHolder -----------------------------------------------
            else -> {
                val holder = target as ChatSelectionHolder
                if (buttonView.isPressed) {
                    // Unlike the fragment branches, a null chatModel, layout or chatLayout throws
                    // here instead of being skipped.
                    val chatModel = holder.chatModel!!
                    val layout = holder.layout!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener
                    if (chatModel.message.chat.sessionId == "CUSTOM_FLOW") {
                        val contentJsonObject = ZDUtil.safeParseJson(layout.content)
                        // flowId falls back to an empty string when the content does not parse or
                        // lacks the key.
                        val flowId = contentJsonObject?.optString("flowId") ?: ""
                        // chatLayout.isSelected is passed as is, not inverted as in the fragment
                        // branches.
                        actionListener.onAction(ZDChatAction.CustomFlowSelection("sessionId","1",flowId,chatLayout.isSelected))
                    } else {
                        actionListener.onAction(
                            ZDChatAction.ButtonSelection(
                                C_2.y(chatModel),
                                C_2.g(chatModel),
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
