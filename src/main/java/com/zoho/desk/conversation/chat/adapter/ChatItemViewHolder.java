/*
 * Minimal RecyclerView view holder that hands its root view to the superclass and adds no fields
 * or binding logic.
 */
package com.zoho.desk.conversation.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatItemViewHolder extends RecyclerView.ViewHolder {
    public ChatItemViewHolder(View root) {
        super(root);
    }
}
