package com.zoho.desk.conversation.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;

public final class MessageTextHolder extends RecyclerView.ViewHolder {

    /**
     * Runs after super(itemView) has set itemView, so the lookup happens once per holder; it is
     * null if the layout has no zd_chat_message_text.
     */
    public final TextView messageText = itemView.findViewById(R.id.zd_chat_message_text);

    /**
     * Holder class for a chat message text view.
     *
     * @param itemView The view for holder
     */
    public MessageTextHolder(final View itemView) {
        super(itemView);
    }
}
