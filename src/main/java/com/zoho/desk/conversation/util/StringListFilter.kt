/*
 * Narrows a StringListAdapter to the entries that contain the typed text, ignoring case. It shows
 * the adapter's emptyView when no entry matches.
 */
package com.zoho.desk.conversation.util

import android.view.View
import android.widget.Filter
import java.util.Locale

internal class StringListFilter constructor(private val adapter: StringListAdapter, list: ArrayList<String>?) : Filter() {
    /**
     * Snapshot of the full list at construction. It is kept because publishResults empties and
     * refills the adapter's own list, and later changes to that list are not seen here.
     */
    private val items: ArrayList<String>

    init {
        items = ArrayList<String>()
        synchronized(this) {
            items.addAll(list!!)
        }
    }

    override fun performFiltering(chars: CharSequence): FilterResults {
        // For example, the query "new" keeps "America/New_York" and "newline". An empty query
        // hands back the whole snapshot.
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
        val emptyText = adapter.emptyView
        adapter.notifyDataSetChanged()

        if (filteredItems.isEmpty()) {
            emptyText.visibility = View.VISIBLE
        } else {
            emptyText.visibility = View.GONE
        }
        // The adapter is emptied, refilled item by item, and then invalidated so that attached
        // views redraw with the filtered rows.
        adapter.clear()

        for (item in filteredItems) {
            adapter.add(item as String)
        }
        adapter.notifyDataSetInvalidated()
    }
}
