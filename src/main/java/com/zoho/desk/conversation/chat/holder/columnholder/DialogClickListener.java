package com.zoho.desk.conversation.chat.holder.columnholder;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.gc.chat.util.ChatHelper;

/**
 * Click listener for handling dialog interactions within an AlertDialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 dismisses the dialog directly, and 1 calls ChatHelper.closeDialog. Every other value calls
     * ChatHelper.dismissDialog. Both helpers also receive the clicked view.
     */
    public final int kind;
    public final AlertDialog dialog;

    /**
     * Constructor for the DialogClickListener.
     *
     * @param dialog The AlertDialog to interact with.
     * @param kind   The type identifier for the click listener.
     */
    public DialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                ChatHelper.INSTANCE.closeDialog(dialog, v);
                return;
            default:
                ChatHelper.INSTANCE.dismissDialog(dialog, v);
                return;
        }
    }
}
