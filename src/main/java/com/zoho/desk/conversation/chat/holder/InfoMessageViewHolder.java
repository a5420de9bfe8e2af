/*
 * Row holder for informational chat messages; it only looks up the message text view for the
 * adapter to fill.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;

public final class InfoMessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView infoText = itemView.findViewById(R.id.zd_chat_message_text);

    public InfoMessageViewHolder(final View itemView) {
        super(itemView);
    }
}
