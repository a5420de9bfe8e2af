/*
 * Binds one option as a pill-shaped MaterialButton. The style is fixed once in init, and each
 * updateView call marks the button selected or not from chatLayout, which must be set first. Only
 * the stroke colour tells the two states apart: the stroke width and the text colour come out the
 * same in both.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class RoundButtonViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(view) {

    var messageModel: NewChatModel? = null
    var layoutDetail: Layout? = null
    var chatLayout: ChatLayout? = null
    val button : MaterialButton = itemView.findViewById(R.id.container)


    init {
        button.rippleColor = null
        // A radius of 75 pixels rounds the short ends into a pill shape.
        button.cornerRadius = 75
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
    }

   fun updateView() {
       val selected = chatLayout!!.isSelected
       // This sets the view's selected state so that any state-based drawables follow the same
       // flag as the stroke colour below.
       button.isSelected = selected

       if (chatLayout!!.isSelected) {
            button.setStrokeColor(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)))
            button.strokeWidth = 3
            button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        } else {
            // The unselected stroke keeps a width of 3, so the border stays visible, only in the
            // form-field border colour.
            button.setStrokeColor(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)))
            button.strokeWidth = 3
           button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }
    }
}
