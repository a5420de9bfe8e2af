/*
 * Handles taps on an attachment cell in one of two ways chosen by kind. Kind 0 builds a themed
 * dialog from custom_dialog that shows the supported-format label, the stored mimeType and a done
 * button. Any other kind reads the holder's ChatLayout through
 * ChatAttachmentViewHolder.parseAttachmentInfo and opens the file in the detail view.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.fab2.BubbleBackgrounds
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

internal class AttachmentClickListener(
    val holder: ChatAttachmentViewHolder,
    val mimeType: String,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val message = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUPPORTED_FORMAT)
                // No parent is passed here; the view is only placed once builder.setView hands it
                // to the dialog.
                val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.custom_dialog, null)
                val builder = AlertDialog.Builder(holder.itemView.context)
                builder.setView(view)
                // The dialog is created before the done button is wired, so its listener can be
                // given this AlertDialog instance.
                val alertDialog = builder.create()
                val backgroundColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
                // Colors are read from ZDThemeUtil at click time, so each new dialog uses the
                // theme current when it opens.
                BubbleBackgrounds.applyRoundedBackground(backgroundColor, view)
                val messageTextView: TextView =
                    view.findViewById(R.id.messageTextView)
                messageTextView.apply {
                    text = message
                    setTextColor(
                        ZDThemeUtil.getColor(
                            ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
                        )
                    )
                }
                val mimeTypeTextView: TextView =
                    view.findViewById(R.id.mimeTypeTextView)
                mimeTypeTextView.apply {
                    text = mimeType
                    setTextColor(
                        ZDThemeUtil.getColor(
                            ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
                        )
                    )
                }
                val doneButton: Button =
                    view.findViewById(R.id.doneButton)
                val buttonText = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DONE)
                doneButton.apply {
                    text = buttonText
                    setTextColor(
                        ZDThemeUtil.getColor(
                            ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                        )
                    )
                }
                doneButton.setOnClickListener(DialogClickListener(alertDialog, 0))
                alertDialog.show()
            }

            else -> {
                // Requires chatLayout to be bound; the triple gives the path first and a status
                // second.
                val triple = ChatAttachmentViewHolder.parseAttachmentInfo(holder.chatLayout!!)
                val path = triple.first
                val status = triple.second
                
                // Only a status from 1 to 100 inclusive opens the file; 0, negative values and
                // anything above 100 leave the tap without effect.
                if (status in 1..100) {
                    val parentDir = File(path)
                    val context = holder.itemView.context
                    ZDUtil.openDetailView(context, parentDir, mimeType)
                }
            }
        }
    }
}
