package com.zoho.desk.conversation.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

/**
 * Adds nothing beyond passing the row's root view to the base class.
 */
public final class ChatItemViewHolder extends v0_2 {
    public ChatItemViewHolder(View root) {
        super(root);
    }
}
