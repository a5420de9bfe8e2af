package com.zoho.platform.appstart

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2
import com.zoho.platform.appstart.notification.NotificationHelper

/**
 * Shows a registered platform app opened from a notification, starting at the navigation id the
 * intent carries (NAVIGATION_ID); the intent's extras go to the start destination.
 */
class PlatformActivity : ComponentActivity() {

    /** The id of the app this activity shows. */
    val platformKey: String get() = intent.getStringExtra(NotificationHelper.EXTRA_APP_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
                n7_2.b(platformKey, intent.extras?.getString(NotificationHelper.EXTRA_NAVIGATION_ID), intent.extras)
            }
        }
    }
}
