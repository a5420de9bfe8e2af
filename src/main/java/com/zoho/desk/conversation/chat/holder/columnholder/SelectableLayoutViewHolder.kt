/*
 * Binds one selectable option card: its border, a radio button or checkbox, and a media player for
 * the option's cached file. bindSelection reads the holder's chatLayout, layoutDetail and
 * messageModel, which the caller sets first. It sets every visual state it touches, so it can run
 * again on each rebind. The option's JSON content decides the control: an action of REPLY uses the
 * radio button, and anything else uses the checkbox.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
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
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil
import com.google.android.material.radiobutton.MaterialRadioButton

import java.io.File

/**
 * Card for one selectable layout option. chatLayout, layout and messageModel must be set before
 * bindSelection, because it dereferences all three with !!.
 */
class SelectableLayoutViewHolder(v: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(v) {
    var chatLayout: ChatLayout? = null
    var layoutDetail: Layout? = null
    var messageModel: NewChatModel? = null
    val descriptionText: TextView = itemView.findViewById(R.id.description)
    val radioButton: MaterialRadioButton = itemView.findViewById(R.id.radio_button)
    val checkBox: MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    val selectionComponent: ConstraintLayout =
        itemView.findViewById(R.id.selection_component)
    /**
     * Recomputed by every bindSelection call. The initial true is only seen before the first bind.
     */
    var isReply: Boolean = true
    /**
     * The player lives as long as the holder, so bindSelection checks isPlaying before changing
     * it.
     */
    val mPlayer: ZDMediaPlayer = itemView.findViewById(R.id.media_player)

    init {
        val cardView = itemView as MaterialCardView
        cardView.radius = 16f
        cardView.setCardBackgroundColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        )
        radioButton.buttonTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )
        checkBox.buttonTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )
    }

    fun bindSelection() {
        // A null layoutDetail or content becomes an empty string. json then carries no action of
        // REPLY, so the checkbox is used.
        val json = ZDUtil.safeParseJson(layoutDetail?.content ?: "")

        (itemView as MaterialCardView).apply {
            strokeColor =
                ZDThemeUtil.getColor(if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            strokeWidth = 3
            // A message that is no longer clickable turns off clicks on the whole card, as well as
            // on its control below.
            isClickable = messageModel!!.isClickable
        }

        isReply = json?.optString("action") == "REPLY"

        if (isReply) {
            // A skipped message shows the control unchecked even when the layout is selected. The
            // label and text colour below follow isSelected alone, so they still read as selected.
            radioButton.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
            radioButton.isEnabled = messageModel!!.isClickable
            radioButton.isClickable = messageModel!!.isClickable

            radioButton.text =
                ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            radioButton.setTextColor(
                ZDThemeUtil.getColor(
                    if (!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
        } else {
            checkBox.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
            checkBox.isEnabled = messageModel!!.isClickable
            checkBox.isClickable = messageModel!!.isClickable

            checkBox.text =
                ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            checkBox.setTextColor(
                ZDThemeUtil.getColor(
                    if (!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
        }

        // A non-clickable message stops any playback and hides both controls. Otherwise only the
        // control matching isReply is shown, which hides the other one when a rebind switches
        // between reply and non-reply options.
        if(!messageModel!!.isClickable) {
            if (mPlayer.isPlaying()) mPlayer.stop()
            selectionComponent.visibility = View.GONE
        }else {
            selectionComponent.visibility = View.VISIBLE
            if (isReply) {
                radioButton.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            } else {
                checkBox.visibility = View.VISIBLE
                radioButton.visibility = View.GONE
            }
        }

        // Media for this layout is cached under <filesDir>/<appId>/<layoutId>
        val path = File(
            File(itemView.context.filesDir.absolutePath, messageModel!!.message.chat.appId).absolutePath,
            layoutDetail!!.id
        )

        // An existing file is loaded only when nothing is playing, so a rebind during playback
        // leaves the player as it is. A missing file shows the download loader instead. If the
        // file exists while playing, neither branch runs.
        if (!mPlayer.isPlaying() && path.exists()) {
            mPlayer.downloadLoader(false)
            mPlayer.setPath(path.path)
            mPlayer.setMediaType("video")
        } else if (!path.exists()) {
            mPlayer.downloadLoader(true)
        }
    }
}
