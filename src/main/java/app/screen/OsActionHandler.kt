package app.screen

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.d0_2
import androidx.core.content.FileProvider
import app.actions.OSActionListener
import app.actions.OpenCaller
import app.actions.OpenFileWithDefaultApp
import app.actions.OpenFiles
import app.actions.OpenLink
import app.actions.OpenMailer
import app.actions.OpenShareSheet
import app.actions.OpenSms
import app.actions.OpenSystemSettings
import app.actions.OpenText
import app.actions.OpenTts
import app.actions.TextToSpeechController
import app.bridge2.AppViewModel
import app.picker.PickerResult
import app.resources.ResourceStates
import app.sdk.AppRegistry
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.SystemSettingsScreen
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.platform.base.manager.DownloadStatus
import com.zoho.platform.base.notification.NotificationUtils
import com.zoho.platform.businesslogic.handler.NotificationPermissionRequester
import com.zoho.platform.businesslogic.handler.data.ZPOsAction
import kotlin.jvm.internal.Ref

/**
 * Collector shared by several flows; [kind] selects how an emitted value is applied to [target].
 */
class OsActionHandler(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    /**
     * Kind 10 forwards every collected value unchanged to the channel.
     */
    constructor(channel: m8.w_2) : this(channel, 10)

    /**
     * Each kind fixes the runtime types of both target and value, so a value that does not match
     * its kind's cast throws ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Pair<*, *>
                target.let { handler ->
                    handler as SubscribeForResult
                    // Results whose key differs from requestKey are dropped, so one shared flow
                    // can serve many subscribers.
                    if (handler.requestKey == value.first)
                        handler.callback(value.second)
                }
            }

            1 -> {
                value as DownloadStatus
                // Statuses other than SUCCESS are ignored; the loading state is not touched.
                if (value == DownloadStatus.SUCCESS) {
                    target.let { thiz ->
                        thiz as AppViewModel
                        // loadingState is assigned even when appData is null, but runOnStart only
                        // runs for a non-null value.
                        thiz.appData.appData.apply {
                            thiz.loadingState.value = this
                            this?.let { thiz.runOnStart(it) }
                        }
                    }
                }
            }

            2 -> {
                val floatValue = (value as Number).toFloat()
                (target as app.chat.internal.C0_2).a.j(floatValue)
            }

            3 -> {
                val variant = value as String
                val holder = target as ResourceStates
                for ((key, resource) in holder.resources as Map<String, ZPResourceData>) {
                    // Resources with no matching state entry are skipped rather than given a new
                    // state.
                    val state = (holder.states as LinkedHashMap<String, MutableStateFlow<TypedValue?>>)[key] ?: continue
                    val typedValue = ResourceStates.resolveValue(resource, variant)
                    // Writing only on a change avoids notifying observers when the resolved value
                    // is the same.
                    if (state.value != typedValue) {
                        state.value = typedValue
                    }
                }
            }

            4 -> {
                val result = value as PickerResult?
                val picker = target as PickerState
                // A null result resets the picker to an empty list and the default title.
                if (result != null) {
                    (picker.items as MutableStateFlow<Any?>).l(result.items)
                    (picker.title as MutableStateFlow<Any?>).value = result.title
                } else {
                    (picker.items as MutableStateFlow<Any?>).value = emptyList<Any?>()
                    (picker.title as MutableStateFlow<Any?>).value = picker.defaultTitle as String
                }
            }

            5 -> handleAction(value as ZPOsAction)

            6 -> {
                val handwriting = target as n0.t_2
                // Below API 34 this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    n0.h_2.a.a(handwriting.i(), handwriting.b as View)
                }
            }

            7 -> (target as m8.k).d.k(value ?: o8.c_2.b)

            8 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception is built with this collector, so the code that catches it can tell
                // its own abort apart from other failures.
                throw o8.a_2(this)
            }

            9 -> {
                val indexed = value as IndexedValue<*>
                ((target as ResourceStates).collector as n8.b0_2).a(indexed)
                ((target as ResourceStates).sink as A8.u_2).l(indexed)
            }

            10 -> (target as m8.w_2).k(value)

            11 -> (target as m8.f_2).j(value as Unit)

            else -> {
                val event = value as w2.Y_2
                val scope = target as w2.c_2
                k8.K_2.r(scope.b, w2.L0_2(event, scope, null))
            }
        }
    }

    suspend fun handleAction(action: ZPOsAction) {
        target.let { screen ->
            screen as d0_2
            val context = screen.b as Context?
            when {
                action is OpenShareSheet -> {
                    // Only the application context is used, so every activity started from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    context?.applicationContext?.let { context ->
                        when (action) {
                            is OpenFiles -> {
                                // Exactly one file is shared through ACTION_SEND with clipData so
                                // the read grant covers its URI; any other count, including zero,
                                // takes the ACTION_SEND_MULTIPLE branch.
                                val intent = if (action.files.size == 1) {
                                    val uri = d0_2.v0(action.files.first())
                                    Intent(Intent.ACTION_SEND).apply {
                                        this.type = action.mimeType ?: "*/*"
                                        this.clipData = ClipData.newUri(context.contentResolver, action.files.first().fileName, uri)
                                        putExtra(Intent.EXTRA_STREAM, uri)
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                } else {
                                    val uris = action.files.map { d0_2.v0(it) }

                                    Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                                        this.type = action.mimeType ?: "*/*"
                                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                }

                                val chooser = Intent.createChooser(intent, null).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }

                                context.startActivity(chooser)
                            }

                            is OpenText -> d0_2.s0(context, action.text)
                            is OpenLink -> d0_2.s0(context, action.text)
                        }
                    }
                }

                action is OpenTts -> {
                    ((screen.g as Lazy<*>).value as TextToSpeechController)
                        .play(action)
                }

                action is OpenCaller -> {
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${action.phoneNumber}"),
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let {
                        context?.applicationContext?.startActivity(it)
                    }
                }

                action is OpenSms -> {
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("smsto:${action.phoneNumber}"),
                    ).apply {
                        // sms_body is the extra key that messaging apps read for prefilled text.
                        putExtra("sms_body", action.body)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let {
                        context?.applicationContext?.startActivity(it)
                    }
                }

                action is OpenMailer -> {
                    // return@let leaves the whole action, so a missing context means nothing is
                    // started.
                    val ctx = context?.applicationContext ?: return@let
                    val intent =
                        if (action.attachment.isEmpty()) {
                            Intent(Intent.ACTION_SENDTO)
                        } else {
                            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                                type = "*/*"
                            }
                        }.apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, action.toMailId.toTypedArray())
                            putExtra(Intent.EXTRA_CC, action.ccMailId.toTypedArray())
                            putExtra(Intent.EXTRA_BCC, action.bccMailId.toTypedArray())
                            putExtra(Intent.EXTRA_SUBJECT, action.subject)
                            putExtra(Intent.EXTRA_TEXT, action.body)
                            if (action.attachment.isNotEmpty()) {
                                val uris = action.attachment.map { d0_2.v0(it) }

                                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // setData above cleared the type, so it is set again for the attachments
                                type = "*/*"
                                clipData = ClipData
                                    .newUri(
                                        ctx.contentResolver,
                                        action.attachment[0].fileName,
                                        uris.first(),
                                    )
                            }
                        }
                    Intent.createChooser(intent, null)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let(ctx::startActivity)
                }

                action is OpenSystemSettings -> {
                    val ctx = context?.applicationContext ?: return@let
                    val packageName = ctx.packageName
                    val intent =
                        when (action.screen) {
                            SystemSettingsScreen.APP_DETAILS ->
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null),
                                )
                            // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26, so older
                            // devices get the app details screen.
                            SystemSettingsScreen.APP_NOTIFICATIONS ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                } else {
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null),
                                    )
                                }
                            SystemSettingsScreen.WIFI -> Intent(Settings.ACTION_WIFI_SETTINGS)
                            SystemSettingsScreen.BLUETOOTH -> Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                            // MOBILE_DATA opens the data roaming settings screen.
                            SystemSettingsScreen.MOBILE_DATA -> Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                            SystemSettingsScreen.LOCATION -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        ctx.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No activity can show the requested settings screen; ignored.
                    }
                }

                action is OpenFileWithDefaultApp -> {
                    val ctx = context?.applicationContext ?: return@let
                    val resolved = d0_2.v0(action.file)
                    // file:// uris have to be exposed through the FileProvider before sharing
                    val contentUri =
                        if (resolved.scheme == "file") {
                            // A file URI without a path, or one the provider rejects with
                            // IllegalArgumentException, gives null, and nothing is opened.
                            resolved.path?.let { path ->
                                try {
                                    FileProvider.d(
                                        ctx,
                                        java.io.File(path),
                                        "${ctx.packageName}.platform.fileprovider",
                                    )
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                        } else {
                            resolved
                        }
                    if (contentUri == null) {
                        return@let
                    }
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(contentUri, action.mimeType ?: "*/*")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The chooser is the intent actually started, so it gets
                            // FLAG_ACTIVITY_NEW_TASK as well.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    val chooser = Intent.createChooser(intent, null).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    try {
                        ctx.startActivity(chooser)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles the mime type; ignored.
                    }
                }

                action is ZPOsAction.EnableNotification -> {
                    // The notification system is initialized before the permission request,
                    // whatever its outcome.
                    NotificationUtils
                        .initializeNotificationSystem(
                            context?.applicationContext,
                            AppRegistry.getApp(screen.c as String)?.appData?.notification,
                        )
                    // With no permission requester, permission is treated as granted.
                    val isPermissionGranted =
                        (screen.e as NotificationPermissionRequester?)
                            ?.requestNotificationPermission() ?: true
                    Log.i("Notification", "enable notification -> isPermissionGranted=$isPermissionGranted")
                    if (isPermissionGranted) {
                        AppRegistry
                            .getApp(screen.c as String)
                            ?.notification
                            ?.initializeNotification(
                                OSActionListener(screen, 0),
                            )
                    }
                }

                action is ZPOsAction.DisableNotification -> {
                    Log.i("Notification", "disable notification")
                    AppRegistry
                        .getApp(screen.c as String)
                        ?.notification
                        ?.deRegisterNotification(
                            OSActionListener(screen, 1),
                        )
                }

                else -> Unit //Ignored
            }
        }
    }
}
