package com.zoho.desk.conversation.chat.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of the empty spacing rows; nothing is bound to it. */
class BaseChatViewHolder2Placeholder(itemView: View) : RecyclerView.ViewHolder(itemView)
