/*
 * Covers the two preview screens in chooser mode, each of which returns its file to the caller
 * through an OK result. The image preview starts the crop screen for a result, takes the cropped
 * file that comes back and sends that path together with the typed caption. The detailed preview,
 * here for a video, sends the path it was opened with.
 */
package com.zoho.desk.filechooser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import com.zoho.desk.filechooser.crop.CropState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The picked image's preview: crop it, add a caption and send it back to the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDFileChooserImagePreviewActivityTest {

    @Test
    fun cropThenSendReturnsTheCroppedFileWithTheCaption() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // ImageIO writes a real 200 by 100 PNG on the JVM, so the preview and crop screens have a
        // file they can decode.
        val image = File(context.filesDir, "photo.png").apply { ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", this) }
        val preview = Robolectric.buildActivity(ZDFileChooserImagePreviewActivity::class.java,
            Intent(context, ZDFileChooserImagePreviewActivity::class.java)
                .putExtra("path", image.absolutePath).putExtra("fileName", image.name).putExtra("isChooser", true)
        ).setup().get()

        // The crop panel opens the crop screen for the shown file.
        preview.findViewById<View>(R.id.previewPanel).performClick()
        // Tapping previewPanel starts the crop screen for a result, with an intent that names the
        // shown file.
        val cropRequest = shadowOf(preview).nextStartedActivityForResult
        assertEquals(ZDImageCropActivity::class.java.name, cropRequest.intent.component!!.className)
        val crop = Robolectric.buildActivity(ZDImageCropActivity::class.java, cropRequest.intent).setup().get()
        val cropView = crop.findViewById<RelativeLayout>(R.id.customContainer).getChildAt(0) as CropState
        // Measuring the crop view at 400 by 400 fits the 200 by 100 image at scale 2, and moving
        // frame.right to 200 halves the frame's width in view pixels.
        cropView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        cropView.layout(0, 0, 400, 400)
        cropView.frame.right = 200f
        crop.findViewById<View>(R.id.iv_done).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // FILE_ROOT carries the path of the saved crop, and a nonzero length shows the file was
        // written.
        val cropped = File(shadowOf(crop).resultIntent.getStringExtra(ZDImageCropActivity.FILE_ROOT)!!)
        assertTrue(cropped.length() > 0)
        // Returning the crop result to the preview sets the file it will send, and idling lets any
        // work the result queued on the main looper run before Send.
        shadowOf(preview).receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        preview.findViewById<EditText>(R.id.caption_input).setText("my receipt")
        // footer_panel acts as Send; it finishes with OK, putting the cropped path under
        // IMAGE_PATH_URI and the caption under DISPLAY_MESSAGE.
        preview.findViewById<View>(R.id.footer_panel).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        val result = shadowOf(preview).resultIntent
        assertEquals(cropped.absolutePath, result.getStringExtra(ZDFileChooserActivity.IMAGE_PATH_URI))
        // Once a crop has replaced the original file, the original path must not be sent.
        assertNotEquals(image.absolutePath, result.getStringExtra(ZDFileChooserActivity.IMAGE_PATH_URI))
        assertEquals("my receipt", result.getStringExtra(ZDFileChooserActivity.DISPLAY_MESSAGE))
    }

    @Test
    fun videoPreviewInChooserModeSendsThePickedFile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The path does not need to exist, because in chooser mode Send returns it unchanged.
        val preview = Robolectric.buildActivity(ZDFileChooserDetailedPreviewActivity::class.java,
            Intent(context, ZDFileChooserDetailedPreviewActivity::class.java)
                .putExtra("path", "/data/clip.mp4").putExtra("fileName", "clip.mp4").putExtra("isChooser", true)
        ).setup().get()

        preview.findViewById<View>(R.id.footer_panel).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertEquals("/data/clip.mp4", shadowOf(preview).resultIntent.getStringExtra(ZDFileChooserActivity.IMAGE_PATH_URI))
    }
}
