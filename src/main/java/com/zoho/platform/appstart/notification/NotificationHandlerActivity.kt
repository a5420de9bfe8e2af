/*
 * Turns a notification tap into a launch of PlatformActivity: it looks the app up in AppRegistry
 * and runs the navigation method off the main thread, with the message and data extras converted
 * from JSON. It then reads a navigation id from the result and finishes itself once the next
 * screen is started. Malformed extras or a method that throws leave the navigation id null, and
 * PlatformActivity still opens.
 */
package com.zoho.platform.appstart.notification

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.sdk.AppRegistry
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2
import app.action.ActionMappers
import app.actions.SystemMethodExecutor
import org.json.JSONObject
import com.zoho.platform.appstart.PlatformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Target of a notification tap: runs the template's onClick method with the notification's
 * message and data, and opens the app at the navigation id that method returns. Without a
 * registered app (the process was started by the tap) the app opens from its launcher activity.
 */
class NotificationHandlerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = intent.getStringExtra(NotificationHelper.EXTRA_APP_ID)
        val app = appId?.let { AppRegistry.getApp(it) }
        if (app == null) {
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            finish()
            return
        }
        // A missing or blank method id skips the call, so PlatformActivity gets a null navigation
        // id.
        val methodId = intent.getStringExtra(NotificationHelper.EXTRA_NAVIGATION_METHOD_ID)?.takeIf { it.isNotBlank() }
        // lifecycleScope ties the work to this activity: if it is destroyed while the method runs,
        // the coroutine is cancelled and nothing is started.
        lifecycleScope.launch {
            val navigationId = methodId?.let { id ->
                withContext(Dispatchers.IO) {
                    val arguments = HashMap<String, Any?>()
                    // Each extra is parsed with kotlinx.serialization and then re-serialised into
                    // an org.json JSONObject for SystemMethodExecutor.fromJson; an extra that will
                    // not parse as an object is left out of the arguments.
                    parse(intent.getStringExtra(NotificationHelper.EXTRA_NAVIGATION_MESSAGE_ARGUMENTS))
                        ?.let { arguments[MESSAGE_ARGUMENT] = SystemMethodExecutor.fromJson(JSONObject(it.toString())) }
                    parse(intent.getStringExtra(NotificationHelper.EXTRA_NAVIGATION_DATA_ARGUMENTS))
                        ?.let { arguments[DATA_ARGUMENT] = SystemMethodExecutor.fromJson(JSONObject(it.toString())) }
                    // runCatching turns a throwing method into a null result, so the tap still
                    // opens the app.
                    val result = runCatching { m7_2.a(app, id, arguments) }.getOrNull()
                    // A plain string result is the navigation id itself; otherwise the result's
                    // JSON must be an object with a primitive navigationId, e.g.
                    // {"navigationId":"orders"} gives orders.
                    result?.stringValue
                        ?: (result?.let { ActionMappers.toJson(it) } as? JsonObject)?.get(NAVIGATION_ID_KEY)?.jsonPrimitive?.contentOrNull
                }
            }
            // appId is passed on so PlatformActivity shows the same app; a null navigationId is
            // put as a null extra.
            startActivity(
                Intent(this@NotificationHandlerActivity, PlatformActivity::class.java)
                    .putExtra(NotificationHelper.EXTRA_APP_ID, appId)
                    .putExtra(NotificationHelper.EXTRA_NAVIGATION_ID, navigationId),
            )
            finish()
        }
    }

    /**
     * Returns null for null input, malformed JSON or a non-object element, because jsonObject
     * throws on other elements and runCatching absorbs the error.
     */
    private fun parse(json: String?): JsonObject? =
        json?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() }

    /**
     * The keys under which the method receives its arguments and from which its JSON result is
     * read; the escaped dollar stops Kotlin from reading $message as a string template.
     */
    private companion object {
        const val MESSAGE_ARGUMENT = "\$message"
        const val DATA_ARGUMENT = "\$data"
        const val NAVIGATION_ID_KEY = "navigationId"
    }
}
