/*
 * Shows a decoded image scaled to fit the view, with a dimmed border around a crop frame the user
 * can move and resize, and saves the framed pixels to a file. onSizeChanged fits the bitmap into
 * imageRect, builds the matrix that draws it there, and resets frame to the whole image.
 * onTouchEvent then edits frame in view coordinates. completeAction maps frame back to bitmap
 * pixels by dividing by the same scale. The view must be laid out before completeAction can
 * produce a crop, and every size change discards the user's frame.
 */
package com.zoho.desk.filechooser.crop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Crop view of the image in [source]: the image is shown fitted to the view with a frame the user
 * drags by its corners (resize) or inside (move). [completeAction] writes the framed part to
 * filesDir/cropped_folder under the source's name; [file] is then that file.
 */
@SuppressLint("ViewConstructor")
class CropState(context: Context, private val source: File) : View(context) {

    /**
     * Null when the file can't be decoded; the view then draws nothing and completeAction writes
     * no file.
     */
    private val bitmap: Bitmap? = BitmapFactory.decodeFile(source.absolutePath)
    /**
     * Where the scaled bitmap sits inside the view. Both the frame limits and the view-to-pixel
     * mapping in completeAction depend on it.
     */
    private val imageRect = RectF()
    private val matrix = Matrix()

    /** The frame, in view coordinates. */
    val frame = RectF()
    /**
     * Shortcuts to the frame edges in view pixels; there is no bottom counterpart.
     */
    val left get() = frame.left
    val top get() = frame.top
    val right get() = frame.right

    /** The cropped file, once [completeAction] has run. */
    var file: File? = null
        private set

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val shadePaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    /**
     * Corner grab radius and smallest frame side, both given in dp and converted to pixels; at
     * density 2 they are 64 px and 96 px.
     */
    private val touchSlop = 32 * resources.displayMetrics.density
    private val minSize = 48 * resources.displayMetrics.density
    /**
     * Index into the corner list built on ACTION_DOWN (0 top-left, 1 top-right, 2 bottom-right, 3
     * bottom-left), or -1 when the drag moves the whole frame.
     */
    private var dragCorner = -1
    private var lastX = 0f
    private var lastY = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val image = bitmap ?: return
        // Uniform fit: a 2000x1000 image in a 1080x1920 view gives scale min(0.54, 1.92) = 0.54,
        // so it is drawn at 1080x540 and centred with its top at 690.
        val scale = min(w / image.width.toFloat(), h / image.height.toFloat())
        val dw = image.width * scale
        val dh = image.height * scale
        imageRect.set((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2)
        matrix.setScale(scale, scale)
        matrix.postTranslate(imageRect.left, imageRect.top)
        frame.set(imageRect)
    }

    override fun onDraw(canvas: Canvas) {
        val image = bitmap ?: return
        canvas.drawBitmap(image, matrix, null)
        // Four dimming strips cover the image above, below, left of and right of the frame, so
        // only the framed area keeps full brightness.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint)
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint)
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint)
        canvas.drawRect(frame, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val corners = listOf(frame.left to frame.top, frame.right to frame.top, frame.right to frame.bottom, frame.left to frame.bottom)
                // The first corner within touchSlop on both axes wins, so on a small frame the
                // earlier index in the list is chosen.
                dragCorner = corners.indexOfFirst { (x, y) -> abs(x - event.x) < touchSlop && abs(y - event.y) < touchSlop }
                // Returning false for a touch that hits neither a corner nor the frame means the
                // view gets no further events from that gesture.
                if (dragCorner < 0 && !frame.contains(event.x, event.y)) return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                when (dragCorner) {
                    // Each corner moves its two edges but is clamped to stay minSize away from the
                    // opposite edges, so the frame stays at least minSize wide and tall.
                    0 -> { frame.left = min(frame.left + dx, frame.right - minSize); frame.top = min(frame.top + dy, frame.bottom - minSize) }
                    1 -> { frame.right = max(frame.right + dx, frame.left + minSize); frame.top = min(frame.top + dy, frame.bottom - minSize) }
                    2 -> { frame.right = max(frame.right + dx, frame.left + minSize); frame.bottom = max(frame.bottom + dy, frame.top + minSize) }
                    3 -> { frame.left = min(frame.left + dx, frame.right - minSize); frame.bottom = max(frame.bottom + dy, frame.top + minSize) }
                    else -> {
                        // The move is clamped so no edge leaves imageRect: with frame.left at 100
                        // and imageRect.left at 0, a dx of -150 becomes -100.
                        val mx = dx.coerceIn(imageRect.left - frame.left, imageRect.right - frame.right)
                        val my = dy.coerceIn(imageRect.top - frame.top, imageRect.bottom - frame.bottom)
                        frame.offset(mx, my)
                    }
                }
                // Clips a corner drag that went past the image bounds back to imageRect.
                frame.intersect(imageRect)
                invalidate()
            }
        }
        return true
    }

    /** Writes the framed part of the image to filesDir/cropped_folder and sets [file]. */
    fun completeAction() {
        val image = bitmap ?: return
        // View pixels per bitmap pixel, the same scale as in onSizeChanged. It is zero before
        // layout, so nothing is written then.
        val scale = imageRect.width() / image.width
        if (scale <= 0f) return
        // Frame edges are mapped back to bitmap pixels and clamped so the region fits inside the
        // bitmap: with scale 0.54 and the frame 270 px right of imageRect.left, x = 500.
        val x = ((frame.left - imageRect.left) / scale).toInt().coerceIn(0, image.width - 1)
        val y = ((frame.top - imageRect.top) / scale).toInt().coerceIn(0, image.height - 1)
        val w = (frame.width() / scale).toInt().coerceIn(1, image.width - x)
        val h = (frame.height() / scale).toInt().coerceIn(1, image.height - y)
        val cropped = Bitmap.createBitmap(image, x, y, w, h)
        val folder = File(context.filesDir, "cropped_folder").apply { mkdirs() }
        val out = File(folder, source.name)
        // Only a .png extension gives PNG; any other name is saved as JPEG at quality 100.
        val format = if (source.extension.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(out).use { cropped.compress(format, 100, it) }
        file = out
    }
}
