package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.R
import android.view.View
import datepicker.ClickDispatcher
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImagePreviewHolder(itemView: View, actionListener: ZDChatActionsInterface) :
    AttachmentMessageHolder(itemView, actionListener) {

    val preview = itemView.findViewById<ImageView>(R.id.preview)

    override fun bindContent() {
        // Clear the old image and cancel its pending load first so a recycled holder does not
        // show the previous attachment while the file is checked and loaded.
        Glide.with(preview.context).clear(preview)
        preview.setImageDrawable(null)
        preview.setOnClickListener(ClickDispatcher(this, 11))
        super.bindContent()
    }


    override fun updateContent2() {
        val attachmentFile = getAttachmentFile()
        // Nothing is loaded until the local file exists. Until then the preview keeps the empty
        // drawable set in bindContent.
        if(attachmentFile.exists()) {
            preview.visibility = View.VISIBLE

            Glide.with(preview.context)
                .load(attachmentFile.absolutePath)
                .apply(RequestOptions())
                .transform(CenterInside(), RoundedCorners(8))
                .into(preview)
        }
    }

}
