package event

import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.MediaType
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerError
import com.zoho.desk.platform.proto.type.File

/**
 * A system picker a method asks the screen to open (ZPSystemPickerConfig). The screen launches
 * it and hands the picked files, or the error, to [onResult].
 */
sealed class ScreenEvent {
    abstract val extras: Map<String, Any?>
    abstract val onResult: (List<File>, ZPSystemPickerError?) -> Unit
}

/** The file picker: documents of [types] (MIME types), one or several. */
data class ScreenCopyEvent(
    val types: List<String>,
    val allowMultiple: Boolean,
    override val extras: Map<String, Any?>,
    override val onResult: (List<File>, ZPSystemPickerError?) -> Unit,
) : ScreenEvent()

/** The photo and video picker: up to [count] items of [mediaType]. */
data class ScreenMediaEvent(
    val mediaType: MediaType,
    val count: Int,
    override val extras: Map<String, Any?>,
    override val onResult: (List<File>, ZPSystemPickerError?) -> Unit,
) : ScreenEvent()

/** The camera: a photo or a video saved as [fileName]. */
data class ScreenCameraEvent(
    val mediaType: MediaType,
    val fileName: String?,
    override val extras: Map<String, Any?>,
    override val onResult: (List<File>, ZPSystemPickerError?) -> Unit,
) : ScreenEvent()
