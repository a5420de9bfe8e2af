package com.zoho.desk.filechooser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.appcompat.app.ActionBar
import androidx.core.content.FileProvider
import java.io.File

/** Helpers of the file chooser and previews: action bar, media queries, picked files, opening files. */
object ZDFileChooserUtil {

    @JvmStatic
    fun setActionBarIcon(icon: Int, actionBar: ActionBar?, title: String?) {
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(icon)
        actionBar?.title = title
    }

    /**
     * MediaStore selection keeping the rows whose MIME type matches one of [mimeTypes] ("image/ *"
     * style wildcards allowed); null when every type is accepted. Its values are [selectionArgs].
     */
    @JvmStatic
    fun createSelection(mimeTypes: List<*>?): String? {
        val types = acceptedTypes(mimeTypes)
        if (types.isEmpty()) return null
        return types.joinToString(" OR ", "(", ")") { type ->
            val column = MediaStore.MediaColumns.MIME_TYPE
            if (type.endsWith("/*")) "$column LIKE ?" else "$column = ?"
        }
    }

    /** The values of [createSelection]'s placeholders, in order; null when it has none. */
    @JvmStatic
    fun selectionArgs(mimeTypes: List<*>?): Array<String>? =
        acceptedTypes(mimeTypes).map { if (it.endsWith("/*")) it.dropLast(1) + "%" else it }.toTypedArray().takeIf { it.isNotEmpty() }

    private fun acceptedTypes(mimeTypes: List<*>?): List<String> =
        mimeTypes?.mapNotNull { it?.toString() }?.filter { it.isNotEmpty() && it != "*/*" }.orEmpty()

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** Opens [file] in an app the user picks; the file must lie under the app's files folder. */
    @JvmStatic
    fun openIntentChooser(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".chatprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, type)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Display name of the document at [uri], or null when the provider gives none. */
    @JvmStatic
    fun getDataColumn(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return uri.lastPathSegment
    }

    /** Copies the document at [uri] into the app's attachments folder as [name] and returns the copy. */
    @JvmStatic
    fun getInputStream(context: Context?, uri: Uri?, name: String?): File {
        requireNotNull(context) { "No context" }
        requireNotNull(uri) { "No document" }
        val folder = File(context.filesDir, "ZDAttachments").apply { mkdirs() }
        val file = File(folder, File(name ?: "attachment").name)
        context.contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "Cannot read $uri" }
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
