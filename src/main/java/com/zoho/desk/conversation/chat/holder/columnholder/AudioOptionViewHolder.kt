/*
 * Binds one audio option in a chat selection list. The constructor styles the card, the radio
 * button, the checkbox and the inner box once. Each later call to updateView reads the option's
 * content JSON and chooses between a single-choice radio button and a multi-choice checkbox. It
 * then ties the selection row to the message's clickable state and points the media player at a
 * locally stored audio file, or shows its download loader when that file is absent. The caller
 * sets chatLayout, layoutDetail and messageModel before calling updateView.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.card.MaterialCardView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil
import com.google.android.material.radiobutton.MaterialRadioButton
import java.io.File

class AudioOptionViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(view) {

    /**
     * The isSelected flag drives the card stroke colour, the checked state, the label and the
     * label colour in updateView.
     */
    var chatLayout: ChatLayout? = null
    var layoutDetail: Layout? = null
    private val previewImage: ImageView
    val description: TextView
    val radioButton: MaterialRadioButton
    val checkBox: MaterialCheckBox
    var messageModel: NewChatModel? = null
    private val selectionComponent: ConstraintLayout
    /**
     * Starts true in init, but every updateView call replaces it with the value parsed from the
     * content JSON.
     */
    var replyAction: Boolean = false
    private val mediaPlayer : ZDMediaPlayer

    init {
        previewImage = itemView.findViewById(R.id.preview)
        description = itemView.findViewById(R.id.description)
        radioButton = itemView.findViewById(R.id.radio_button)
        checkBox = itemView.findViewById(R.id.checkbox)
        selectionComponent = itemView.findViewById(R.id.selection_component)
        val boxView : ConstraintLayout = itemView.findViewById(R.id.box_view)
        mediaPlayer = itemView.findViewById(R.id.media_player)
        replyAction = true

        // The item layout's root must be a MaterialCardView, or this cast throws
        // ClassCastException.
        val rootView = (itemView as MaterialCardView)
        rootView .apply {
            // The value 16 is applied as the corner radius. The card's stroke width is set
            // separately, to 3, in updateView.
            val strokeWidth = 16f
            radius = strokeWidth
            val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
            setCardBackgroundColor(color)

        }
        radioButton.buttonTintList = ZDUIUtil.getTintColorList( ZDThemeUtil.getColor(
            ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        checkBox.buttonTintList = ZDUIUtil.getTintColorList( ZDThemeUtil.getColor(
            ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        previewImage.imageTintList = ZDUIUtil.getTintColorList( ZDThemeUtil.getColor(
            ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        ZDColorUtil.createBG(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR),boxView , 15f)
    }

    fun updateView() {
        // layoutDetail, chatLayout and messageModel must all be set before this is called, or
        // `!!` throws.
        val mediaProperties = ZDUtil.safeParseJson(layoutDetail!!.content)
        val rootView = (itemView as MaterialCardView)
        rootView.setStrokeColor(
            ZDThemeUtil.getColor(
                if (chatLayout!!.isSelected) {
                    ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                } else {
                    ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER
                }
            )
        )
        rootView.strokeWidth = 3
        rootView.isClickable = messageModel!!.isClickable

        // For example, content {"action":"REPLY"} gives the radio button, while any other action,
        // or no action key, gives the checkbox.
        replyAction = mediaProperties?.optString("action") == "REPLY"
        if (replyAction) {
            // A skipped message shows the control unchecked even when the option is selected. The
            // label still reads SELECTED because it depends only on isSelected.
            radioButton.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
            radioButton.isEnabled = messageModel!!.isClickable
            radioButton.isClickable = messageModel!!.isClickable
            radioButton.text = ZDResourceUtil.renderLabel(if(chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED  else ZDResourceUtil.ZDResourceName.SELECT)
            if(!chatLayout!!.isSelected) radioButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY)) else radioButton.setTextColor(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        } else {
            checkBox.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
            checkBox.isEnabled = messageModel!!.isClickable
            checkBox.isClickable = messageModel!!.isClickable
            checkBox.text = ZDResourceUtil.renderLabel(if(chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED  else ZDResourceUtil.ZDResourceName.SELECT)
            if(!chatLayout!!.isSelected) checkBox.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY)) else checkBox.setTextColor(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        // A message that is not clickable stops any audio that is playing and hides the whole
        // selection row. A clickable message shows only the control that matches replyAction.
        if (!messageModel!!.isClickable) {
            if(mediaPlayer.isPlaying()) mediaPlayer.stop()
            selectionComponent.visibility = View.GONE
        } else {
            selectionComponent.visibility = View.VISIBLE
            if (replyAction) {
                radioButton.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            } else {
                checkBox.visibility = View.VISIBLE
                radioButton.visibility = View.GONE
            }
        }
        // Audio is looked up at filesDir/<appId>/<layout id>.
        val dir = File(previewImage.context.filesDir.absolutePath, messageModel!!.message.chat.appId)
        val file = File(dir.absolutePath, layoutDetail!!.id)
        // There are three cases. If the file exists and nothing is playing, the loader is hidden
        // and the player gets the path. If the file is missing, the loader is shown. If the file
        // exists and audio is playing, nothing changes, so a rebind does not reset the current
        // playback.
        if(!mediaPlayer.isPlaying() && file.exists()) {
            mediaPlayer.downloadLoader(false)
            mediaPlayer.setPath(file.path)
            mediaPlayer.setMediaType("audio")
        } else if (!file.exists()){
            mediaPlayer.downloadLoader(true)
        }
    }
}
