/*
 * Exercises NotificationPermissionHandler on a Robolectric activity. Two requests made while a
 * prompt is open both get the one answer given. A permission that is already granted returns true
 * without any prompt.
 */
package app.screen

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationPermissionHandlerTest {

    /**
     * The activity is created and set up for each test, so each test starts with no recorded
     * permission request.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun requestsWhileThePromptIsOpenShareItsAnswer() = runBlocking {
        val handler = NotificationPermissionHandler.register(activity, "test")
        val first = async { handler.requestNotificationPermission() }
        val second = async { handler.requestNotificationPermission() }
        // Lets both async coroutines run up to the prompt before the recorded request is read.
        yield()
        val request = shadowOf(activity).lastRequestedPermission
        // Only POST_NOTIFICATIONS is asked for.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(first.await())
        assertFalse(second.await())
    }

    @Test
    fun aGrantedPermissionAsksNothing() = runBlocking {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val handler = NotificationPermissionHandler.register(activity, "granted")
        assertTrue(handler.requestNotificationPermission())
        // No request was ever made to the activity.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
