/*
 * Invoking it returns the result of owner.initiateChat called with two null arguments.
 */
package com.zoho.gc.usecases

internal class SubmitStateContinuation(private val owner: ChatSessionRepository) {
    suspend operator fun invoke(): Result<ZDSession?> {
        return owner.initiateChat(null, null)
    }
}
