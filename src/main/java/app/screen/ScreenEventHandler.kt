package app.screen

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerError
import event.ScreenCameraEvent
import event.ScreenCopyEvent
import event.ScreenEvent
import event.ScreenMediaEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the system picker each request of a screen asks for (ScreenPickerHost collects
 * ScreenViewModel.screenRequests with it): documents ([imagePickerLauncher] for several,
 * [filePickerLauncher] for one), photos and videos ([videoPickerLauncher] for one,
 * [galleryLauncher] for several, at most [mediaSelectionState]) or the camera ([scanOptions] for a
 * photo, [scanSettings] for a video, after [cameraPermissionLauncher]). [resultState] holds the
 * request being served, [errorState] its error and [eventState] its extras; photos taken go to [captureFile] in
 * [folder].
 */
class ScreenEventHandler(
    val context: Context,
    val cameraPermissionLauncher: ActivityResultLauncher<String>,
    val eventState: MutableState<HashMap<String, Any?>>,
    val imagePickerLauncher: ActivityResultLauncher<Array<String>>,
    val filePickerLauncher: ActivityResultLauncher<Array<String>>,
    val maxSelection: Int,
    val videoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    val errorState: MutableState<ZPSystemPickerError?>,
    val resultState: MutableState<ScreenEvent?>,
    val scanOptions: ActivityResultLauncher<android.net.Uri>,
    val scanSettings: ActivityResultLauncher<android.net.Uri>,
    val captureFile: MutableState<java.io.File?>,
    val folder: java.io.File,
    val mediaSelectionState: MutableIntState,
) : FlowCollector<ScreenEvent> {

    /**
     * Any value that is not a ScreenEvent throws here. The error is cleared and the event recorded
     * before dispatch, so each event starts with no stale error.
     */
    override suspend fun emit(value: ScreenEvent) {
        val event = value
        errorState.value = null
        resultState.value = event

        // There is no else branch, so other event types get only the state reset above.
        when (event) {
            is ScreenCameraEvent -> {
                try {
                    // Any exception from this call takes the permission path below, not only a
                    // missing permission.
                    openCamera(event)
                } catch (e: Exception) {
                    // Permission already granted: report the failure, otherwise ask for it.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        resultState.value = null
                        event.onResult(emptyList(), ZPSystemPickerError.sourceUnavailable)
                    } else {
                        cameraPermissionLauncher.launch("android.permission.CAMERA")
                    }
                }
            }
            is ScreenCopyEvent -> {
                // eventState must already hold a HashMap, or this cast throws. Extras overwrite
                // existing keys that have the same name.
                eventState.value.putAll(event.extras)
                val items = event.types
                // allowMultiple only picks the launcher. Both launchers get the same types as a
                // String array.
                if (event.allowMultiple) {
                    imagePickerLauncher.launch(items.toTypedArray())
                } else {
                    filePickerLauncher.launch(items.toTypedArray())
                }
            }
            is ScreenMediaEvent -> {
                // Counts above 1 are kept. Anything else stores maxSelection, for example 5 gives
                // 5 and 0 gives maxSelection.
                val count = if (event.count > 1) event.count else maxSelection
                mediaSelectionState.intValue = count
                // Names must match exactly. Any other name, including a different case, gives
                // DefaultMediaType.
                val mediaType = when (event.mediaType.name) {
                    "image" -> ActivityResultContracts.PickVisualMedia.ImageOnly
                    "video" -> ActivityResultContracts.PickVisualMedia.VideoOnly
                    else -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
                }
                // Only a count of exactly 1 goes to videoPickerLauncher. Zero or negative counts
                // go to galleryLauncher, with maxSelection stored above.
                if (event.count == 1) {
                    videoPickerLauncher.launch(PickVisualMediaRequest(mediaType))
                } else {
                    galleryLauncher.launch(PickVisualMediaRequest(mediaType))
                }
            }
        }
    }

    /**
     * Opens the camera for a photo, or a video when the request asks for one, saving into a file
     * of the app's temporary folder; it throws while the camera permission is missing.
     */
    fun openCamera(event: ScreenCameraEvent) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("The camera permission is not granted")
        }
        val video = event.mediaType == ZPSystemPickerConfig.MediaType.video
        val name = event.fileName ?: ("capture_" + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
        val file = java.io.File(folder.apply { mkdirs() }, name)
        captureFile.value = file
        val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".platform.fileprovider", file)
        if (video) scanSettings.launch(uri) else scanOptions.launch(uri)
    }
}
