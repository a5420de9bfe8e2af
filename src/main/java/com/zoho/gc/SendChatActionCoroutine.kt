/*
 * Passes a chat action straight to the view model's chat use case.
 */
package com.zoho.gc

import com.zoho.desk.conversation.chat.ZDChatAction

internal suspend fun CustomFlowViewModel.sendChatActionCoroutine(action: ZDChatAction) {
    this.chatUseCase.handleChatAction(action)
}
