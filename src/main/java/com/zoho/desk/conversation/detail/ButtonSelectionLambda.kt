/*
 * Handles a tap on a button in a loaded message by recomputing the selected flag of that message's
 * button layouts and saving them back to the store. Reply buttons behave as a single choice across
 * the whole message, while select buttons toggle only the tapped one.
 */
package com.zoho.desk.conversation.detail

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

class ButtonSelectionLambda(
    private val viewModel: ChatViewModel,
    private val buttonSelection: ZDChatAction.ButtonSelection
) {
    suspend operator fun invoke() {
        // If the store has no message with this id, nothing is changed or saved.
        viewModel.newChatDataStore.findMessage(buttonSelection.messageId)?.let { message ->
            val selected = buttonSelection.selectedState
            val nextSelectedState = !selected
            val chatLayouts = message.chatLayouts
            message.combineLayout().filter { (layout, _) ->
                layout.type in listOf("EMOJI", "AUDIO", "IMAGE", "VIDEO", "CARD", "BUTTON", "URL_BUTTON")
            }.forEach { (layout, chatLayout) ->
                val contentObject = ZDUtil.safeParseJson(layout.content)
                // Reply buttons act as a single choice, select buttons toggle on their own
                if (contentObject?.optString("action") == "REPLY") {
                    // Every reply button is rewritten, so tapping an unselected reply selects only
                    // that one, and tapping a selected reply clears them all.
                    chatLayout.isSelected = chatLayout.id == buttonSelection.buttonId && selected.not()
                } else if (contentObject?.optString("action").equals("SELECT", false)) {
                    if (chatLayout.id == buttonSelection.buttonId) {
                        chatLayout.isSelected = nextSelectedState
                    }
                }
            }
            // Saves the message's chatLayouts list, which holds the selection flags set above.
            viewModel.newChatDataStore.updateChatLayout(chatLayouts)
        }
    }
}
