package com.zoho.gc

/**
 * Restarts the chat in a newly picked language (GcChatFragment's reinit observer), on IO.
 */
internal suspend fun GcChatViewModel.chatInitCoroutine() {
    useCases.clearSession()
    useCases.startFlow()
}
