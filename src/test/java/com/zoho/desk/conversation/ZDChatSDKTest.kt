/*
 * Puts one bitmap into the in-memory cache of the app's default Coil image loader, calls
 * ZDChatSDK.clearData for a bot and checks that the success callback ran and the cache is empty.
 * The flag is checked right after the call with no waiting, so success has to be reported before
 * clearData returns.
 */
package com.zoho.desk.conversation

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.memory.MemoryCache
import com.zoho.gc.gc_base.ZDChatCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Clearing a bot's data drops the cached media images and reports success. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDChatSDKTest {

    @Test
    fun clearDataEmptiesTheImageCacheAndReportsSuccess() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The cache is cleared first so that the count of 1 below counts only the seeded entry;
        // the !! fails the test if the loader has no memory cache.
        val cache = Coil.imageLoader(context).memoryCache!!.apply { clear() }
        // Any small bitmap will do, because only the number of keys is checked.
        cache[MemoryCache.Key("attachment")] = MemoryCache.Value(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        assertEquals(1, cache.keys.size)
        var succeeded = false

        ZDChatSDK.clearData("bot", context, object : ZDChatCallback.ZDClearDataCallback {
            override fun onSuccess() { succeeded = true }
            override fun onFailed(exception: Exception) {}
        })

        assertTrue(succeeded)
        assertTrue(cache.keys.isEmpty())
    }
}
