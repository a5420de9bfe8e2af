package com.zoho.desk.conversation.chat.holder.columnholder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Z_2
import com.zoho.desk.conversation.detail.ChatViewModel
import com.zoho.desk.conversation.detail.FetchMessageLambda
import com.zoho.desk.conversation.detail.ZDViewAllActivity
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.StringListAdapter
import com.zoho.desk.conversation.util.ZDLanguageFilteredArrayAdapter
import java.util.Locale
import k8.K_2
import k8.X_2

/**
 * Mode 0 filters a StringListAdapter, and mode 1 filters a ZDLanguageFilteredArrayAdapter. Any
 * other mode treats the target as a SearchView and forwards query changes.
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
            else -> {
                // Search view query handling, forwarding changed queries to the view-all screen
                val searchView = target as SearchView
                searchView.S0 = searchView.p.text
                val empty = TextUtils.isEmpty(searchView.S0)
                searchView.x(!empty)
                var visibility = View.GONE
                if (searchView.Q0 && !searchView.J0 && empty) {
                    searchView.p0.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                searchView.r0.visibility = visibility
                searchView.t()
                searchView.w()
                // Text is forwarded only when it differs from the value saved at the end of the
                // previous call. Repeated identical text does not trigger another fetch.
                if (searchView.F0 != null && !TextUtils.equals(s, searchView.R0)) {
                    val activity = searchView.F0 as ZDViewAllActivity
                    val query = s.toString()
                    val viewModelLazy = activity.viewModelLazy
                    val message = (viewModelLazy.value as ChatViewModel).currentMessage.d() as Message?
                    if (message != null) {
                        val viewModel = viewModelLazy.value as ChatViewModel
                        val messageId = message.chat.messageId
                        // Locale.ROOT keeps lowercasing independent of the device locale.
                        val searchText = query.lowercase(Locale.ROOT)
                        viewModel.searchQuery.j(searchText)
                        K_2.m(Z_2.k(viewModel), X_2.c, null, FetchMessageLambda(viewModel, messageId, null, 1), 2)
                    }
                }
                searchView.R0 = s.toString()
            }
        }
    }
}
