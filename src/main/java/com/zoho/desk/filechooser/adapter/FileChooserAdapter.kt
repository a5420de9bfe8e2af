/*
 * Binds the public items list, which MediaObserver replaces and then notifies, into rows that show
 * the display name and a thumbnail. Images and videos get a Glide thumbnail, center-cropped,
 * loaded from the file path. Any other type shows a fixed audio icon. A tap starts a preview for
 * result with request code 100 and passes the path, the name, chooser mode and the chooser view
 * model's gcEnabled flag. Taps do nothing unless the row's context is a ZDFileChooserActivity.
 */
package com.zoho.desk.filechooser.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zoho.desk.filechooser.FileItem
import com.zoho.desk.filechooser.R
import com.zoho.desk.filechooser.ZDFileChooserActivity
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * Media files of the chooser: a thumbnail and the name. A tap opens the file's preview in chooser
 * mode (request 100), whose result the chooser passes back.
 */
class FileChooserAdapter : RecyclerView.Adapter<FileChooserAdapter.FileViewHolder>() {
    var items: ArrayList<FileItem> = ArrayList()

    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! fails when the holder is created if the item layout lacks either view, instead of
        // failing later during binding.
        val thumbnail: ImageView = view.findViewById(R.id.fc_icon)!!
        val name: TextView = view.findViewById(R.id.file_name_view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.zd_file_chooser_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.displayName
        holder.name.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // type is the MIME prefix before '/', so "video/mp4" gives "video". A null type falls
        // through to the audio icon.
        if (item.type == "image" || item.type == "video") {
            Glide.with(holder.thumbnail).load(item.path).transform(CenterCrop()).into(holder.thumbnail)
        } else {
            holder.thumbnail.setImageResource(R.drawable.zd_ic_audio)
        }
        holder.itemView.setOnClickListener {
            // If the row's context is not the chooser activity itself, the listener returns and
            // the tap is ignored.
            val activity = it.context as? ZDFileChooserActivity ?: return@setOnClickListener
            // Video and audio play in the detailed preview; other files show in the image preview.
            val preview = if (item.type == "video" || item.type == "audio") ZDFileChooserDetailedPreviewActivity::class.java else ZDFileChooserImagePreviewActivity::class.java
            val intent = Intent(activity, preview)
                .putExtra("path", item.path)
                .putExtra("fileName", item.displayName)
                .putExtra("isChooser", true)
                .putExtra(ZDFileChooserActivity.GC_ENABLED, activity.viewModel.gcEnabled)
            (activity as Activity).startActivityForResult(intent, 100)
        }
    }
}
