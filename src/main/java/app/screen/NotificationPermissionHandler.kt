package app.screen

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.zoho.platform.businesslogic.handler.NotificationPermissionRequester
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks for POST_NOTIFICATIONS through [callback]; every request made while the prompt is open
 * waits in [channels] for the one answer, which the launcher's result completes.
 */
internal class NotificationPermissionHandler(
    private val context: Context,
    private val channels: MutableList<CompletableDeferred<Boolean>>,
    private val callback: ActivityResultLauncher<String>
) : NotificationPermissionRequester {

    override suspend fun requestNotificationPermission(): Boolean {
        Log.i("Notification","notification permission requested")
        // The check runs on the immediate main dispatcher. No pending result means no prompt is
        // needed, which counts as granted.
        val pending = withContext(Dispatchers.Main.immediate) { postNotificationPermissionCheck() } ?: return true
        return pending.await()
    }

    /**
     * Returns null when no prompt is needed. Otherwise it queues a pending result in channels and
     * returns it.
     */
    private fun postNotificationPermissionCheck(): CompletableDeferred<Boolean>? {
        val sdkInt = Build.VERSION.SDK_INT
        Log.i("Notification", "is sdk < 33 " + (sdkInt < 33) + ", if true: returned")
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so there is nothing to
        // request.
        if (sdkInt < 33) return null
        val granted = ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        Log.i("Notification", "is permission already granted " + granted)
        if (granted) return null
        val pending = CompletableDeferred<Boolean>()
        // Emptiness is read before adding, so callers arriving while a prompt is open only queue
        // their result and do not launch the dialog again.
        val empty = channels.isEmpty()
        channels.add(pending)
        Log.i("Notification", "is permission should launch " + empty)
        // Only the first waiting request starts the system prompt
        if (empty) callback.launch("android.permission.POST_NOTIFICATIONS")
        return pending
    }

    fun unregister() = callback.unregister()

    companion object {
        /** A handler whose prompt runs in [activity]'s result registry under [key]. */
        fun register(activity: ComponentActivity, key: String): NotificationPermissionHandler {
            val channels = ArrayList<CompletableDeferred<Boolean>>()
            val launcher = activity.activityResultRegistry.register(
                "notification_permission/$key",
                ActivityResultContracts.RequestPermission(),
            ) { granted ->
                channels.forEach { it.complete(granted) }
                channels.clear()
            }
            return NotificationPermissionHandler(activity, channels, launcher)
        }
    }
}
