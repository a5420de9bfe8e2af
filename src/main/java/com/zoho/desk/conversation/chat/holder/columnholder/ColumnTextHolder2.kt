package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface

/**
 * Holds only the label view. messageModel starts null and nothing in this class sets it.
 */
class ColumnTextHolder2(view: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {
    val label = view.findViewById<TextView>(R.id.label)
    var messageModel: NewChatModel? = null
}
