package com.zoho.gc

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.sdk.AppRegistry
import com.zoho.gc.chat.GCChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheDefinitionsHomeScreenAndItsButtonOpensTheFlow() {
        // The asset gc_demo_app.platform is loaded and its "home" screen composed.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Start a guided conversation").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("GC demo").assertExists()
        // The splash screen has handed over to the app's theme, the window is drawn edge to edge
        // and its background is the app's window colour.
        val window = rule.activity.window
        assertTrue(rule.activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, android.util.TypedValue(), true))
        assertTrue(window.attributes.layoutInDisplayCutoutMode != android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT)
        assertEquals(rule.activity.getColor(R.color.window_bg), (window.decorView.background as android.graphics.drawable.ColorDrawable).color)
        // A recreated activity (rotation) keeps the registered app, which now runs through the new activity.
        rule.activityRule.scenario.recreate()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Open chat").fetchSemanticsNodes().isNotEmpty() }
        assertSame(rule.activity, AppRegistry.getApp("gc_demo_app")!!.context)
        // The button's method calls GCBridge "launchFlow", which clears the flow's data and opens its chat.
        rule.onNodeWithText("Open chat").performClick()
        var started: android.content.Intent? = null
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(rule.activity).nextStartedActivity ?: started
            started != null
        }
        assertEquals(GCChatActivity::class.java.name, started!!.component!!.className)
        assertEquals("1000000000000001", started!!.getStringExtra("flowId"))
    }
}
