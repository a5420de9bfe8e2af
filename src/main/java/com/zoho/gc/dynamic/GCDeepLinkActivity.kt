/*
 * Forwards an incoming deep link to GCAsInstantActivity as a "url" extra, then finishes itself.
 */
package com.zoho.gc.dynamic

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zoho.gc.GCAsInstantActivity

class GCDeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkData = intent?.data
        // With no data URI on the launching intent, a fixed URL is sent, so the extra is never
        // null.
        val url = deepLinkData?.toString()
            ?: "https://flows.example/org/123456789/flows/1000000000000001"

        val newIntent = Intent(this, GCAsInstantActivity::class.java)
        newIntent.putExtra("url", url)

        startActivity(newIntent)
        finish()
    }
}
