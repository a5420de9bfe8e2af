/*
 * Draws ScannerControls with its flash flag held in Compose state and clicks both buttons. It
 * checks that the flash label follows the flag and that each handler runs once.
 */
package app.scanner.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The QR scanner's controls: the flash button shows the torch's state and both buttons reach their handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScannerControlsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun flashAndGalleryButtonsReachTheirHandlers() {
        // This is Compose state, so the flash handler's toggle recomposes the controls and the
        // label changes.
        var flashOn by mutableStateOf(false)
        var galleryOpened = 0
        rule.setContent { ScannerControls(true, true, flashOn, { flashOn = !flashOn }, { galleryOpened++ }) }
        // While the flag is off the button reads "Flash On". After the click the flag is true and
        // it reads "Flash Off".
        rule.onNodeWithText("Flash On").performClick()
        rule.onNodeWithText("Flash Off").assertExists()
        rule.onNodeWithText("From Gallery").performClick()
        assertEquals(true, flashOn)
        // One click gives exactly one call; a count of 2 would mean a duplicate dispatch.
        assertEquals(1, galleryOpened)
    }
}
