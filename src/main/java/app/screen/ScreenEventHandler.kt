package app.screen

import android.content.Context
import app.dispatch.MultiLambda
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.s0_2
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerError
import event.ScreenCameraEvent
import event.ScreenCopyEvent
import event.ScreenEvent
import event.ScreenMediaEvent
import flow.FlowCollector3
import media.DefaultMediaType
import media.ImageMediaType
import media.VideoMediaType
import request.LaunchOptions
import result.ResultLauncher
import runtime.Counter
import runtime.StateHolder

class ScreenEventHandler(
    val context: Context,
    val cameraPermissionLauncher: ResultLauncher<Any?>,
    val eventState: StateHolder<Any?>,
    val imagePickerLauncher: ResultLauncher<Any?>,
    val filePickerLauncher: ResultLauncher<Any?>,
    val maxSelection: Int,
    val videoPickerLauncher: ResultLauncher<Any?>,
    val galleryLauncher: ResultLauncher<Any?>,
    val errorState: StateHolder<Any?>,
    val resultState: StateHolder<Any?>,
    val scanOptions: ResultLauncher<Any?>,
    val scanSettings: ResultLauncher<Any?>,
    val permissionDialogState: MultiLambda,
    val mediaSelectionState: Counter,
) : FlowCollector3 {

    /**
     * Any value that is not a ScreenEvent throws here. The error is cleared and the event recorded
     * before dispatch, so each event starts with no stale error.
     */
    override suspend fun handleEvent(value: Any?) {
        val event = value as ScreenEvent
        errorState.value = null
        resultState.value = event

        // There is no else branch, so other event types get only the state reset above.
        when (event) {
            is ScreenCameraEvent -> {
                try {
                    // Any exception from this call takes the permission path below, not only a
                    // missing permission.
                    Z4_2.j(context, scanOptions, scanSettings, errorState, event)
                } catch (e: Exception) {
                    // Permission already granted: report the failure, otherwise ask for it.
                    if (s0_2.a(context, "android.permission.CAMERA") == 0) {
                        Z4_2.o(
                            resultState, errorState, eventState, permissionDialogState,
                            false, ZPSystemPickerError.unauthorised
                        )
                    } else {
                        cameraPermissionLauncher.launch("android.permission.CAMERA")
                    }
                }
            }
            is ScreenCopyEvent -> {
                // eventState must already hold a HashMap, or this cast throws. Extras overwrite
                // existing keys that have the same name.
                @Suppress("UNCHECKED_CAST")
                (eventState.value as HashMap<Any?, Any?>).putAll(event.extras)
                val items = event.types
                // allowMultiple only picks the launcher. Both launchers get the same types as a
                // String array.
                if (event.allowMultiple) {
                    imagePickerLauncher.launch((items as Collection<String>).toTypedArray())
                } else {
                    filePickerLauncher.launch((items as Collection<String>).toTypedArray())
                }
            }
            is ScreenMediaEvent -> {
                // Counts above 1 are kept. Anything else stores maxSelection, for example 5 gives
                // 5 and 0 gives maxSelection.
                val count = if (event.count > 1) event.count else maxSelection
                mediaSelectionState.setIntValue(count)
                // Names must match exactly. Any other name, including a different case, gives
                // DefaultMediaType.
                val mediaType = when (event.mediaType.name) {
                    "image" -> ImageMediaType
                    "video" -> VideoMediaType
                    else -> DefaultMediaType
                }
                // Only a count of exactly 1 goes to videoPickerLauncher. Zero or negative counts
                // go to galleryLauncher, with maxSelection stored above.
                if (event.count == 1) {
                    videoPickerLauncher.launch(LaunchOptions().apply {
                        this.mediaType = mediaType
                    })
                } else {
                    galleryLauncher.launch(LaunchOptions().apply {
                        this.mediaType = mediaType
                    })
                }
            }
        }
    }
}
