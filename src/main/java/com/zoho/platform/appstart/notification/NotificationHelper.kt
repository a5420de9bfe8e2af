/*
 * Turns an incoming push payload into a posted Android notification, based on a notification
 * configuration read from NotificationUtils. showNotification runs these steps in order: it checks
 * the permission, picks a message template with resolveTemplate, and may run the template's
 * binding method through executeMethod. It then maps everything through ZPNotificationMapper,
 * loads the image off the main thread and builds the notification on Main. The tap intent and each
 * action's broadcast intent carry the app id, the notification id and the companion's extra keys.
 * The same Int id serves as the notify id and as the PendingIntent request code, so a repeated
 * message id updates the existing notification instead of adding one.
 */
package com.zoho.platform.appstart.notification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.zoho.gc.R

import app.sdk.AppManager
import app.sdk.AppRegistry

import com.google.android.gms.internal.mlkit_vision_barcode.m7_2
import app.action.ActionMappers
import app.actions.SystemMethodExecutor
import org.json.JSONObject
import androidx.core.content.ContextCompat
import com.zoho.desk.platform.proto.notification.ZPNotificationMessage
import com.zoho.desk.platform.proto.notification.ZPNotificationSystem
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.base.notification.NotificationUtils

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class NotificationHelper(
    private val appId: String,
    private val context: Context,
) {
    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
    /**
     * Resolved on first use, which happens inside executeMethod; if the registry has no app for
     * appId, every method call yields null.
     */
    private val appSDK: AppManager? by lazy { AppRegistry.getApp(appId) }

    /**
     * Uses NotificationHandlerActivity as the activity that opens when the notification is tapped.
     */
    fun showNotification(notificationPayload: JsonObject) {
        showNotification(notificationPayload, NotificationHandlerActivity::class.java)
    }

    fun <T> showNotification(
        notificationPayload: JsonObject,
        notificationTapActivity: Class<T>,
    ) {
        Log.i("Notification", "showNotification -> hasNotificationPermission=${hasNotificationPermission()}")
        if (!hasNotificationPermission()) return

        val rawNotification = NotificationUtils.getNotification()
        val notification = rawNotification.notificationSystem

        val android = rawNotification.android
        // A missing or blank default channel id becomes an empty string, which is passed to the
        // mapper as the fallback channel.
        val channelId = android?.defaultChannelId?.takeUnless { it.isBlank() } ?: ""
        Log.i("Notification", "default channel id -> $channelId")


        // No template means nothing is posted: there is no notification configuration, the
        // messages map is empty, or the selected key has no entry.
        val template = resolveTemplate(notification, notificationPayload) ?: return
        Log.i("Notification", "template -> $template")

        // The binding method runs only when its id is non-blank; any result that does not map to a
        // JSON object leaves templateData null.
        val templateData = template.bindingMethodId?.takeIf { it.isBlank().not() }
            ?.let { executeMethod(it, notificationPayload) }
            ?.let { ActionMappers.toJson(it) as? JsonObject }

        val notificationData =
            ZPNotificationMapper.mapMessage(
                notification,
                template,
                notificationPayload,
                templateData,
                channelId,
            )
        Log.i("Notification", "resolved notification values -> $notificationData")

        // Background updates stop here, after the binding method has already run, so its side
        // effects still happen without a visible notification.
        if (notificationData.isBackgroundUpdate) return

        // String.hashCode is deterministic, so the same message id always gives the same Int; for
        // example, "a" gives 97, and a second post with id "a" replaces the first.
        val notificationId = notificationData.id.hashCode()

        CoroutineScope(Dispatchers.IO)
            .launch {
                // Runs on IO because loading the image is network work; a null result just means
                // no picture style or large icon is set.
                val largeIcon = loadBitmapFromUrl(notificationData.imageUrl)

                // The builder and notify calls switch back to Main once the bitmap has loaded.
                withContext(Dispatchers.Main) {
                    val tapIntent =
                        Intent(context, notificationTapActivity).apply {
                            putExtra(EXTRA_APP_ID, appId)
                            putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                            putExtra(
                                EXTRA_NAVIGATION_METHOD_ID,
                                template.onClick?.methodId,
                            )
                            // The raw payload and the template data are sent as JSON strings, so
                            // the tapped activity can decode them again.
                            putExtra(
                                EXTRA_NAVIGATION_MESSAGE_ARGUMENTS,
                                encodeToString(notificationPayload),
                            )
                            putExtra(
                                EXTRA_NAVIGATION_DATA_ARGUMENTS,
                                templateData?.let { encodeToString(it) },
                            )
                        }

                    // The notification id doubles as the request code, so each notification gets
                    // its own tap PendingIntent and a repost refreshes its extras.
                    val pendingIntent = createPendingIntent(context, tapIntent, notificationId)

                    val builder =
                        NotificationCompat.Builder(context, notificationData.channelId)
                            .apply {
                                setContentTitle(notificationData.title)
                                setContentText(notificationData.content)
                                setChannelId(notificationData.channelId)
                                setContentIntent(pendingIntent)

                                setAutoCancel(true)

                                setSilent(notificationData.isSilent)
                                setSmallIcon(R.drawable.ic_logo)

                                // With bigLargeIcon set to null, the expanded view shows the
                                // picture without a duplicate icon, while the collapsed view still
                                // shows it as the large icon.
                                largeIcon?.let { bitmap ->
                                    setStyle(
                                        NotificationCompat.BigPictureStyle()
                                            .bigPicture(bitmap)
                                            .bigLargeIcon(null as Bitmap?),
                                    )
                                    setLargeIcon(bitmap)
                                }


                                if (notificationData.groupKey != null) {
                                    setGroup(notificationData.groupKey)
                                }

                                addActions(this, notificationData.actions, notificationId)
                            }
                    // If notify throws a SecurityException, the exception is caught and the
                    // notification is not shown, with no log entry.
                    try {
                        Log.i("Notification", "display notification triggered ->")
                        notificationManager.notify(notificationId, builder.build())
                    } catch (_: SecurityException) {
                    }
                }
            }
    }

    /**
     * Adds one button per resolved action, each backed by a broadcast to
     * NotificationActionReceiver that carries that action's ids.
     */
    internal fun addActions(
        builder: NotificationCompat.Builder,
        actions: List<ResolvedNotificationAction>,
        notificationId: Int,
    ) {
        actions.forEach { action ->
            val intent =
                Intent(context, NotificationActionReceiver::class.java).apply {
                    putExtra(EXTRA_APP_ID, appId)
                    putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                    putExtra(EXTRA_ACTION_ID, action.actionId)
                    action.methodId?.let { putExtra(EXTRA_METHOD_ID, it) }
                    action.replyParameterName?.let { putExtra(EXTRA_REPLY_PARAM, it) }
                }

            // On S and above the intent must be mutable, because the system has to write the
            // RemoteInput reply text into it when the user submits a reply.
            val flags =
                if (Build.VERSION.SDK_INT >=
                    Build
                        .VERSION_CODES
                        .S
                ) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            // The request code hashes actionId combined with notificationId, so actions on one
            // notification, and the same action on different notifications, get separate
            // PendingIntents; extras alone would not tell them apart.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    (action.actionId + notificationId).hashCode(),
                    intent,
                    flags,
                )

            val actionTitle = action.title
            val compatAction =
                NotificationCompat.Action
                    .Builder(null as IconCompat?, actionTitle, pendingIntent)
            // A reply field is attached only when replyParameterName is non-blank; the reply is
            // stored under that name, which also travels in the EXTRA_REPLY_PARAM extra.
            val remoteInputs =
                action.replyParameterName
                    ?.takeUnless { it.isBlank() }
                    ?.let {
                        arrayListOf(
                            RemoteInput.Builder(it).setLabel(action.title).build(),
                        )
                    }
            remoteInputs?.forEach { compatAction.addRemoteInput(it) }
            builder.addAction(compatAction.build())
        }
    }

    /**
     * Tap intents are immutable on S and above, since nothing needs to fill them in;
     * FLAG_UPDATE_CURRENT puts the latest extras on an existing PendingIntent with the same
     * request code.
     */
    internal fun createPendingIntent(
        context: Context,
        intent: Intent,
        requestCode: Int,
    ): PendingIntent {
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            flags,
        )
    }

    /**
     * Serializes the whole object as JSON text so it can travel as an Intent string extra.
     */
    internal fun encodeToString(payload: JsonObject): String = Json.encodeToString(JsonObject.serializer(), payload)

    /**
     * Any exception thrown while converting or running the method is caught by runCatching and
     * becomes null, as does a missing app.
     */
    private fun executeMethod(
        methodName: String,
        payload: JsonObject,
    ): TypedValue? =
        runCatching {
            appSDK?.let { sdk ->
                val message = SystemMethodExecutor.fromJson(JSONObject(payload.toString()))
                m7_2.a(sdk, methodName, mapOf("\$message" to message))
            }
        }.getOrNull()

    /**
     * Notification permission is granted automatically before API 33, so only TIRAMISU and later
     * check POST_NOTIFICATIONS at runtime.
     */
    private fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED

    private suspend fun loadBitmapFromUrl(url: String?): Bitmap? {
        // A null or empty URL skips loading entirely.
        if (url.isNullOrEmpty()) return null

        // Network or stream failures become null, and BitmapFactory.decodeStream also returns null
        // for data it cannot decode.
        return try {
            withContext(Dispatchers.IO) {
                URL(url).openStream().use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun resolveTemplate(
        notification: ZPNotificationSystem?,
        payload: JsonObject,
    ): ZPNotificationMessage? {
        if (notification == null) return null

        // The mapper decides which message type key applies and may call back into the lambda to
        // run a method that computes the key.
        val selectedTypeKey =
            ZPNotificationMapper.resolveMessageTypeKey(notification, payload) { methodName, methodPayload ->
                // A method hands back its result arguments as a JSON object: the key is its first one.
                executeMethod(methodName, methodPayload)?.let { SystemMethodExecutor.text(it.jsonObject?.fields?.values?.firstOrNull() ?: it) }
            }
        // A non-blank key is looked up directly; if it is not in messages, the result is null and
        // no notification is posted.
        if (selectedTypeKey != null && !selectedTypeKey.isBlank()) {
            return notification.messages[selectedTypeKey]
        }
        // With no key selected, the first entry in the messages map's iteration order is used, or
        // null if the map is empty.
        return notification.messages.values.firstOrNull()
    }

    private fun optionalString(
        payload: JsonObject?,
        key: String,
    ): String? = (payload?.get(key) as? JsonPrimitive)?.contentOrNull

    companion object {
        /**
         * These extra keys are written onto the tap and action intents; any code that reads those
         * intents must use the same strings.
         */
        const val EXTRA_APP_ID = "APP_ID"
        const val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID"
        const val EXTRA_ACTION_ID = "ACTION_ID"
        const val EXTRA_METHOD_ID = "ACTION_METHOD_ID"
        const val EXTRA_REPLY_PARAM = "ACTION_REPLY_PARAM"
        const val EXTRA_NAVIGATION_METHOD_ID = "EXTRA_NAVIGATION_METHOD_ID"
        const val EXTRA_NAVIGATION_MESSAGE_ARGUMENTS = "EXTRA_NAVIGATION_MESSAGE_ARGUMENTS"
        const val EXTRA_NAVIGATION_DATA_ARGUMENTS = "EXTRA_NAVIGATION_DATA_ARGUMENTS"

        const val EXTRA_NAVIGATION_ID = "NAVIGATION_ID"
        private const val METHOD_ARG_MESSAGE = "message"
        private const val KEY_NAVIGATION_ID = "navigationId"

        private const val DEFAULT_CHANNEL_ID = "fcm_default_channel"
        private const val TAG = "NotificationHelper"
    }
}
