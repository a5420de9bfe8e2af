package com.zoho.desk.conversation.chat.holder.columnholder

import android.widget.AbsListView
import com.zoho.desk.conversation.util.ZDUIUtil

/**
 * Closes the keyboard once the user starts scrolling a picker list (languages, time zones), so
 * the keyboard of its search box does not cover the list. [kind] tells the lists apart.
 */
class ScrollListener(private val kind: Int) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            ZDUIUtil.closeKeyBoard(view)
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
