/*
 * Holds one MaterialButton for a chat message and styles it once, at construction: no ripple,
 * 15-pixel corners, a tertiary fill and an accent icon tint. The chat is read from the model
 * passed to the constructor.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class SingleButtonHolder(
    chatModel: NewChatModel,
    view: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(view) {

    /**
     * This is a val read once, so the holder keeps this chat for its whole life.
     */
    val chat: Chat = chatModel.message.chat
    val button: MaterialButton = itemView.findViewById(R.id.button)

    init {
        button.apply {
            rippleColor = null
            cornerRadius = 15
            setBackgroundColor(
                ZDThemeUtil.getColor(
                    ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND
                )
            )

            iconTint =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }
    }
}
