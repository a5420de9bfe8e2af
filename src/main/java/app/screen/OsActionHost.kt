package app.screen

import android.content.Context
import app.actions.TextToSpeechController
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.businesslogic.handler.NotificationPermissionRequester

/**
 * What a screen's OS actions ([OsActionHandler]) run with: the app's context and id, the
 * notification-permission prompt (none without an activity), the screen's speech engine, built on
 * first use, and [executeMethod], which runs a method of the definition for the push registration.
 */
internal class OsActionHost(
    val context: Context?,
    val appId: String,
    val permissionRequester: NotificationPermissionRequester?,
    val speech: Lazy<TextToSpeechController>,
    val executeMethod: (String, HashMap<String, TypedValue>) -> TypedValue?,
)
