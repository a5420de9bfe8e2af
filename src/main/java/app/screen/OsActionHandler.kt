/*
 * Turns each OS action from a screen's business logic into an Android intent or platform call,
 * using the host's context, speech player, permission requester, app id and method executor.
 * handleAction branches on the action's runtime type. The share, mail and open-file paths first
 * map definition files to URIs through fileUri, which falls back to a plain file URI when the
 * FileProvider rejects the path. Because intents start from the application context, every started
 * activity carries FLAG_ACTIVITY_NEW_TASK. The notification actions look the app up in
 * AppRegistry; enabling asks for permission before it registers.
 */
package app.screen

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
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
import app.sdk.AppRegistry
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.SystemSettingsScreen
import com.zoho.platform.base.notification.NotificationUtils
import com.zoho.platform.businesslogic.handler.data.ZPOsAction

/**
 * Carries out a screen's OS actions (share, call, SMS, mail, settings, open a file, speech,
 * notifications) with [host].
 */
internal class OsActionHandler(val host: OsActionHost) {

    /**
     * Each early return@let leaves the whole let block, so an action that cannot be carried out
     * ends with nothing started and nothing reported. Action types no branch matches fall to the
     * else branch and do nothing.
     */
    suspend fun handleAction(action: ZPOsAction) {
        host.let { screen ->
            val context = screen.context
            when {
                // The inner when handles OpenFiles, OpenText and OpenLink. OpenText and OpenLink
                // both just share their text through the chooser.
                action is OpenShareSheet -> {
                    context?.applicationContext?.let { context ->
                        when (action) {
                            is OpenFiles -> {
                                // A single file goes out as ACTION_SEND with ClipData, so the read
                                // grant covers its URI inside the chooser. Any other count,
                                // including zero, goes out as ACTION_SEND_MULTIPLE with a list of
                                // stream URIs.
                                val intent = if (action.files.size == 1) {
                                    val uri = fileUri(context, action.files.first())
                                    // A file scheme means the FileProvider refused the path in
                                    // fileUri. Such a URI cannot be granted to another app the way
                                    // a content URI can, so the share is dropped.
                                    if (uri.scheme == "file") return@let
                                    Intent(Intent.ACTION_SEND).apply {
                                        // With no mime type, the wildcard lets any share target
                                        // accept the file.
                                        this.type = action.mimeType ?: "*/*"
                                        this.clipData = ClipData.newUri(context.contentResolver, action.files.first().fileName, uri)
                                        putExtra(Intent.EXTRA_STREAM, uri)
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                } else {
                                    val uris = action.files.map { fileUri(context, it) }
                                    // One unsharable file cancels the whole multi-file share; the
                                    // remaining files are not sent.
                                    if (uris.any { it.scheme == "file" }) return@let

                                    Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                                        this.type = action.mimeType ?: "*/*"
                                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                }

                                // The chooser needs NEW_TASK because it is started from the
                                // application context, which has no activity task of its own.
                                val chooser = Intent.createChooser(intent, null).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }

                                context.startActivity(chooser)
                            }

                            is OpenText -> shareText(context, action.text)
                            is OpenLink -> shareText(context, action.text)
                        }
                    }
                }

                action is OpenTts -> {
                    // This is the only branch that needs no context. The whole OpenTts action is
                    // handed to the player.
                    screen.speech.value.play(action)
                }

                action is OpenCaller -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${action.phoneNumber}"),
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let {
                        try {
                            context?.applicationContext?.startActivity(it)
                        } catch (e: ActivityNotFoundException) {
                            // No dialer is installed; ignored.
                        }
                    }
                }

                action is OpenSms -> {
                    // ACTION_SENDTO with an smsto: URI limits handlers to messaging apps. The
                    // sms_body extra carries the prefilled text.
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("smsto:${action.phoneNumber}"),
                    ).apply {
                        putExtra("sms_body", action.body)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let {
                        try {
                            context?.applicationContext?.startActivity(it)
                        } catch (e: ActivityNotFoundException) {
                            // No messaging app is installed; ignored.
                        }
                    }
                }

                action is OpenMailer -> {
                    // fileUri and startActivity need a non-null ctx here, so the branch leaves
                    // early when there is no context.
                    val ctx = context?.applicationContext ?: return@let
                    // Without attachments, ACTION_SENDTO limits the chooser to mail apps. With
                    // attachments, ACTION_SEND_MULTIPLE is used, since the files travel as
                    // EXTRA_STREAM.
                    val intent =
                        if (action.attachment.isEmpty()) {
                            Intent(Intent.ACTION_SENDTO)
                        } else {
                            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                                type = "*/*"
                            }
                        }.apply {
                            // The mailto: URI has no address; the recipients travel in the extras
                            // below.
                            data = Uri.parse("mailto:")
                            // Mail apps read the addresses as a String[].
                            putExtra(Intent.EXTRA_EMAIL, action.toMailId.map { it.toString() }.toTypedArray())
                            putExtra(Intent.EXTRA_CC, action.ccMailId.map { it.toString() }.toTypedArray())
                            putExtra(Intent.EXTRA_BCC, action.bccMailId.map { it.toString() }.toTypedArray())
                            putExtra(Intent.EXTRA_SUBJECT, action.subject)
                            putExtra(Intent.EXTRA_TEXT, action.body)
                            if (action.attachment.isNotEmpty()) {
                                val uris = action.attachment.map { fileUri(ctx, it as com.zoho.desk.platform.proto.type.File) }
                                // An attachment that only resolved to a file URI cancels the mail
                                // entirely, even though the intent has already been partly filled.
                                if (uris.any { it.scheme == "file" }) return@let

                                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // setData above cleared the type, so it is set again for the attachments
                                type = "*/*"
                                // ClipData carries only the first attachment's URI; the full list
                                // is in EXTRA_STREAM.
                                clipData = ClipData
                                    .newUri(
                                        ctx.contentResolver,
                                        (action.attachment[0] as com.zoho.desk.platform.proto.type.File).fileName,
                                        uris.first(),
                                    )
                            }
                        }
                    // The chooser, not the mail intent, is started, so the user picks the mail app
                    // each time.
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
                            SystemSettingsScreen.MOBILE_DATA -> Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                            SystemSettingsScreen.LOCATION -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        }
                    // The flag is added after the when, so it applies to whichever screen was
                    // chosen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        ctx.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No activity can show the requested settings screen; ignored.
                    }
                }

                action is OpenFileWithDefaultApp -> {
                    val ctx = context?.applicationContext ?: return@let
                    // A file scheme here means fileUri's own FileProvider attempt already failed
                    // for this path.
                    val resolved = fileUri(ctx, action.file)
                    // file:// uris have to be exposed through the FileProvider before sharing
                    val contentUri =
                        if (resolved.scheme == "file") {
                            // The path is the one Uri.fromFile was built from in fileUri.
                            resolved.path?.let { path ->
                                try {
                                    FileProvider.getUriForFile(
                                        ctx,
                                        "${ctx.packageName}.platform.fileprovider",
                                        java.io.File(path),
                                    )
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                        } else {
                            resolved
                        }
                    // A null contentUri comes from either no path or a second FileProvider
                    // rejection. Either way the action ends with nothing opened.
                    if (contentUri == null) {
                        return@let
                    }
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            // setDataAndType is used because setting data or type separately
                            // clears the other.
                            setDataAndType(contentUri, action.mimeType ?: "*/*")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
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
                    // The notification system is set up before the permission request. It gets the
                    // app's notification data, or null when AppRegistry has no app for appId.
                    NotificationUtils
                        .initializeNotificationSystem(
                            context?.applicationContext,
                            AppRegistry.getApp(screen.appId)?.appData?.notification,
                        )
                    // With no permissionRequester, the permission counts as granted, so
                    // registration goes ahead without asking.
                    val isPermissionGranted =
                        screen.permissionRequester
                            ?.requestNotificationPermission() ?: true
                    Log.i("Notification", "enable notification -> isPermissionGranted=$isPermissionGranted")
                    // A refusal leaves the notification system initialised but registers nothing
                    // through executeMethod.
                    if (isPermissionGranted) {
                        AppRegistry
                            .getApp(screen.appId)
                            ?.notification
                            ?.initializeNotification(
                                screen.executeMethod,
                            )
                    }
                }

                action is ZPOsAction.DisableNotification -> {
                    Log.i("Notification", "disable notification")
                    // Disabling only deregisters and does not undo initializeNotificationSystem. A
                    // missing app or notification makes it a no-op.
                    AppRegistry
                        .getApp(screen.appId)
                        ?.notification
                        ?.deRegisterNotification(
                            screen.executeMethod,
                        )
                }

                else -> Unit //Ignored
            }
        }
    }

    /** A file of the definition as a URI other apps can read: its path on this device, shared through the FileProvider. */
    private fun fileUri(context: Context, file: com.zoho.desk.platform.proto.type.File): Uri {
        // A null filePath becomes an empty parent, which java.io.File resolves from the root. For
        // example, fileName a.pdf gives /a.pdf.
        val path = java.io.File(file.filePath.orEmpty(), file.fileName)
        return try {
            // getUriForFile throws IllegalArgumentException for a path outside the provider's
            // configured roots. The file: URI returned instead is what the callers check to give
            // up or retry.
            FileProvider.getUriForFile(context, "${context.packageName}.platform.fileprovider", path)
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(path)
        }
    }

    /** Opens the share sheet with [text]. */
    private fun shareText(context: Context, text: String) {
        // Plain text needs no URI grant. The chooser is still started with NEW_TASK, because
        // callers pass the application context.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
