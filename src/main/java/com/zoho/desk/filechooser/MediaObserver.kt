package com.zoho.desk.filechooser

import androidx.lifecycle.Observer

/** Shows each new media list in the chooser's grid or list. */
class MediaObserver(private val activity: ZDFileChooserActivity) : Observer<List<FileItem>> {
    override fun onChanged(value: List<FileItem>) {
        activity.adapter.items = ArrayList(value)
        activity.adapter.notifyDataSetChanged()
    }
}
