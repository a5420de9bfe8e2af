/*
 * Decodes an image file into a bitmap and turns it upright according to the EXIF orientation tag
 * stored in that file. loadOrientedBitmap decodes first, then reads the tag and passes both to
 * rotateBitmap, which builds a transform matrix and draws the bitmap through it.
 */
package app.fab2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileNotFoundException

object BitmapUtils {
    fun loadOrientedBitmap(imageFile: File): Bitmap {
        if (!imageFile.exists()) {
            throw FileNotFoundException("File Not Found")
        }
        val options: BitmapFactory.Options?
        options = BitmapFactory.Options()

        var bm: Bitmap
        // Options is left at its defaults, so the image is decoded at full resolution with no
        // subsampling.
        bm = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        if (!imageFile.exists()) {
            throw FileNotFoundException("File Not Found")
        } else {
            val ei: ExifInterface = ExifInterface(imageFile.absolutePath)
            // A file with no orientation tag yields ORIENTATION_UNDEFINED, which matches no branch
            // in rotateBitmap, so the bitmap goes through an identity matrix.
            val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED)
            bm = rotateBitmap(bm, orientation)
        }
        return bm
    }


    private fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {

        val matrix: Matrix?
        matrix = Matrix()
        // Each mirrored case rotates first and then flips left to right with postScale. For
        // example, TRANSPOSE is a 90° turn followed by a horizontal flip. NORMAL and UNDEFINED
        // leave the matrix as identity.
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1.0f, 1.0f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1.0f, 1.0f)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1.0f, 1.0f)
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1.0f, 1.0f)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        }
        val bmRotated =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return bmRotated
    }

}
