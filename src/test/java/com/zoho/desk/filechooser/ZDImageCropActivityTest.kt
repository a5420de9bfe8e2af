/*
 * Opens the crop screen on a wide PNG, drags the frame's bottom-right corner with synthetic
 * touches, then checks how the frame is clamped and the size of the saved crop. The view is
 * measured and laid out by hand so that touch coordinates map onto the image. Done writes the crop
 * to a file, and its path comes back under FILE_ROOT.
 */
package com.zoho.desk.filechooser

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import com.zoho.desk.filechooser.crop.CropState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The crop screen: the user drags the frame's corner and Done saves the framed part. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDImageCropActivityTest {

    /**
     * Each event gets the same down time and event time and no meta state, and dispatching it
     * sends it through the view's own touch handling.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun draggingTheCornerCropsThatPartAndKeepsTheFrameInsideTheImage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val image = File(context.filesDir, "wide.png").apply { ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", this) }
        // The intent comes from CropContract, the same way a caller launches this screen.
        val crop = Robolectric.buildActivity(ZDImageCropActivity::class.java,
            ZDImageCropActivity.CropContract().createIntent(context, image)).setup().get()
        val cropView = crop.findViewById<RelativeLayout>(R.id.customContainer).getChildAt(0) as CropState
        cropView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        cropView.layout(0, 0, 400, 400)

        // The image fills the width at twice its size: (0, 100) to (400, 300). The bottom-right
        // corner is dragged to the middle and past the image's bottom edge.
        touch(cropView, MotionEvent.ACTION_DOWN, 398f, 298f)
        // The move is 200 to the left and 100 down; if the corner moves by that offset from (400,
        // 300), right lands at 200 and bottom at 400, which the frame limits to the image's bottom
        // edge at 300.
        touch(cropView, MotionEvent.ACTION_MOVE, 198f, 398f)
        touch(cropView, MotionEvent.ACTION_UP, 198f, 398f)
        assertEquals(300f, cropView.frame.bottom)

        crop.findViewById<View>(R.id.iv_done).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val cropped = ImageIO.read(File(shadowOf(crop).resultIntent.getStringExtra(ZDImageCropActivity.FILE_ROOT)!!))
        // A frame from (0, 100) to (200, 300) is 200 by 200 view pixels, which at scale 2 is the
        // 100 by 100 crop asserted here.
        assertEquals(100, cropped.width)
        assertEquals(100, cropped.height)
    }
}
