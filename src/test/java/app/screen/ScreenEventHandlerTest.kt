/*
 * Builds a ScreenEventHandler around launchers that only record what they are asked to open. It
 * then emits copy, media and camera events and checks which launcher each one reaches and with
 * what input. The handler also gets a pending-request state, a count state and a maximum of 5.
 * Tests read those states after emitting to see what the handler stored.
 */
package app.screen

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerError
import event.ScreenCameraEvent
import event.ScreenCopyEvent
import event.ScreenEvent
import event.ScreenMediaEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenEventHandlerTest {

    /** Records what each picker was opened with. */
    private class Launcher<I>(val contractOf: ActivityResultContract<I, *>) : ActivityResultLauncher<I>() {
        val launched = ArrayList<I>()
        /**
         * Only records the input. No result is delivered back through any launcher, so no picker
         * completes here.
         */
        override fun launch(input: I, options: ActivityOptionsCompat?) { launched.add(input) }
        override fun unregister() = Unit
        /**
         * Reports the contract the launcher was built with.
         */
        override val contract: ActivityResultContract<I, *> get() = contractOf
    }

    /**
     * Each launcher is typed by its contract's input: a permission name, MIME type arrays, a
     * visual media request, or a Uri for capture.
     */
    private val permission = Launcher(ActivityResultContracts.RequestPermission())
    private val documents = Launcher(ActivityResultContracts.OpenMultipleDocuments())
    private val document = Launcher(ActivityResultContracts.OpenDocument())
    private val oneMedia = Launcher<PickVisualMediaRequest>(ActivityResultContracts.PickVisualMedia())
    private val media = Launcher<PickVisualMediaRequest>(ActivityResultContracts.PickMultipleVisualMedia())
    private val photo = Launcher(ActivityResultContracts.TakePicture())
    private val video = Launcher(ActivityResultContracts.CaptureVideo())
    private val request = mutableStateOf<ScreenEvent?>(null)
    private val count = mutableIntStateOf(0)
    /**
     * In these tests the 5 acts as the media count used when an event gives none. request receives
     * the pending camera event, and count receives the gallery limit.
     */
    private val handler = ScreenEventHandler(
        ApplicationProvider.getApplicationContext(), permission, mutableStateOf(HashMap()), documents, document, 5,
        oneMedia, media, mutableStateOf(null), request, photo, video, mutableStateOf(null),
        java.io.File("build-tmp"), count,
    )
    private val results = ArrayList<ZPSystemPickerError?>()
    /**
     * Keeps only each result's error and ignores the files.
     */
    private val onResult: (List<com.zoho.desk.platform.proto.type.File>, ZPSystemPickerError?) -> Unit = { _, error -> results.add(error) }

    @Test
    fun eachRequestOpensItsPicker() = runBlocking {
        // The flag true opens the multi-document picker with exactly the given MIME types.
        handler.emit(ScreenCopyEvent(listOf("application/pdf"), true, emptyMap(), onResult))
        assertEquals(listOf("application/pdf"), documents.launched.single().toList())
        // The flag false opens the single-document picker instead.
        handler.emit(ScreenCopyEvent(listOf("*/*"), false, emptyMap(), onResult))
        assertEquals(1, document.launched.size)

        // One item goes to the single picker; more to the gallery, capped by the request's count,
        // and no count by the handler's maximum.
        handler.emit(ScreenMediaEvent(ZPSystemPickerConfig.MediaType.image, 1, emptyMap(), onResult))
        // A count of 1 uses the single picker, and image maps to ImageOnly.
        assertSame(ActivityResultContracts.PickVisualMedia.ImageOnly, oneMedia.launched.single().mediaType)
        handler.emit(ScreenMediaEvent(ZPSystemPickerConfig.MediaType.video, 3, emptyMap(), onResult))
        assertSame(ActivityResultContracts.PickVisualMedia.VideoOnly, media.launched.single().mediaType)
        // The multi picker's limit, 3, is written to the count state.
        assertEquals(3, count.intValue)
        handler.emit(ScreenMediaEvent(ZPSystemPickerConfig.MediaType.all, 0, emptyMap(), onResult))
        // A count of 0 counts as none given, so the maximum of 5 is stored.
        assertEquals(5, count.intValue)
    }

    @Test
    fun theCameraAsksForItsPermissionFirst() = runBlocking {
        val camera = ScreenCameraEvent(ZPSystemPickerConfig.MediaType.image, "shot.jpg", emptyMap(), onResult)
        handler.emit(camera)
        // The camera permission is launched first.
        assertEquals(listOf("android.permission.CAMERA"), permission.launched)
        // No capture starts before the permission is answered.
        assertEquals(0, photo.launched.size)
        // The event itself is kept in request while the permission is pending.
        assertSame(camera, request.value)
    }
}
