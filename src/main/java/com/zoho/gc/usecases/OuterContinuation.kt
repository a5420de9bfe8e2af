/*
 * Invoking it returns the ZDSession produced by the owner repository's initSession.
 */
package com.zoho.gc.usecases

internal class OuterContinuation(private val owner: ChatSessionRepository) {
    suspend operator fun invoke(): ZDSession {
        return owner.initSession()
    }
}
