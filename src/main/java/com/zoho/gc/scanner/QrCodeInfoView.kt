/*
 * Draws white corner brackets around the bounding box of one detected barcode, as a Drawable that
 * can be laid over other content. The box is read from barcode on each draw, so assigning a new
 * barcode moves the brackets on the next redraw.
 */
package com.zoho.gc.scanner

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.google.mlkit.vision.barcode.common.Barcode

class QrCodeInfoView(var barcode: Barcode) : Drawable() {

    /**
     * A 15-pixel white stroke with round caps, so the two arms of each corner meet without a
     * notch.
     */
    private val boundingRectPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 15f
        strokeCap = Paint.Cap.ROUND
        alpha = 255
    }

    override fun draw(canvas: Canvas) {
        // The barcode must carry a bounding box; the non-null assertion throws if it has none.
        val rect: Rect = barcode.boundingBox!!
        // Arm length is a third of the box width, by integer division, and the vertical arms use
        // it too: a 300-wide box gives 100-pixel arms on every side.
        val cornerWidth = (rect.right - rect.left)/3


        //top edge, both corners
        canvas.drawLine(rect.left.toFloat(), rect.top.toFloat(),(rect.left+cornerWidth).toFloat(), rect.top.toFloat(), boundingRectPaint)
        canvas.drawLine(rect.right-cornerWidth.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.top.toFloat(), boundingRectPaint)

        // Left edge: one arm down from the top corner and one up from the bottom corner.
        canvas.drawLine(rect.left.toFloat(), rect.top.toFloat(), rect.left.toFloat(), (rect.top + cornerWidth).toFloat(), boundingRectPaint)
        canvas.drawLine(rect.left.toFloat(), rect.bottom-cornerWidth.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), boundingRectPaint)

        //bottom edge, both corners
        canvas.drawLine(rect.left.toFloat(), rect.bottom.toFloat(),(rect.left+cornerWidth).toFloat(), rect.bottom.toFloat(), boundingRectPaint)
        canvas.drawLine(rect.right-cornerWidth.toFloat(), rect.bottom.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), boundingRectPaint)

        // Right edge, mirroring the left.
        canvas.drawLine(rect.right.toFloat(), rect.top.toFloat(), rect.right.toFloat(), (rect.top + cornerWidth).toFloat(), boundingRectPaint)
        canvas.drawLine(rect.right.toFloat(), rect.bottom-cornerWidth.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), boundingRectPaint)

    }

    /**
     * Alpha and colour filter requests have no effect; the paint keeps its fixed opaque white.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Reported as translucent because only thin strokes are painted and the rest of the bounds
     * stays clear.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
