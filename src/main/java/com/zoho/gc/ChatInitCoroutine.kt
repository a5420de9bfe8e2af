package com.zoho.gc

/**
 * Runs once from the view model's init block, on the IO dispatcher.
 */
internal suspend fun GcChatViewModel.chatInitCoroutine() {
    useCases.clearSession()
    useCases.startFlow()
}
