/*
 * Binds an attachment chat message to a card showing its name, size and a preview-or-progress
 * state, and sets a click listener for the local copy. bindContent styles the views from the theme
 * and fills the text. For ATTACHMENT chats it also applies the accent bubble and calls
 * updateDownloadState; updateBubble reruns only that state check. Both build the same local path,
 * filesDir/appId/messageId_name, and check it with isInsideFilesDir before using it.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.holder.columnholder.AttachmentActionListener
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

/**
 * ViewHolder for attachment messages.
 */
internal class AttachmentViewHolder(view: View, actionListener: ZDChatActionsInterface) :
    BaseChatViewHolder(view, actionListener) {

    private val downloadIcon: ImageView = view.findViewById(R.id.download_image)
    private val progressBar: ProgressBar = view.findViewById(R.id.attach_progress_bar)
    private val previewText: TextView = view.findViewById(R.id.label_preview)
    private val sizeText: TextView = view.findViewById(R.id.attachment_size)
    private val nameText: TextView = view.findViewById(R.id.attachment_name)
    private val cardLayout: ConstraintLayout = view.findViewById(R.id.attachment_card)

    init {
        // Apply tints
        val accentColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)

        // Done in init, so the spinner and icon background are styled once per holder rather than
        // on every bind.
        androidx.core.graphics.drawable.DrawableCompat.setTint(progressBar.indeterminateDrawable, accentColor)
        BubbleBackgrounds.applyRoundedBackground(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR), downloadIcon)

    }

    override fun bindContent() {
        val message = messageModel.message
        val chat = message.chat
        val attachment = ZDAttachmentUtil.getAttachment(message)
        val downloadIconColor = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        downloadIcon.imageTintList = downloadIconColor
        nameText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        previewText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)
        previewText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        sizeText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        ZDColorUtil.createCardBgColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND), cardLayout)

        // Set attachment info
        nameText.text = attachment.name
        // The size string is parsed as a double and truncated to Long, e.g. "2048.9" becomes 2048.
        // An empty size leaves no size text and no trailing separator.
        sizeText.text = if(attachment.size.isNotEmpty())
            "${ZDUtil.bytesToMb(attachment.size.toDouble().toLong())} . " else ""

        // Show container for attachment type
        if (chat.type == "ATTACHMENT") {
            // Only ATTACHMENT chats get the bubble and the state refresh; for other types those
            // views keep whatever an earlier bind set.
            BubbleBackgrounds.applyBubble(messageModel, container, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            updateDownloadState()
        }

        // Setup click listener
        val fullPath = "${itemView.context.filesDir.absolutePath}/${chat.appId}/${chat.messageId}"
        val filePath = "${fullPath}_${attachment.name}"
        val file = File(filePath)
        val mime = ZDAttachmentUtil.getMimeType(filePath) ?: ""
        // The listener is attached only when the resolved file stays under filesDir. Otherwise it
        // is cleared, so a recycled row keeps no listener from an earlier message.
        if (isInsideFilesDir(file)) {
            itemView.setOnClickListener(AttachmentActionListener(mime,file, this,attachment))
        } else {
            itemView.setOnClickListener(null)
        }
    }

    /**
     * Canonicalizing resolves '..' and symbolic links, and the appended separator requires the
     * file to sit strictly below filesDir, so filesDir itself fails. Any IOException counts as
     * outside.
     */
    private fun isInsideFilesDir(file: File): Boolean {
        return try {
            val base = itemView.context.filesDir.canonicalFile
            file.canonicalFile.path.startsWith(base.path + File.separator)
        } catch (e: java.io.IOException) {
            false
        }
    }

    private fun updateDownloadState() {
        val chat = messageModel.message.chat
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)

        nameText.text = attachment.name

        val fullPath = "${itemView.context.filesDir.absolutePath}/${chat.appId}/${chat.messageId}"
        val file = File("${fullPath}_${attachment.name}")

        // While not downloaded the spinner shows. Once downloaded it turns INVISIBLE, keeping its
        // layout space, and the preview label and download icon appear.
        val isDownloaded = isInsideFilesDir(file) && file.exists()
        previewText.visibility = if (isDownloaded) View.VISIBLE else View.GONE
        downloadIcon.visibility = if (isDownloaded) View.VISIBLE else View.GONE
        progressBar.visibility = if (isDownloaded) View.INVISIBLE else View.VISIBLE
    }

    override fun updateBubble() {
        // Reruns only the download check, so the spinner can give way to the preview without a
        // full rebind.
        updateDownloadState()
    }
}
