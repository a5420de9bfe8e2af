package com.zoho.gc

/**
 * Runs the chat jobs of the view model's use cases.
 */
class SessionCleanupLambda(
    val viewModel: GcChatViewModel
) {
    /**
     * Only launches the use cases' chat jobs; no cleanup call is made here.
     */
    suspend operator fun invoke() {
        viewModel.useCases.launchChatJobs()
    }
}
