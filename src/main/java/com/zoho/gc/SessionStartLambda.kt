package com.zoho.gc

/**
 * Ends the chat session through the view model's use cases.
 */
class SessionStartLambda(
    val viewModel: GcChatViewModel
) {
    /**
     * Only ends the chat session; nothing here starts one.
     */
    suspend operator fun invoke() {
        viewModel.useCases.endChatSession()
    }
}
