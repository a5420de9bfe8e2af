package com.zoho.gc

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.gc.util.GCUtil

/**
 * Opens the guided-conversation flow of the link in the extra "url" (GCDeepLinkActivity passes
 * it), the same way the native method "launchFlow" does: the flow's stored data is cleared, then
 * its chat opens. A link that is not a flow link closes this screen.
 */
class GCAsInstantActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val url = intent?.getStringExtra("url")
        val data = try {
            GCUtil.parseDataFromUrl(url ?: "")
        } catch (e: Exception) {
            null
        }
        if (data == null) {
            finish()
            return
        }
        GCUtil.clearData(this, data.segmentParams.widgetId, data)
    }

    override fun onStop() {
        super.onStop()
        // Once the chat screen covers this one, it leaves the back stack.
        finish()
    }
}
