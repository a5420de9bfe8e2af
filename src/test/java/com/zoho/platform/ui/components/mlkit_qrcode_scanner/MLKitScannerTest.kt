/*
 * Checks, under Robolectric on SDK 35, how the scanner's legacy render reacts when camera
 * permission is refused. A fake activity-result registry answers every launch with false. It is
 * supplied to the composition through LocalActivityResultRegistryOwner, and the test then reads
 * the latest toast.
 */
package com.zoho.platform.ui.components.mlkit_qrcode_scanner

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.app.ActivityOptionsCompat
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MLKitScannerTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun aDeniedCameraPermissionSaysThatScanningNeedsIt() {
        // The scanner's permission request is answered "denied" at once.
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                // The result is dispatched from inside onLaunch, so the scanner's callback sees
                // the refusal before launch returns; no dialog or other activity is involved.
                dispatchResult(requestCode, false)
            }
        }
        val owner = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = registry
        }
        rule.setContent {
            // Any launcher the scanner registers through this composition local goes to the fake
            // registry, not to the activity's own.
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) {
                MLKitScanner().renderLegacy(Modifier, emptyMap()) { _, _ -> }
            }
        }
        // Lets composition and its effects run, so the launch, the refusal and the toast have all
        // happened before the assertion.
        rule.waitForIdle()
        assertEquals("Camera permission required to scan QR", ShadowToast.getTextOfLatestToast())
    }
}
