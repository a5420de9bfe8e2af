package com.zoho.gc

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2
import com.zoho.gc.platform.bridge.PlatformProvider
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.sdk.AppRegistry
import registry.RegisteredApp

/**
 * The splash screen library picks its API 31 implementation on API 31 and above.
 */
class MainActivity : ComponentActivity() {
    private val APP_ID = "gc_demo_app"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is skipped when the registry already returns an app for this id, so
        // recreating the activity does not register it again.
        if (AppRegistry.getApp(APP_ID) == null) {
            val platformProvider = PlatformProvider(this)
            // Register the app once, or re-initialize an entry that is already present
            val apps = AppRegistry.apps
            if (!apps.containsKey(APP_ID)) {
                val app = RegisteredApp(APP_ID)
                app.initialize(this, platformProvider)
                apps[APP_ID] = app
            } else {
                apps[APP_ID]?.initialize(this, platformProvider)
            }
        } else {
            // A recreated activity (rotation, theme or locale change) becomes the app's context.
            AppRegistry.getApp(APP_ID)?.activity = this
        }

        installSplashScreen()

        enableEdgeToEdge()
        // The window background is set before setContent, so it shows until the first composition
        // draws.
        window.setBackgroundDrawableResource(R.color.window_bg)
        setContent {
            // safeDrawingPadding keeps the content clear of system bars, cutouts and the keyboard.
            Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
                    n7_2.b(APP_ID)
            }
        }
    }
}
