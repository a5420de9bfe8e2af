/*
 * Resizes a ListView whenever its language adapter reports a change or an invalidation. It passes
 * the adapter's current row count and a fixed height limit to ZDUtil.updateListViewHeight.
 */
package com.zoho.desk.conversation.util

import android.database.DataSetObserver
import android.widget.ListView

internal class ListViewHeightObserver(private val listView: ListView, private val adapter: ZDLanguageFilteredArrayAdapter, private val heightLimit: Int) : DataSetObserver() {

    override fun onChanged() {
        ZDUtil.updateListViewHeight(listView, adapter.count, heightLimit)
    }

    override fun onInvalidated() {
        ZDUtil.updateListViewHeight(listView, adapter.count, heightLimit)
    }
}
