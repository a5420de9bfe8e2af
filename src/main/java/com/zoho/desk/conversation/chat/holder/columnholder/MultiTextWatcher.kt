package com.zoho.desk.conversation.chat.holder.columnholder

import android.text.Editable
import android.text.TextWatcher
import com.zoho.desk.conversation.util.StringListAdapter
import com.zoho.desk.conversation.util.ZDLanguageFilteredArrayAdapter

/**
 * Mode 0 filters a StringListAdapter, and mode 1 filters a ZDLanguageFilteredArrayAdapter. Any
 * other mode does nothing.
 */
class MultiTextWatcher(val target: Any?, val mode: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        when (mode) {
            // Both before and after callbacks do nothing in every mode. All work happens in
            // onTextChanged.
            0, 1 -> {}
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (mode) {
            0, 1 -> {}
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            // A null target makes filtering a no-op through the safe calls.
            0 -> (target as StringListAdapter?)?.filter?.filter(s)
            1 -> (target as ZDLanguageFilteredArrayAdapter?)?.filter?.filter(s)
            // The view-all search box forwards its text through SearchView's own query listener.
            else -> {}
        }
    }
}
