/*
 * Handles taps on attachment controls in the chat, choosing by kind: request a file upload, stop
 * an upload, or open a file that is already present. The private constructor stores every argument
 * as Any, and each public constructor decides what those slots hold, so onClick casts them back in
 * the order that constructor used. Kinds 0 and 1 report to ChatAttachmentViewHolder, while the
 * open path hands the file to ZDUtil or ZDFileChooserUtil.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.holder.AttachmentViewHolder
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDFileChooserUtil
import java.io.File

internal class AttachmentActionListener private constructor(
    val holder: Any,
    val layoutDetail: Any,
    val payload: Any,
    val acceptedType: String,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Used for kinds 0 and 1: holder is the chat attachment holder, layoutDetail the Layout and
     * payload the ChatLayout.
     */
    constructor(
        chatAttachmentViewHolder: ChatAttachmentViewHolder,
        layout: Layout,
        value: ChatLayout,
        acceptedType: String,
        kind: Int,
    ) : this(chatAttachmentViewHolder as Any, layout as Any, value as Any, acceptedType, kind)

    /**
     * Fixes kind to 2 and stores the File in holder and the AttachmentViewHolder in layoutDetail,
     * the same order in which the else branch casts them back.
     */
    constructor(
        acceptedType: String,
        files: File,
        holder: AttachmentViewHolder,
        zdAttachment: ZDAttachment,
    ) : this(files, holder, zdAttachment, acceptedType, 2)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(holder as ChatAttachmentViewHolder) {
                    // Needs messageModel already bound on the holder, since both ids are read
                    // through non-null assertions.
                    actionListener.onAction(
                        ZDChatAction.UploadFile(
                            messageModel!!.message.chat.sessionId,
                            messageModel!!.message.chat.messageId,
                            acceptedType
                        )
                    )
                }
            }

            1 -> {
                (holder as ChatAttachmentViewHolder).stopUpload(
                    layoutDetail as Layout,
                    payload as ChatLayout,
                    acceptedType
                )
            }

            else -> {
                val file = holder as File
                val attachmentViewHolder = layoutDetail as AttachmentViewHolder
                val attachment = payload as ZDAttachment
                try {
                    // Only the MIME prefix counts, so "video/mp4" opens the detail view while
                    // "application/pdf" goes to the system chooser.
                    if (acceptedType.startsWith("image") || acceptedType.startsWith("video") || acceptedType.startsWith(
                            "audio"
                        )
                    ) {
                        // The given File is tried first, then attachment.url read as a local path;
                        // when neither exists the tap does nothing.
                        if (file.exists()) {
                            ZDUtil.openDetailView(
                                attachmentViewHolder.itemView.context,
                                file,
                                attachment
                            )
                        } else if (File(attachment.url).exists()) {
                            ZDUtil.openDetailView(
                                attachmentViewHolder.itemView.context,
                                File(attachment.url),
                                attachment
                            )
                        }
                    } else {
                        if (file.exists()) {
                            ZDFileChooserUtil.openIntentChooser(v.context, file)
                        } else if (File(attachment.url).exists()) {
                            ZDFileChooserUtil.openIntentChooser(v.context, File(attachment.url))
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
