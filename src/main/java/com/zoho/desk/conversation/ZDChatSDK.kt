/*
 * Clears the image caches that Glide holds, then reports success to the caller's callback.
 */
package com.zoho.desk.conversation

import android.content.Context
import com.bumptech.glide.Glide
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ZDChatSDK {

    @JvmField
    var autoDownload: Boolean = true

    private fun clearLocalData(context: Context) {
        // Disk clearing goes to the IO dispatcher because Glide requires clearDiskCache off the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            Glide.get(context).clearDiskCache()
        }
        // Failures from clearMemory are swallowed so that clearData still reaches the callback.
        try {
            Glide.get(context).clearMemory()
        } catch (exc: Exception) { /* nothing */
        }
    }


    @JvmStatic
    fun clearData(
        botId: String,
        context: Context,
        clearDataInterface: ZDChatCallback.ZDClearDataCallback
    ) {
        clearLocalData(context)
        // Called right away, before the background disk clear has finished.
        clearDataInterface.onSuccess()
    }
}
