/*
 * Shows a file attachment as a row with an icon, name, size and a preview label, built on
 * AttachmentMessageHolder. bindContent runs the parent's binding first. It then routes clicks on
 * both the label and the whole row through one ClickDispatcher with code 11, and fills the name
 * and size from the message's attachment. updateContent2 switches between a progress state and a
 * ready state, depending on whether the local attachment file exists.
 */
package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.R
import android.view.View
import datepicker.ClickDispatcher
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class AttachmentHolder(itemView: View, actionListener: ZDChatActionsInterface) :
    AttachmentMessageHolder(itemView, actionListener) {

    val previewLabel = itemView.findViewById<TextView>(R.id.preview)
    val icon = itemView.findViewById<ImageView>(R.id.zd_attachment_icon)
    val sizeText = itemView.findViewById<TextView>(R.id.zd_size)
    val nameText = itemView.findViewById<TextView>(R.id.zd_name)
    val container2 = itemView.findViewById<ConstraintLayout>(R.id.holder)
    val progress = itemView.findViewById<ProgressBar>(R.id.zd_progress)

    override fun bindContent() {
        super.bindContent()
        val clickListener = ClickDispatcher(this, 11)
        previewLabel.setOnClickListener(clickListener)
        container2.setOnClickListener(clickListener)
        val attachment = ZDAttachmentUtil.getAttachment(messageModel.message)

        val accentColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        val tintListAccentColor = ZDUIUtil.getTintColorList(accentColor)
        icon.imageTintList = tintListAccentColor
        val primaryTextColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
        nameText.setTextColor(primaryTextColor)
        previewLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)
        previewLabel.setTextColor(accentColor)
        val hintTextColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        sizeText.setTextColor(hintTextColor)
        nameText.text = attachment.name
        // The size is a numeric string of bytes read through Double, so "2048" and "2048.0" both
        // become 2048 before bytesToMb, and the shown size ends with " . ". An empty size leaves
        // the text empty.
        if (attachment.size.isNotEmpty()) {
            sizeText.text =
                ZDUtil.bytesToMb(attachment.size.toDouble().toLong()).toString() + " . "
        } else {
            sizeText.text = ""
        }
    }

    override fun updateContent2() {
        val attachmentFile = getAttachmentFile()
        // While the file is missing, the progress bar stands in for the icon. The icon turns
        // INVISIBLE and keeps its space, and the preview label is removed from the layout.
        val downloading = !attachmentFile.exists()
        if (downloading) {
            progress.visibility = View.VISIBLE
            icon.visibility = View.INVISIBLE
            previewLabel.visibility = View.GONE
        } else {
            progress.visibility = View.GONE
            icon.visibility = View.VISIBLE
            previewLabel.visibility = View.VISIBLE
        }
    }

}
