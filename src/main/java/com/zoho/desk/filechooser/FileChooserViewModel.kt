package com.zoho.desk.filechooser

import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The media files the chooser lists, read from a MediaStore cursor. */
class FileChooserViewModel : ViewModel() {
    var gcEnabled = false

    val media = MutableLiveData<List<FileItem>>()

    /** Reads every row of [cursor] (then closes it) and publishes the list; call off the main thread. */
    fun populate(cursor: Cursor) {
        val list = ArrayList<FileItem>()
        cursor.use {
            val data = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            val mime = it.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
            val name = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            while (it.moveToNext()) {
                list.add(FileItem().apply {
                    path = if (data >= 0) it.getString(data) else null
                    mimeType = if (mime >= 0) it.getString(mime) else null
                    displayName = if (name >= 0) it.getString(name) else null
                    type = mimeType?.substringBefore('/')
                })
            }
        }
        media.postValue(list)
    }
}
