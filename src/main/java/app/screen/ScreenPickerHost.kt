/*
 * Answers the view model's picker requests by starting Android activity-result launchers and
 * replying to whichever request is pending. For document and gallery picks, the results are copied
 * into an app-scoped temp folder. For camera captures, the file in captureFile is reported as it
 * is. The request, capture target, count, extras and error live in remembered state that is shared
 * with a ScreenEventHandler. Camera events first pass through the permission launcher. Every
 * result path clears the pending request before calling onResult.
 */
package app.screen

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerError
import com.zoho.desk.platform.proto.type.File
import event.ScreenCameraEvent
import event.ScreenEvent

/** The most photos and videos one gallery pick may return. */
private const val MAX_MEDIA_SELECTION = 10

/**
 * Opens the system pickers the screen's methods ask for (ScreenViewModel.screenRequests) and hands
 * the picked files back to each request, copied into the app's temporary folder, or its error.
 */
@Composable
fun ScreenPickerHost(viewModel: ScreenViewModel) {
    val context = LocalContext.current
    // The folder is filesDir/appId/api_temp, and it is recomputed only when the view model
    // changes.
    val folder = remember(viewModel) { java.io.File(context.filesDir, viewModel.appId + "/api_temp") }
    // This slot holds at most one pending request. Callbacks do nothing while it is null, and
    // clearing it first means each request gets at most one reply.
    val request = remember { mutableStateOf<ScreenEvent?>(null) }
    val error = remember { mutableStateOf<ZPSystemPickerError?>(null) }
    val extras = remember { mutableStateOf(HashMap<String, Any?>()) }
    val captureFile = remember { mutableStateOf<java.io.File?>(null) }
    val count = remember { mutableIntStateOf(MAX_MEDIA_SELECTION) }
    // A cancelled pick arrives as an empty list, which gives onResult with no files and no error.
    val finish: (List<Uri>) -> Unit = { uris ->
        request.value?.let { pending ->
            request.value = null
            val files = uris.map { copyToFolder(context, it, folder) }
            // A file that cannot be copied fails the whole pick.
            if (files.any { it == null }) pending.onResult(emptyList(), ZPSystemPickerError.failedToSaveToTempStorage)
            else pending.onResult(files.filterNotNull(), null)
        }
    }
    // When saved is false, or no capture file was set, the reply carries no files and no error.
    val captured: (Boolean) -> Unit = { saved ->
        val file = captureFile.value
        request.value?.let { pending ->
            request.value = null
            if (saved && file != null) pending.onResult(listOf(File(fileName = file.name, filePath = file.parent)), null)
            else pending.onResult(emptyList(), null)
        }
    }
    val openMany = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { finish(it) }
    val openOne = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { finish(listOfNotNull(it)) }
    val pickOne = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { finish(listOfNotNull(it)) }
    // The picker itself allows up to ten items, but the result is trimmed to count. For example,
    // with count 3 and five photos chosen, only the first three are copied.
    val pickMany = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_MEDIA_SELECTION)) {
        finish(it.take(count.intValue))
    }
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(), captured)
    val captureVideo = rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo(), captured)
    // The permission callback is registered before the handler exists, so it reads the handler
    // through this one-slot array.
    val handler = remember { arrayOfNulls<ScreenEventHandler>(1) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val pending = request.value as? ScreenCameraEvent ?: return@rememberLauncherForActivityResult
        if (granted) {
            handler[0]?.openCamera(pending)
        } else {
            request.value = null
            pending.onResult(emptyList(), ZPSystemPickerError.unauthorised)
        }
    }
    // The handler is rebuilt on every recomposition and stored in the slot the callbacks read.
    handler[0] = ScreenEventHandler(
        context, permission, extras, openMany, openOne, MAX_MEDIA_SELECTION, pickOne, pickMany,
        error, request, takePicture, captureVideo, captureFile, folder, count,
    )
    LaunchedEffect(viewModel) {
        viewModel.screenRequests.collect { handler[0]?.emit(it) }
    }
}

/** Copies the picked [uri] into [folder] under its display name; null when it cannot be read or written. */
private fun copyToFolder(context: Context, uri: Uri, folder: java.io.File): File? = runCatching {
    // The name comes from the display name, then from the URI's last path segment, and finally
    // from a timestamp.
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: uri.lastPathSegment ?: ("picked_" + System.currentTimeMillis())
    folder.mkdirs()
    // Taking only the last path component keeps the copy inside folder.
    val safeName = java.io.File(name).name
    var target = java.io.File(folder, safeName)
    var index = 1
    // Names already in use get a counter prefix. If photo.jpg exists, the copy becomes
    // 1_photo.jpg, then 2_photo.jpg.
    while (target.exists()) target = java.io.File(folder, "${index++}_$safeName")
    // A null stream throws here, and runCatching turns that into a null result.
    context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
    File(fileName = target.name, filePath = target.parent)
}.getOrNull()
