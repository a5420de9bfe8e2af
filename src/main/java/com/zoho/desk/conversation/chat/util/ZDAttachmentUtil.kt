/*
 * Converts attachment-related data. It renders a drawable resource to Base64 PNG text, parses a
 * message's type object JSON into a ZDAttachment with Gson, and guesses a MIME type from a file
 * name or URL extension.
 */
package com.zoho.desk.conversation.chat.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.webkit.MimeTypeMap

import com.google.gson.Gson
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.ZDAttachment

import java.io.ByteArrayOutputStream

internal class ZDAttachmentUtil {

    companion object {

        /**
         * Returns an empty string when the resource resolves to no drawable. Otherwise the
         * drawable is drawn at its intrinsic size, PNG-compressed (PNG ignores the quality value)
         * and encoded with Base64.DEFAULT, which wraps lines.
         */
        fun encodeDrawableToBase64(context: Context, resourceId: Int): String {
            val drawable = context.getDrawable(resourceId) ?: return ""
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val byteArray = outputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }

        /**
         * A new Gson instance is created on every call.
         */
        fun getAttachment(message: Message): ZDAttachment {
            val gson = Gson()
            return gson.fromJson(message.chat.typeObject, ZDAttachment::class.java)
        }

        /**
         * Returns null when there is no extension or the platform has no mapping for it.
         */
        fun getMimeType(fastFile: String?): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(fastFile)
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return type
        }
    }
}
