/*
 * Shows a chat message that carries an attachment. bindContent picks an icon from the attachment's
 * media type, draws the bubble in the left-bubble color and shows the optional caption. It then
 * hands type-specific rendering to subclasses through updateContent2. updateContent also only
 * calls updateContent2, so subclasses put all refresh logic there. getAttachmentFile gives the
 * local file path that subclasses can use for the attachment.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

abstract class AttachmentMessageHolder(view: View, actionListener: ZDChatActionsInterface) :
    BaseChatViewHolder2(view, actionListener) {

    val messageText: TextView = itemView.findViewById(R.id.description)
    val attachmentIcon: ImageView? = itemView.findViewById(R.id.audioIcon)

    override fun bindContent() {
        container.background = null
        val chat = messageModel.message.chat

        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)
        // The media type is matched by substring, in the order audio, video, image, so
        // "audio/mpeg" gets the audio icon. Any other type leaves the icon unchanged.
        if (attachment.type.contains("audio")) {
            attachmentIcon?.setImageResource(R.drawable.zd_ic_audio)
        } else if (attachment.type.contains("video")) {
            attachmentIcon?.setImageResource(R.drawable.zd_ic_video)
        } else if (attachment.type.contains("image")) {
            attachmentIcon?.setImageResource(R.drawable.zd_ic_image)
        }
        BubbleBackgrounds.applyBubble(
            messageModel,
            container,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
        )
        // A blank or whitespace-only caption such as "  " hides the view. The text is still set in
        // both cases.
        messageText.visibility = if (chat.message.trim().isEmpty()) View.GONE else View.VISIBLE
        messageText.text = "“ " + chat.message
        messageText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        updateContent2()
    }

    /**
     * This is final, so subclasses cannot change it: a bind and a later update both end in
     * updateContent2.
     */
    final override fun updateContent() {
        updateContent2()
    }

    abstract fun updateContent2()

    /**
     * The path is filesDir/appId/messageId_name. File(name).name drops any directories, so name
     * "a/b/photo.jpg" with messageId 42 gives ".../42_photo.jpg".
     */
    fun getAttachmentFile(): File {
        val message = messageModel.message
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)
        val chat = message.chat
        return File(
            itemView.context.filesDir.absolutePath + "/" + chat.appId + "/" + chat.messageId + "_" + File(attachment.name).name
        )
    }
}
