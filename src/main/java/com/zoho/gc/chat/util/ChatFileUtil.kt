/*
 * File and size helpers for chat attachments: camera image files, size text in megabytes, the
 * declared size of an input, and rotation of images by their EXIF data. The methods are
 * independent, and all of them work synchronously on the calling thread.
 */
package com.zoho.gc.chat.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.google.gson.Gson
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale

object ChatFileUtil {
    fun formatSizeInMb(sizeInBytes: Long): String {
        // Uses decimal units and integer division first, so 1,234,567 bytes becomes 1234 and then
        // "1.234MB", and anything under 1000 bytes shows as "0.0MB".
        return "${(sizeInBytes / 1000).toDouble() / 1000}MB"
    }

    fun createImageFile(context: Context, appId: String): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // Images go in a per-app folder under the app's private files dir. mkdir only creates this
        // one level, which is enough because filesDir exists.
        val fileDir = File(context.filesDir, appId)
        if (!fileDir.exists()) {
            fileDir.mkdir()
        }
        // createTempFile appends random characters to the timestamped prefix, so two captures
        // within the same second still get distinct files.
        return File.createTempFile(imageFileName, ".jpg", fileDir)
    }

    fun getInputSize(message: Message): Long {
        for (layout: Layout in message.layouts) {
            if (layout.type == "INPUT") {
                val content =
                    Gson().fromJson(layout.content, Hashtable::class.java) as Hashtable<String, Any>
                // Gson reads untyped JSON numbers as Double, so 2048 arrives as 2048.0 and the
                // value is converted through a string and a double to a long. Only the first INPUT
                // layout is used, and a missing "size" key makes the parse throw.
                return content["size"].toString().toDouble().toLong()
            }
        }
        return 0L
    }

    fun fixImageOrientation(imageFile: File) {
        var bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val exif = ExifInterface(imageFile.absolutePath)
        // Only the three plain rotations are handled; normal, flipped and transposed orientations
        // leave the bitmap unrotated.
        val rotationAngle = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> null
        }
        if (rotationAngle != null) {
            val matrix = Matrix().apply { postRotate(rotationAngle) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        // The original file is overwritten with a quality-100 JPEG of the rotated pixels. This
        // happens even when no rotation was applied.
        val out = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
    }
}
