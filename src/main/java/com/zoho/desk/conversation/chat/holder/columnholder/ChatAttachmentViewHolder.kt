/*
 * Renders one attachment cell of a chat form, choosing an image, video, audio or generic-file
 * presentation from the attached file's MIME type or, failing that, the field's "accept" filter.
 * The layout's JSON value carries the upload state ("path", "progress" and, once uploaded,
 * "attachmentId"), and bind decodes it to decide which panel, loader and progress ring are shown.
 * When the message is no longer clickable, bind first calls stopUpload, which resets the views and
 * sends a StopUpload action to the listener. showPreview and the imageLoaded/loadedPath pair keep
 * Glide from reloading an image already shown, and updateErrorText shows validation errors
 * separately from bind.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

internal class ChatAttachmentViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : ColumnBaseHolder(view) {

    private val previewImage: ImageView = itemView.findViewById(R.id.preview_image)
    val closeButton: ImageView = itemView.findViewById(R.id.close)
    private val audioCloseButton: ImageView = itemView.findViewById(R.id.audio_close)
    private val fileCloseButton: ImageView = itemView.findViewById(R.id.file_close)
    private val playIcon: ImageView = itemView.findViewById(R.id.play_icon)
    val actionButton: MaterialButton = itemView.findViewById(R.id.action_button)
    val infoText: TextView = itemView.findViewById(R.id.info)
    private val labelText: TextView = itemView.findViewById(R.id.label)
    val fileName: TextView = itemView.findViewById(R.id.file_name)
    val fileSize: TextView = itemView.findViewById(R.id.file_size)
    val previewLayout: ConstraintLayout =
        itemView.findViewById(R.id.preview_layout)
    private val fileView: ConstraintLayout = itemView.findViewById(R.id.file_view)
    private val audioPanel: ConstraintLayout = itemView.findViewById(R.id.audio_panel)
    private val filePanel: ConstraintLayout = itemView.findViewById(R.id.file_panel)
    private val uploadLayout: ConstraintLayout = itemView.findViewById(R.id.upload_layout)
    private val mediaPlayer: ZDMediaPlayer = itemView.findViewById(R.id.media_player)
    private val attachmentProgress: CircularProgressIndicator = itemView.findViewById(R.id.attachmentProgress)
    /**
     * Nullable because the view is looked up in whatever layout was inflated, so every use below
     * goes through a safe call.
     */
    private val errorText: TextView? = itemView.findViewById(R.id.error_text)
    var chatLayout: ChatLayout? = null
    var messageModel: NewChatModel? = null

    /**
     * Set with loadedPath when Glide starts loading into previewImage; stopUpload clears it so the
     * next preview reloads even for the same path.
     */
    var imageLoaded = false
    private var loadedPath: String? = null

    fun updateErrorText() {
        val model = this.messageModel ?: return
        val chatMsg = model.message.chat

        // Both error branches show the server message for the same two statuses, but the skipped
        // case also installs an empty click listener so taps on the text are consumed.
        val errorOnTop =
            listOf("VALIDATION_ERROR", "LENGTH_VALIDATION_ERROR").contains(chatMsg.status) && ZDSkipUtil.isSkipped(model)
        if (errorOnTop) {
            LayoutInflater.from(itemView.context)

            errorText?.apply {
                visibility = View.VISIBLE
                text = chatMsg.message
                // Swallows taps on the error text
                setOnClickListener { }
            }
        } else if (listOf("VALIDATION_ERROR", "LENGTH_VALIDATION_ERROR").contains(chatMsg.status) && model.isClickable) {
            errorText?.visibility = View.VISIBLE
            errorText?.text = chatMsg.message
        } else {
            errorText?.visibility = View.GONE
            return
        }
        errorText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Decodes the value JSON into a path and an integer progress; Gson reads JSON numbers as
         * Double, so {"path":"/a.jpg","progress":42} gives "42.0", then 42.0, then ("/a.jpg", 42),
         * while an empty value gives ("", 0).
         */
        fun parseAttachmentInfo(chatLayout: ChatLayout): Pair<String, Int> {
            val valueMap = if (chatLayout.value.isNotEmpty()) {
                chatLayout.value.let { Gson()
                    .fromJson(it, HashMap::class.java) as HashMap<String, Any> }
            } else {
                hashMapOf("progress" to DEFAULT_VALUE, "path" to "")
            }
            return valueMap["path"].toString() to valueMap["progress"].toString().toDouble()
                .toInt()
        }
    }

    /**
     * Theme colours are applied once per holder, so the bound data never changes them.
     */
    init {
        errorText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
        errorText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_rounded_info, 0, 0, 0)
        errorText?.let { ZDUIUtil.setTextViewDrawableColor(it, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR)) }
        actionButton.setCornerRadius(100)
        actionButton.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        actionButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        ZDColorUtil.createBG(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            uploadLayout,
            8f
        )
        ZDColorUtil.createBG(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            previewImage,
            8f
        )
        ZDColorUtil.createBG(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            audioPanel,
            8f
        )
        ZDColorUtil.createBG(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            filePanel,
            8f
        )
        ZDColorUtil.createBG(
            ZDThemeUtil.getColorWithAlpha(
                ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND,
                0.15f
            ), itemView.findViewById<ConstraintLayout>(R.id.file_layout_bg), 9f
        )
        infoText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        attachmentProgress.setIndicatorColor(Color.WHITE)
        attachmentProgress.setTrackColor(Color.parseColor("#1FFFFFFF"))
        labelText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        fileName.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        fileSize.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
    }

    fun bind(messageModel: NewChatModel, layout: Layout, chatLayout: ChatLayout) {
        // Parse value JSON
        val progress = parseAttachmentInfo(chatLayout).second
        actionButton.isClickable = messageModel.isClickable
        actionButton.isEnabled = messageModel.isClickable
        actionButton.visibility = if (messageModel.isClickable) View.VISIBLE else View.GONE
        // A non-clickable item is treated as no longer editable, so any upload still shown for it
        // is stopped and the views reset before the panels are chosen.
        if (!messageModel.isClickable) {
            val contentJsonObject = ZDUtil.safeParseJson(layout.content)
            val accept = contentJsonObject?.optString("accept") ?: ""
            stopUpload(layout, chatLayout, accept)
        }
        // An empty value becomes a map that has an attachmentId key, so notUploaded is false and
        // path is empty, which with progress 0 shows the upload prompt rather than a loader.
        val map = if (chatLayout.value.isNotEmpty()) {
            chatLayout.value.let { Gson()
                .fromJson(it, HashMap::class.java) as HashMap<String, Any?>
            }
        } else {
            hashMapOf<String, Any?>("attachmentId" to "")
        }
        // The absence of attachmentId marks a local file still uploading; it drives the preview
        // loader, the audio download loader and the file download indicator.
        val notUploaded = !map.containsKey("attachmentId")
        val path = if (map.containsKey("path")) map["path"].toString() else ""
        val mimeType = ZDAttachmentUtil.getMimeType(path) ?: ""
        val contentJsonObject = ZDUtil.safeParseJson(layout.content)
        val accept = contentJsonObject?.optString("accept") ?: ""
        labelText.text = when {
            mimeType.contains("image") || accept.contains("image") -> {
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_IMAGE)
            }

            mimeType.contains("video") || accept.contains("video") -> {
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_VIDEO)
            }

            mimeType.contains("audio") || accept.contains("audio") -> {
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_AUDIO)
            }

            else -> {
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_FILE)
            }
        }

        when {

            mimeType.contains("image") || accept.contains("image") -> {
                showPreview(notUploaded, path, progress)
                playIcon.visibility = View.GONE
            }

            mimeType.contains("video") || accept.contains("video") -> {
                showPreview(notUploaded, path, progress)
                playIcon.visibility = View.VISIBLE
            }

            mimeType.contains("audio") || accept.contains("audio") -> {
                // Progress 0 with an attachmentId present means nothing has been picked yet, so
                // the upload layout is shown instead of the player; any other combination shows
                // the audio panel.
                audioPanel.visibility = if (progress == DEFAULT_VALUE && !notUploaded) View.GONE else View.VISIBLE
                val uploadingView =
                    if (progress == DEFAULT_VALUE && !notUploaded) View.VISIBLE else View.GONE
                uploadLayout.visibility = uploadingView
                filePanel.visibility = View.GONE
                mediaPlayer.downloadLoader(notUploaded)
                mediaPlayer.setPath(path)
                mediaPlayer.setMediaType("audio")
            }

            else -> {
                // These views are looked up on every bind rather than stored as fields.
                val downloadIndicator = itemView.findViewById<ProgressBar>(R.id.file_download_indicator)
                val fileIcon = itemView.findViewById<ImageView>(R.id.file_icon)
                filePanel.visibility = if (progress == DEFAULT_VALUE && !notUploaded) View.GONE else View.VISIBLE
                uploadLayout.visibility = if (progress == DEFAULT_VALUE && !notUploaded) View.VISIBLE else View.GONE
                audioPanel.visibility = View.GONE
                androidx.core.graphics.drawable.DrawableCompat.setTint(
                    downloadIndicator.indeterminateDrawable,
                    ZDThemeUtil.getColor(
                        ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                    )
                )
                downloadIndicator.visibility = if (notUploaded) View.VISIBLE else View.GONE
                fileIcon.visibility = if (notUploaded) View.GONE else View.VISIBLE
                val file = File(path)
                fileName.text = file.name
                // java.io.File.length() returns 0 for a path that does not exist, so an empty path
                // shows a zero size.
                val size = file.length().toDouble()
                fileSize.text = com.zoho.desk.conversation.chat.util.ZDUtil.bytesToMb(size.toLong())
                // The listener is replaced on every bind so it always opens the file from the
                // latest value.
                filePanel.setOnClickListener {
                    ZDFileChooserUtil.openIntentChooser(filePanel.context, file)
                }
            }
        }

        // Closing is not offered on a locked item; for video the play icon stays visible so the
        // preview still reads as a video.
        if (!messageModel.isClickable) {
            when {
                mimeType.contains("image") || accept.contains("image") -> {
                    closeButton.visibility = View.GONE
                }

                mimeType.contains("video") || accept.contains("video") -> {
                    closeButton.visibility = View.GONE
                    playIcon.visibility = View.VISIBLE
                }

                mimeType.contains("audio") || accept.contains("audio") -> {
                    audioCloseButton.visibility = View.GONE
                }

                else -> {
                    fileCloseButton.visibility = View.GONE
                }
            }
        }
        actionButton.isCheckable = messageModel.isClickable
        actionButton.isEnabled = messageModel.isClickable

    }

    /**
     * Puts the cell back into its upload-prompt state: all content panels are hidden, the image
     * flag is cleared and the media player is stopped, around notifying the listener with the
     * session and message ids.
     */
    fun stopUpload(layout: Layout, chatLayout: ChatLayout, accept: String) {
        imageLoaded = false
        uploadLayout.visibility = View.VISIBLE
        previewLayout.visibility = View.GONE
        audioPanel.visibility = View.GONE
        filePanel.visibility = View.GONE
        // Needs messageModel to be set before bind runs on a non-clickable item, or the !! throws.
        actionListener.onAction(ZDChatAction.StopUpload(this.messageModel!!.message.chat.sessionId, this.messageModel!!.message.chat.messageId))
        playIcon.visibility = View.GONE
        mediaPlayer.stop()
    }

    /**
     * isLoading is bind's notUploaded flag.
     */
    private fun showPreview(isLoading: Boolean, path: String, progress: Int) {
        previewLayout.visibility = View.VISIBLE
        with(previewImage) {
            // Glide is only called when the path differs from the last one loaded or the flag was
            // cleared, so rebinding the same image does not reload or flicker.
            if (path.isNotEmpty() && (!imageLoaded || loadedPath != path)) {
                imageLoaded = true
                loadedPath = path
                Glide.with(this).load(path)
                    .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(18))
                    .into(this)
            }

        }
        // Progress strictly between 0 and 100, or a not-yet-uploaded file, counts as uploading;
        // for example progress 100 with an attachmentId shows the image in full colour with no
        // ring.
        val isUploading = progress in 1..99 || isLoading

        attachmentProgress.visibility = if (isUploading) View.VISIBLE else View.GONE
        // This overrides the VISIBLE set at the top, so with progress 0 and an attachmentId
        // present the preview is hidden.
        previewLayout.visibility = if (progress != DEFAULT_VALUE || isLoading) View.VISIBLE else View.GONE
        with(previewImage) {
            val colorMatrix = ColorMatrix()
            // Zero saturation greys the image while it uploads; reset restores the identity matrix
            // so a recycled holder does not keep the grey filter.
            if (isUploading) {
                colorMatrix.setSaturation(0f)
            } else {
                colorMatrix.reset()
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Progress is pushed even when the ring is hidden, so it already holds the right value
        // when it next becomes visible.
        attachmentProgress.setProgress(progress)
    }
}
