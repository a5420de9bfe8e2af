/*
 * Shows a video attachment in a bubble, with a spinner while the file is missing and a play
 * thumbnail, seek bar, timer and duration once it is stored locally. loadVideo checks the
 * downloaded file under the app's files directory and toggles these views. It gives the VideoView
 * its source only when the path changes, and attaches completion, prepared and error listeners.
 * VideoPreparedListener then starts the timer and wires the seek bar, and VideoSeekListener and
 * VideoErrorListener read and update this holder's public views and progress field.
 */
package com.zoho.desk.conversation.chat.holder

import android.net.Uri
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.carousel.CarouselMediaCompletionListener
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import datepicker.DispatchClickListener
import app.fab2.BubbleBackgrounds
import java.io.File

class VideoAttachmentHolder(v: View, actionListener: ZDChatActionsInterface) :
    BaseChatViewHolder(v, actionListener) {

    /**
     * Last seek bar position, written by VideoSeekListener and read when a drag ends to compute
     * the seek target.
     */
    var progress: Int = 0

    val thumbnail: ImageView = itemView.findViewById(R.id.cai_thumbnail)
    val progressBar: ProgressBar = itemView.findViewById(R.id.cai_progress)
    val seekBar: SeekBar = itemView.findViewById(R.id.cai_video_seekbar)
    val timer: Chronometer = itemView.findViewById(R.id.cai_video_timer)
    val durationText: TextView = itemView.findViewById(R.id.cai_duration)
    val videoView: VideoView = itemView.findViewById(R.id.cai_video)


    override fun bindContent() {
        val experience = messageModel.message!!.chat

        val color = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        thumbnail.setImageTintList(color)
        // The bubble and the video source are set up only for ATTACHMENT messages.
        if(experience.type== "ATTACHMENT"){

            val model = messageModel
            val bubbleColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            val chat = model.message!!.chat
            // Bubble shape depends on the message's position within its group
            if (!model.isTop && !model.isBottom) {
                BubbleBackgrounds.setBubbleBackground(bubbleColor, container, ZDColorUtil.BubbleType.MIDDLE, chat.direction)
            } else if (model.isTop && model.isBottom) {
                BubbleBackgrounds.setBubbleBackground(bubbleColor, container, ZDColorUtil.BubbleType.FULL, chat.direction)
            } else if (model.isTop) {
                BubbleBackgrounds.setBubbleBackground(bubbleColor, container, ZDColorUtil.BubbleType.TOP, chat.direction)
            } else if (model.isBottom) {
                BubbleBackgrounds.setBubbleBackground(bubbleColor, container, ZDColorUtil.BubbleType.BOTTOM, chat.direction)
            }
            loadVideo(messageModel!!)
        }
        thumbnail.setOnClickListener(DispatchClickListener(9,this,experience))
        thumbnail.setImageResource(R.drawable.ic_play)
    }

    /**
     * Re-runs loadVideo, so once the file appears the spinner hides and the source is set.
     */
    override fun updateBubble() {
        loadVideo(messageModel)
    }


    fun loadVideo(
        model: NewChatModel
    ) {
        val attachment = ZDAttachmentUtil.getAttachment(model.message)
        val chat = model.message.chat

        // For appId a1, messageId m9 and name clip.mp4 this is <filesDir>/a1/m9_clip.mp4, the same
        // scheme the attachment preview uses.
        val appDir = File(itemView.context.filesDir.absolutePath + "/" + chat.appId + "/" + chat.messageId + "_" +attachment.name)
        val created = appDir.exists()

        // Downloaded: spinner invisible, thumbnail shown; otherwise the spinner shows and the
        // thumbnail is removed from layout.
        if(created){
            progressBar.visibility= View.INVISIBLE
            thumbnail.visibility = View.VISIBLE
        }else{
            progressBar.visibility= View.VISIBLE
            thumbnail.visibility = View.GONE
        }

        thumbnail.setImageResource( if(appDir.exists()){
            R.drawable.ic_play
        }else{
            R.drawable.ic_download
        })

        if (appDir.exists()) {
            videoView.apply {
                // The tag holds the path already given to the VideoView, so repeated updates do
                // not reset or re-prepare the same video, while a recycled holder with another
                // file does.
                if(tag==null || tag.toString() != appDir.absolutePath) {

                    tag = appDir.absolutePath
                    setVideoURI(Uri.parse(appDir.absolutePath))
                    setOnCompletionListener(CarouselMediaCompletionListener(this@VideoAttachmentHolder,1))
                    // Prepared and error handling live in separate listener classes that act on
                    // this holder's views.
                    setOnPreparedListener(VideoPreparedListener(this@VideoAttachmentHolder, this))
                    setOnErrorListener(VideoErrorListener(this@VideoAttachmentHolder, 0))
                }
            }
        }

    }

}
