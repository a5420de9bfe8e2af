package com.zoho.platform.appstart.notification

import android.content.Context
import app.sdk.AppRegistry
import com.google.firebase.FirebaseApp
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.platform.base.notification.Notification
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Push messages (Firebase Cloud Messaging): each message's data is shown as a notification of the
 * registered app through [NotificationHelper], and the device token is what the notification
 * registration sends to the app's register-device API.
 */
class PlatformMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        registerTokenProvider(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val appId = AppRegistry.apps.keys.firstOrNull() ?: return
        val payload = JsonObject(message.data.mapValues { JsonPrimitive(it.value) })
        NotificationHelper(appId, applicationContext).showNotification(payload)
    }

    companion object {
        /**
         * Lets the notification registration read the device's push token, once Firebase is set up
         * from the owner's google-services values (the string resource google_app_id and its kin).
         */
        fun registerTokenProvider(context: Context) {
            if (FirebaseApp.getApps(context).isEmpty() && FirebaseApp.initializeApp(context) == null) return
            Notification.setPushTokenProvider { Tasks.await(FirebaseInstanceId.getInstance().instanceId).token }
        }
    }
}
