/*
 * Shows an open-URL option as a MaterialButton next to an accent-tinted icon. init sets the parts
 * that never change: no ripple, 15-pixel corners and a tertiary fill. Callers assign messageModel
 * and chatLayout, then call updateSelection to redraw the stroke, selected state and enabled
 * state. updateSelection can be called again whenever either value changes.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * Open-URL button with an icon. messageModel and layout must be set before updateSelection, which
 * dereferences both with !!.
 */
class OpenUrlHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(view) {
    val button: MaterialButton = itemView.findViewById(R.id.button)
    val iconView: ImageView = itemView.findViewById(R.id.open_url)

    var messageModel: NewChatModel? = null

    /**
     * chatLayout.isSelected drives the stroke and the button's selected state.
     */
    var chatLayout: ChatLayout? = null
    var contentLayout: Layout? = null

    init {
        val brandColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        iconView.imageTintList = ZDUIUtil.getTintColorList(brandColor)
        button.rippleColor = null
        // cornerRadius and strokeWidth take pixel values, not dp.
        button.cornerRadius = 15
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
    }

    fun updateSelection() {
        button.apply {
            // This keeps the current font family and only makes it bold.
            setTypeface(this.typeface, Typeface.BOLD)

            // A selected option gets a 3-pixel accent stroke. An unselected one gets the hint
            // color but width 0, so no stroke is drawn.
            if (chatLayout!!.isSelected) {
                setStrokeColor(
                    ZDUIUtil.getTintColorList(
                        ZDThemeUtil.getColor(
                            ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                        )
                    )
                )
                strokeWidth = 3
            } else {
                setStrokeColor(
                    ZDUIUtil.getTintColorList(
                        ZDThemeUtil.getColor(
                            ZDThemeUtil.ZDColorEnum.HINT
                        )
                    )
                )
                strokeWidth = 0
            }
            // The text stays in the accent color whether or not the option is selected.
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            isSelected = chatLayout!!.isSelected
            // Enabled and clickable both follow messageModel.isClickable, so a non-clickable message
            // greys the button out.
            isEnabled = messageModel!!.isClickable
            isClickable = messageModel!!.isClickable
        }
    }
}
