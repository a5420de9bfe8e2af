/*
 * Handles a choice in a list dialog in two ways chosen by kind. Kind 0 treats which as an index
 * into the StringListAdapter items and writes the picked zone into a ChatTimeViewHolder. It then
 * sends the full date, time and zone once all three are set and closes the dialog. Any other kind
 * hands the view, language, context and dialog to ZDUtil.onLanguageConfirmClick.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import com.zoho.desk.conversation.chat.util.ChatInputUtil
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.desk.conversation.util.StringListAdapter
import com.zoho.desk.conversation.util.ZDUtil

class ZoneSelectionListener(
    val target: Any,
    val source: Any,
    val owner: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val adapter = target as StringListAdapter
                val holder = owner as ChatTimeViewHolder
                // which must be a valid index into adapter.items, and the item must be a String or
                // the cast fails.
                val selectedZone = adapter.items[which] as String
                val listView = source as ListView
                val imm = listView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(listView.windowToken, 0)
                holder.timeZoneView.text = selectedZone
                // The view and tempZone are both updated, so a later sendIfComplete sees the same
                // zone the user sees.
                holder.tempZone.set(selectedZone)
                if (holder.tempTime.get().isNotEmpty() && holder.tempDate.get().isNotEmpty() && holder.tempZone.get().isNotEmpty()) {
                    val formattedDate = "${holder.tempDate.get()} ${holder.tempTime.get()} ${holder.tempZone.get()}"
                    ChatInputUtil.sendUserInput(
                        holder.actionListener,
                        holder.messageModel!!,
                        holder.layoutDetail!!,
                        formattedDate
                    )
                }
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            else -> {
                // This path needs a non-null dialog, unlike kind 0, which skips dismissing when
                // dialog is null.
                ZDUtil.onLanguageConfirmClick(
                    target as View,
                    source as ZDLanguage,
                    owner as Context,
                    dialog!!,
                    which,
                )
            }
        }
    }
}
