/*
 * Maps attachment URLs to broad media categories, and suspends a coroutine until a registered
 * token hook supplies auth headers. The headers come back through TokenHookCallback, which resumes
 * the suspended call.
 */
package com.zoho.gc.chat.util

import android.webkit.MimeTypeMap
import com.zoho.gc.gc_base.ZInternalUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ActionEngine {
    fun getMimeType(attachmentUrl: String): String {
        val extension = attachmentUrl.substringAfterLast('.', "").substringBefore('?')
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return when {
            mimeType != null && mimeType.startsWith("image/") -> "image/*"
            mimeType != null && mimeType.startsWith("video/") -> "video/*"
            mimeType != null && mimeType.startsWith("audio/") -> "audio/*"
            else -> "file/*"
        }
    }

    /**
     * With no hook stored under key this returns an empty map at once. Otherwise it suspends until
     * the hook calls exactly one TokenHookCallback method, exactly once, because a second resume
     * of the same continuation throws.
     */
    internal suspend fun awaitToken(key: String): HashMap<String, Any> =
        suspendCoroutine { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(key)) {

                val getTokenHook = ZInternalUtil.tokenHookMap[key]

                getTokenHook!!.invoke(TokenHookCallback(continuation))
            } else {
                continuation.resume(HashMap())
            }
        }

}
