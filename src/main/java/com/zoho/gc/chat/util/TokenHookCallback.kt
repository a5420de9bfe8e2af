/*
 * Receives the token hook's outcome and resumes the suspended awaitToken call with request
 * headers.
 */
package com.zoho.gc.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenHookCallback(val continuation: Continuation<HashMap<String, Any>>) :
    ZDChatCallback.ZDTokenHook {
    /**
     * Going as guest gives an empty header map, so the request is made without authorization.
     */
    override fun goAsGuest() {
        continuation.resume(HashMap())
    }

    /**
     * A failure also resumes with empty headers rather than an exception, so callers cannot tell a
     * failure from a guest session.
     */
    override fun onFailed(exception: Exception) {
        continuation.resume(HashMap())
    }

    /**
     * The token is sent as "Authorization: Zoho-oauthtoken <token>".
     */
    override fun onTokenReceived(token: String) {
        val headers = hashMapOf<String, Any>(
            Pair(
                "Authorization",
                "Zoho-oauthtoken $token"
            )
        )
        continuation.resume(headers)
    }
}
