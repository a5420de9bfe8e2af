package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

/**
 * Click listener for handling user interactions within a chat view with columns.
 */
public final class ColumnClickListener implements View.OnClickListener {
    /**
     * 0 reads ColumnItemHolder.itemType. Any other value reads ColumnGroupHolder.groupType.
     */
    public final int kind;

    /**
     * Constructor for the ColumnClickListener.
     *
     * @param kind The type identifier for the click listener.
     */
    public ColumnClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only reads a static field of the holder class; no other action is taken.
        switch (kind) {
            case 0: {
                int itemType = ColumnItemHolder.itemType;
                return;
            }
            default: {
                int groupType = ColumnGroupHolder.groupType;
                return;
            }
        }
    }
}
