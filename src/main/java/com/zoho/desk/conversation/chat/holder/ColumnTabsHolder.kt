/*
 * Shows a message's layouts as swipeable cards in a ViewPager2, with a TabLayout of page dots
 * under them, inside a bubble shaped by the message's place in its group. Each bind gives the
 * reused adapter the current model and then re-attaches a TabLayoutMediator so the dots follow the
 * pager. The dots are hidden when there is only one layout. Because updateBubble does nothing, the
 * background changes only through bindContent.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDColorUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.google.android.material.tabs.TabLayoutMediator
import app.fab2.BubbleBackgrounds

class ColumnTabsHolder(
    v: View,
    actionListener: ZDChatActionsInterface
) : BaseChatViewHolder(v, actionListener) {

    val pager: ViewPager2 = itemView.findViewById(R.id.card_pager)
    /**
     * Created once per holder and reused across binds; submitData replaces its content.
     */
    val adapter = ZDNewColumnAdapter(actionListener)
    val tabs: TabLayout = itemView.findViewById(R.id.cc_tab_dots)
    /**
     * Kept so that the previous bind's mediator can be detached before a new one is attached.
     */
    private var mediator: TabLayoutMediator? = null

    override fun bindContent() {
        pager.adapter = adapter
        adapter.submitData(messageModel)
        // A new mediator is attached on every bind, after the adapter has its data.
        // The tabs are page dots, so a tab needs no text or icon.
        mediator?.detach()
        mediator = TabLayoutMediator(tabs, pager) { _, _ -> }.also { it.attach() }
        val model = messageModel
        val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        val chat = model.message!!.chat
        // Bubble shape depends on the message's position within its group
        if (!model.isTop && !model.isBottom) {
            BubbleBackgrounds.setBubbleBackground(color, container, ZDColorUtil.BubbleType.MIDDLE, chat.direction)
        } else if (model.isTop && model.isBottom) {
            BubbleBackgrounds.setBubbleBackground(color, container, ZDColorUtil.BubbleType.FULL, chat.direction)
        } else if (model.isTop) {
            BubbleBackgrounds.setBubbleBackground(color, container, ZDColorUtil.BubbleType.TOP, chat.direction)
        } else if (model.isBottom) {
            BubbleBackgrounds.setBubbleBackground(color, container, ZDColorUtil.BubbleType.BOTTOM, chat.direction)
        }
        // With one layout the dots are GONE; with two or more they show one dot per page.
        tabs.visibility = if (messageModel.message!!.layouts.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun updateBubble() {}
}
