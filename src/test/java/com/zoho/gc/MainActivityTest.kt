package com.zoho.gc

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.scanner.ui.BarcodeAnalyzer
import app.scanner.ui.DetectedBarcode
import app.sdk.AppRegistry
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.zoho.gc.chat.GCChatActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ScannerFrames::class, NoCameraBinding::class], instrumentedPackages = ["app.scanner.ui", "androidx.camera.lifecycle"])
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val link = "http://127.0.0.1:8765/org/1/flows/2"

    /** The activity the app starts within about [millis] (of real time), or null. */
    private fun startedActivity(millis: Long = 10_000): Intent? {
        repeat((millis / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(rule.activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun assertOpensTheLinksFlow(started: Intent?) {
        assertEquals(GCChatActivity::class.java.name, started!!.component!!.className)
        assertEquals("http://127.0.0.1:8765", started.getStringExtra("domain"))
        assertEquals("1", started.getStringExtra("orgId"))
        assertEquals("2", started.getStringExtra("flowId"))
    }

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startShowsTheDefinitionsHomeScreenAndATypedLinkOpensItsFlow() {
        // The asset gc_demo_app.platform is loaded and its "home" screen composed.
        waitForText("Type or paste the link of a guided conversation")
        rule.onNodeWithText("GC demo").assertExists()
        // The splash screen has handed over to the app's theme, the window is drawn edge to edge
        // and its background is the app's window colour.
        val window = rule.activity.window
        assertTrue(rule.activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, android.util.TypedValue(), true))
        assertTrue(window.attributes.layoutInDisplayCutoutMode != android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT)
        assertEquals(rule.activity.getColor(R.color.window_bg), (window.decorView.background as android.graphics.drawable.ColorDrawable).color)
        // A recreated activity (rotation) keeps the registered app, which now runs through the new activity.
        rule.activityRule.scenario.recreate()
        waitForText("Open")
        assertSame(rule.activity, AppRegistry.getApp("gc_demo_app")!!.context)
        // The typed link goes to the screen variable; "Open" calls GCBridge "launchFlow" with it, which opens its chat.
        rule.onNode(hasSetTextAction()).performTextInput(link)
        rule.onNodeWithText("Open").performClick()
        assertOpensTheLinksFlow(startedActivity())
    }

    @Test
    fun pasteShowsTheClipboardsLinkAndOpenOpensItOnlyForAFlowLink() {
        waitForText("Paste")
        // An empty clipboard pastes nothing, and a text that is no flow link opens nothing.
        rule.onNodeWithText("Paste").performClick()
        rule.onNodeWithText("Open").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("not a link")
        rule.onNodeWithText("Open").performClick()
        assertNull(startedActivity(1_000))
        // Pasting an empty clipboard leaves the typed text as it is.
        rule.onNodeWithText("Paste").performClick()
        assertNull(startedActivity(1_000))
        rule.onNodeWithText("not a link").assertExists()
        // ClipboardBridge "readText" puts the clipboard's text into the input.
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
        rule.onNodeWithText("Paste").performClick()
        waitForText(link)
        rule.onNodeWithText("Open").performClick()
        assertOpensTheLinksFlow(startedActivity())
    }

    @Test
    fun theScannerAsksForTheCameraAndItsResultsOpenTheFlowOrShowTheError() {
        waitForText("Scan a QR code")
        rule.onNodeWithText("Scan a QR code").performClick()
        // The scanner asks for the camera; until it is allowed, it says why it needs it.
        waitForText("Allow the camera to scan QR codes")
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        waitForText("Allow the camera to scan QR codes")
        // Allowed (the screen shown again), the camera's frames go to the scanner: a failed one shows its message;
        // the frames that hold one code open its flow once, until the screen resumes.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        ScannerFrames.analyzer = null
        rule.activityRule.scenario.recreate()
        rule.waitUntil(10_000) { ScannerFrames.analyzer != null }
        val (detected, failed) = ScannerFrames.analyzer!!
        rule.runOnUiThread { failed("No QR code found") }
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "No QR code found" }
        val code = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            if (method.name == "getRawValue") link else if (method.returnType == Int::class.java) 0 else null
        } as BarcodeSource)
        fun frame() = rule.runOnUiThread { detected(DetectedBarcode(code, Rect.Zero)) }
        shadowOf(rule.activity).clearNextStartedActivities()
        frame()
        frame()
        assertOpensTheLinksFlow(startedActivity())
        assertNull(startedActivity(1_000))
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        frame()
        assertOpensTheLinksFlow(startedActivity())
    }
}

/** The scanner's frame analyzer, whose detections and failures the test hands in (Robolectric has no camera frames). */
@Implements(BarcodeAnalyzer::class)
class ScannerFrames {
    @Implementation
    fun __constructor__(onDetected: (DetectedBarcode) -> Unit, onError: (String) -> Unit) {
        analyzer = onDetected to onError
    }

    companion object {
        var analyzer: Pair<(DetectedBarcode) -> Unit, (String) -> Unit>? = null
    }
}

/** Robolectric's device has no camera: binding one is left out. */
@Implements(ProcessCameraProvider::class)
class NoCameraBinding {
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? = null
}
