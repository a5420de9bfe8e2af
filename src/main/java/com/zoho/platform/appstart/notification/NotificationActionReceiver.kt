package com.zoho.platform.appstart.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import app.sdk.AppRegistry
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives a notification action button: dismisses the notification and runs the action's method,
 * with the typed reply under the action's reply parameter when it has one.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationId = intent.getIntExtra(NotificationHelper.EXTRA_NOTIFICATION_ID, 0)
        NotificationManagerCompat.from(context).cancel(notificationId)
        val app = intent.getStringExtra(NotificationHelper.EXTRA_APP_ID)?.let { AppRegistry.getApp(it) } ?: return
        val methodId = intent.getStringExtra(NotificationHelper.EXTRA_METHOD_ID) ?: return
        val arguments = HashMap<String, Any?>()
        intent.getStringExtra(NotificationHelper.EXTRA_REPLY_PARAM)?.let { parameter ->
            val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(parameter)?.toString()
            arguments[parameter] = TypedValue(stringValue = reply)
        }
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                m7_2.a(app, methodId, arguments)
            } catch (e: Exception) {
                // The action could not run; the notification is already dismissed.
            } finally {
                pending.finish()
            }
        }
    }
}
