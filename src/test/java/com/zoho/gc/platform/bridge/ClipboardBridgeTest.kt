/*
 * Checks the clipboard bridge: readText returns the primary clip's text as a TextValue, another
 * method name gives null, and a missing context gives an empty TextValue.
 */
package com.zoho.gc.platform.bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import values.TextValue

@RunWith(AndroidJUnit4::class)
class ClipboardBridgeTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun readTextReturnsTheClipboardTextAndOtherMethodsNothing() = runBlocking {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The primary clip is set first, so readText has text to return.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://gc.vendor.example/org/1/flows/2"))
        val bridge = ClipboardBridge()

        assertEquals(TextValue("https://gc.vendor.example/org/1/flows/2"), bridge.executeNativeMethod("readText", context, hashMapOf(), null))
        // launchFlow is not a method this bridge answers, so its result is null.
        assertNull(bridge.executeNativeMethod("launchFlow", context, hashMapOf(), null))
        // Without a context there is no clipboard to read: the answer is an empty text
        assertEquals(TextValue(""), bridge.executeNativeMethod("readText", null, hashMapOf(), null))
    }
}
