/*
 * Routes a dialog button press by kind, with owner cast to the type that kind expects: 0 takes a
 * ChatTimeViewHolder, 1 a no-argument function, 2 a ShowEndChatFinishDialogAction and any other
 * kind a ResetEndChatValueAction. Kinds 2 and above pass the dialog and the pressed button index
 * on to ChatHelper.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.ResetEndChatValueAction
import com.zoho.gc.ShowEndChatFinishDialogAction
import kotlin.jvm.functions.Function0

class DialogDismissListener(
    val owner: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val holder = owner as ChatTimeViewHolder
                val imm =
                    holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden using the row's window token before the dialog closes, so
                // it does not stay open over the list.
                imm.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
                dialog.dismiss()
            }

            1 -> {
                // The dialog's button runs the given action.
                (owner as Function0<Unit>).invoke()
            }

            2 -> {
                ChatHelper.onShowEndChatFinishClick(
                    owner as ShowEndChatFinishDialogAction,
                    dialog,
                    which,
                )
            }

            else -> {
                ChatHelper.onResetEndChatValueClick(
                    owner as ResetEndChatValueAction,
                    dialog,
                    which,
                )
            }
        }
    }
}
