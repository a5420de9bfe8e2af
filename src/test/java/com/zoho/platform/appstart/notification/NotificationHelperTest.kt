/*
 * Checks how a loaded app definition posts and handles notifications under Robolectric.
 * Initializing the notification system creates the definition's channels; a push payload is then
 * run through the definition's method to pick its message, filled from the payload and posted with
 * a tap intent. A second test sends an action broadcast whose method throws and checks that no
 * exception reaches the default uncaught-exception handler. Both tests register an AppManager
 * under "demo" in the process-wide AppRegistry and remove it in finally; both idle the main looper
 * in a loop with a deadline, since the awaited result may arrive after the call returns.
 */
package com.zoho.platform.appstart.notification

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.sdk.AppManager
import app.sdk.AppRegistry
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.businessLogic.ZPResult
import com.zoho.desk.platform.proto.notification.ZPAndroidNotificationChannel
import com.zoho.desk.platform.proto.notification.ZPAndroidNotificationSystem
import com.zoho.desk.platform.proto.notification.ZPNotification
import com.zoho.desk.platform.proto.notification.ZPNotificationMessage
import com.zoho.desk.platform.proto.notification.ZPNotificationSystem
import com.zoho.desk.platform.proto.notification.ZPNotificationValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.gc.MainActivity
import com.zoho.platform.base.notification.NotificationUtils
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationHelperTest {

    @Test
    fun aPushPayloadIsPostedOnTheDefinitionsChannelAndItsTapRunsTheMessagesMethod() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Posting notifications needs this permission on API 33 and above, and the tests run at
        // sdk 35.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each field is read from the payload by its dot path (id, title, body); a tap runs the
        // method openTicket.
        val message = ZPNotificationMessage(
            id = ZPNotificationValue(jsonDotPath = "id"),
            title = ZPNotificationValue(jsonDotPath = "title"),
            content = ZPNotificationValue(jsonDotPath = "body"),
            onClick = ZPAction(methodId = "openTicket"),
        )
        // Loading a definition with notifications sets up its channels; its method "kind" names the payload's message by
        // its result argument.
        NotificationUtils.initializeNotificationSystem(
            context,
            ZPNotification(
                android = ZPAndroidNotificationSystem(
                    defaultChannelId = "updates",
                    channels = listOf(ZPAndroidNotificationChannel(id = "updates", name = "Updates")),
                ),
                notificationSystem = ZPNotificationSystem(
                    messages = mapOf("notice" to ZPNotificationMessage(title = ZPNotificationValue(defaultValue = "Notice")), "ticket" to message),
                    messageType = ZPNotificationSystem.ZPNotificationMessageType(methodId = "kind"),
                ),
            ),
        )
        // The method-scope parameter named $message receives the payload; the backslash keeps
        // Kotlin from reading $message as a template.
        val payloadParam = ZPInputParam(name = "\$message", scope = ZPScope.Method)
        // The one action returns key taken from the payload's type field: a payload with type
        // ticket picks the ticket message instead of notice.
        val kind = ZPMethod(name = "kind", inputParams = listOf(payloadParam), firstAction = "r", action = mapOf(
            "r" to ZPMethodAction(result = ZPResult(argument = listOf(ZPArgument("key", payloadParam.copy(jsonDotPath = "type"))))),
        ))
        AppRegistry.apps["demo"] = AppManager("demo").apply {
            // The manager is given an activity that is built but not created.
            activity = Robolectric.buildActivity(MainActivity::class.java).get()
            // Loads a definition whose only method is kind.
            applyApp(ZPApp(appId = "demo", methods = ZPApp.ZPMethods(mapOf("kind" to kind))))
        }
        val manager = context.getSystemService(NotificationManager::class.java)
        // The channel exists after initialization alone, before any payload arrives.
        assertEquals("Updates", manager.getNotificationChannel("updates").name)

        // Every payload value is a string, wrapped as a JsonPrimitive below.
        val payload = mapOf("id" to "7", "type" to "ticket", "title" to "New ticket", "body" to "A customer wrote")
        // finally removes the app from the shared registry even if showNotification throws.
        try {
            NotificationHelper("demo", context).showNotification(JsonObject(payload.mapValues { JsonPrimitive(it.value) }))
        } finally {
            AppRegistry.apps.remove("demo")
        }
        // The notification may be posted after showNotification returns; the loop idles the main
        // looper for up to 10 seconds until one appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single fails on no notification as well as on more than one.
        val posted = shadowOf(manager).allNotifications.single()
        // The message names no channel, so the default channel updates is used.
        assertEquals("updates", posted.channelId)
        assertEquals("New ticket", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("A customer wrote", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the intent wrapped by the PendingIntent; its target handles the tap, with
        // the method id to run as an extra.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationHandlerActivity::class.java.name, tap.component!!.className)
        assertEquals("openTicket", tap.getStringExtra(NotificationHelper.EXTRA_NAVIGATION_METHOD_ID))
    }

    @Test
    fun anActionWhoseMethodFailsDoesNotCrashTheApp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The method needs a reply that the action does not give, so running it throws.
        val reply = ZPMethod(name = "reply", inputParams = listOf(ZPInputParam(name = "text", scope = ZPScope.Method)),
            firstAction = "r", action = mapOf("r" to ZPMethodAction(result = ZPResult())))
        AppRegistry.apps["demo"] = AppManager("demo").apply {
            activity = Robolectric.buildActivity(MainActivity::class.java).get()
            applyApp(ZPApp(appId = "demo", methods = ZPApp.ZPMethods(mapOf("reply" to reply))))
        }
        var crash: Throwable? = null
        // The default handler is process-wide, so the previous one is kept and put back in
        // finally.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Records any exception that escapes a thread instead of letting it end the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // An explicit broadcast to the action receiver naming the app and the method to run.
            context.sendBroadcast(Intent(context, NotificationActionReceiver::class.java)
                .putExtra(NotificationHelper.EXTRA_APP_ID, "demo").putExtra(NotificationHelper.EXTRA_METHOD_ID, "reply"))
            // With no crash the loop runs the whole 2 seconds, giving the receiver time to run the
            // method.
            val deadline = System.currentTimeMillis() + 2_000
            while (crash == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            AppRegistry.apps.remove("demo")
        }
        // Still null means the method's failure did not escape as an uncaught exception.
        assertNull(crash)
    }
}
