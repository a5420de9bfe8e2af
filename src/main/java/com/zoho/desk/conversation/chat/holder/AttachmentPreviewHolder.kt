/*
 * Shows a chat attachment as an image preview with a type icon and an optional caption, inside an
 * accent-coloured bubble. bindContent resets the recycled views and picks the icon. For ATTACHMENT
 * messages it also styles the bubble and calls loadPreview, which loads the image with Glide from
 * a downloaded copy under the app's files directory, or from the attachment url read as a local
 * path. The type icon's tag marks a finished load, so bindContent must clear it before loadPreview
 * can run again. A tap goes to ChatActionClickListener kind 0, which opens the same file.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.bumptech.glide.Glide
import app.fab2.BubbleBackgrounds
import java.io.File

class AttachmentPreviewHolder(
    v: View,
    actionListener: ZDChatActionsInterface
) : BaseChatViewHolder(v, actionListener) {

    val previewImage: ImageView = itemView.findViewById(R.id.preview)
    val typeIcon: ImageView = itemView.findViewById(R.id.iv_type)
    val captionText: TextView = itemView.findViewById(R.id.tv_caption)

    init {
        captionText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
    }

    override fun bindContent() {
        val experience = messageModel.message!!.chat

        captionText.apply {
            if (experience.message.isNotEmpty() && experience.status != "ERROR") {
                visibility = View.VISIBLE
                text = "“ " + experience.message

            } else {
                visibility = View.GONE
            }
        }

        previewImage.apply {
            // Cancels any pending Glide request and blanks the image, so a recycled holder does
            // not show the previous message's picture while the new one loads.
            Glide.with(context).clear(this)
            setImageDrawable(null)
        }
        typeIcon.apply {
            // Clearing the tag is required, because loadPreview returns early while the tag is
            // non-null.
            tag = null
        }
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message!!)
        val type = attachment.type
        // Matched by substring in the order audio, video, image; a type containing none of these
        // words leaves the icon as it is.
        if (type.contains("audio")) {
            typeIcon.setImageResource(R.drawable.ic_audio)
        } else if (type.contains("video")) {
            typeIcon.setImageResource(R.drawable.ic_video)
        } else if (type.contains("image")) {
            typeIcon.setImageResource(R.drawable.ic_media)
        }

        if(experience.type== "ATTACHMENT"){
            BubbleBackgrounds.applyBubble(messageModel, container, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

            loadPreview(messageModel!!)
        }
        // The click listener is attached for every message type, not only ATTACHMENT.
        previewImage.setOnClickListener(ChatActionClickListener(this, experience, attachment,  0))

    }

    /**
     * Re-runs loadPreview, which does nothing once the tag is set and retries while no file exists
     * yet.
     */
    override fun updateBubble() {
        loadPreview(messageModel)
    }

    fun loadPreview(model: NewChatModel) {
        val experience = model.message!!
        val attachment = ZDAttachmentUtil.getAttachment(model.message)
        val chat = experience.chat

        // For appId a1, messageId m9 and name pic.jpg this is <filesDir>/a1/m9_pic.jpg;
        // ChatActionClickListener kind 0 builds the same path, so both must change together.
        val appDir = File(itemView.context.filesDir.absolutePath + "/" + chat.appId + "/" + chat.messageId + "_" + attachment.name)
        val url = attachment.url

        if(typeIcon.tag != null ) return

        val mediaPath: String
        if (appDir.exists()) {
            typeIcon.apply {
                tag = appDir.absolutePath
            }
            mediaPath = appDir.absolutePath

        } else if (File(url).exists() ) {
            val file = File(url)
            typeIcon.apply {
                tag = file.absolutePath
            }
            mediaPath = file.absolutePath

        } else {
            // No local file yet: the tag stays null and nothing is loaded.
            return
        }


        Glide.with(previewImage.context).load(mediaPath).into(previewImage)

    }
}
