package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder for chat columns in a RecyclerView.
 */
public abstract class ColumnBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Constructs a new ColumnBaseHolder with the provided itemView.
     *
     * @param itemView   The view corresponding to the column.
     */
    public ColumnBaseHolder(final View itemView) {
        super(itemView);
    }
}
