package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;

/**
 * ViewHolder for displaying text in columns.
 */
public final class ColumnTextHolder extends RecyclerView.ViewHolder {

    /**
     * Looked up once, after super() sets itemView. It is null if the layout has no label_text, and
     * binding code would then fail on use.
     */
    public final TextView labelText = itemView.findViewById(R.id.label_text);

    /**
     * Constructor for ColumnTextHolder.
     *
     * @param itemView The view for holder.
     */
    public ColumnTextHolder(final View itemView) {
        super(itemView);
    }
}
