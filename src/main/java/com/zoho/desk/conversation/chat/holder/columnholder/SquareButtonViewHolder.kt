/*
 * Binds one option as a square-cornered MaterialButton. init fixes the corner radius, ripple and
 * background once. Each updateView call sets bold text and a border that appears only when the
 * option is selected: an accent stroke of width 3 when selected, and no stroke when not. Enabled
 * and clickable state come from messageModel.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Typeface
import android.view.View
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class SquareButtonViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : ColumnBaseHolder(view) {

    var chatLayout: ChatLayout? = null
    var layoutDetail: Layout? = null
    var messageModel: NewChatModel? = null
    val button : MaterialButton = itemView.findViewById(R.id.container)


    init {
        button.rippleColor = null
        button.cornerRadius=15
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
    }

   fun updateView() {
        // Passing the current typeface with BOLD keeps the font family and adds bold on every
        // bind.
        button.setTypeface(button.typeface, Typeface.BOLD)
       if(chatLayout!!.isSelected) {
           button.setStrokeColor(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)))
            button.strokeWidth = 3
            button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
       } else {
           button.setStrokeColor(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)))
            // Width 0 hides the border, so the border colour set on the line above has no visible
            // effect.
            button.strokeWidth = 0
           button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
       }
       button.isSelected = chatLayout!!.isSelected
       // A null messageModel disables the button instead of throwing. chatLayout must still be
       // set.
       button.isEnabled = !(messageModel == null || !messageModel!!.isClickable)
       button.isClickable = !(messageModel == null || !messageModel!!.isClickable)
    }
}
