/*
 * Filters the language names of a ZDLanguageFilteredArrayAdapter by a case-insensitive substring
 * match. Matching runs on the Filter's worker thread. The adapter's rows and its not-found message
 * are then rewritten on the UI thread.
 */
package com.zoho.desk.conversation.util

import android.view.View
import android.widget.Filter
import java.util.Locale

internal class LanguageFilter constructor(private val adapter: ZDLanguageFilteredArrayAdapter, list: List<String>?) : Filter() {
    /**
     * Holds a copy of the full list taken at construction. publishResults clears and refills the
     * adapter's own list, so matching must run against this copy. A null list throws in init.
     */
    private val items: ArrayList<String>

    init {
        items = ArrayList<String>()
        synchronized(this) {
            items.addAll(list!!)
        }
    }

    override fun performFiltering(chars: CharSequence): FilterResults {
        // For example, "EN" becomes "en" and keeps "English" and "French". An empty query hands
        // back the whole copy.
        val lowerCaseString = chars.toString().lowercase(Locale.getDefault())
        val filterResults = FilterResults()
        if (lowerCaseString.isNotEmpty()) {
            val newItems = ArrayList<String>()
            for (item in items) {
                if (item.toString().lowercase(Locale.getDefault()).contains(lowerCaseString)) {
                    newItems.add(item)
                }
            }
            filterResults.count = newItems.size
            filterResults.values = newItems
        } else {
            synchronized(this) {
                filterResults.values = items
                filterResults.count = items.size
            }
        }
        return filterResults
    }


    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        val filteredItems = results.values as ArrayList<String>
        adapter.notifyDataSetChanged()

        // The not-found text, the RESULT_NOT_FOUND label followed by the quoted query, is set on
        // every publish but shown only when nothing matched.
        adapter.errorInfo.visibility = if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
        adapter.errorInfo.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESULT_NOT_FOUND)+" \"$constraint\""
        adapter.clear()

        for (item in filteredItems) {
            adapter.add(item as String)
        }
        adapter.notifyDataSetInvalidated()
    }
}
