package app.screen

import android.content.Context
import android.util.Log
import com.zoho.platform.businesslogic.handler.NotificationPermissionRequester
import e.ResultLauncher
import k8.CoroutineLauncher
import k8.ScreenListener
import k8.ScreenListenerImpl
import l8.MainContext
import p8.MainDispatcher

class NotificationPermissionHandler(
    private val context: Context,
    private val channels: List<*>,
    private val callback: ResultLauncher
) : NotificationPermissionRequester {

    override suspend fun requestNotificationPermission(): Boolean {
        Log.i("Notification","notification permission requested")
        // The check runs on the immediate main dispatcher. A null listener counts as granted and
        // returns true without waiting.
        val listener = CoroutineLauncher.withContext(
            (MainDispatcher.dispatcher as MainContext).immediate,
            PostNotificationPermissionCheck(
                context,
                channels,
                callback,
                null
            )
        ) as ScreenListener? ?: return true
        return (listener as ScreenListenerImpl).await() as Boolean
    }
}
