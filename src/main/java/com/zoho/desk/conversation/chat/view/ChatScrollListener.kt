/*
 * Reacts to chat list scrolling: it closes the keyboard on upward scrolls and asks for older
 * messages near the top, and shows the scroll button only while the last item is off screen.
 */
package com.zoho.desk.conversation.chat.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUIUtil

internal class ChatScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val scrollButton: FloatingActionButton,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy < 0) {
            ZDUIUtil.closeKeyBoard(recyclerView)
        }

        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val totalItems = layoutManager.itemCount

        // With 20 items, a lastVisible of 19 meets 19 and hides the button, while a lastVisible of
        // 15 shows it.
        if (lastVisible >= totalItems - 1) {
            scrollButton.hide()
        } else {
            scrollButton.show()
        }

        // Older messages are requested only on upward scrolls, where dy is negative.
        if (dy >= 0) return

        val firstVisible = layoutManager.findFirstVisibleItemPosition()

        // Fetching starts once the first visible item is within ten positions of the top, and is
        // skipped while the adapter is empty or a load is already running.
        if (firstVisible < 10) {
            val adapter = fragment.chatAdapter
            if (adapter.itemCount <= 0 || adapter.loading) return

            val oldest = adapter.peek(0) as? NewChatModel

            // The first message of the chat is already loaded
            if (oldest?.message?.chat?.index == 1L) return

            // Setting loading before sending the action keeps later scroll events from sending
            // another request until the flag is cleared.
            adapter.loading = true

            val model = adapter.peek(0) as? NewChatModel
            if (model != null) {
                // A missing index falls back to 0 as the chat id of the sync request.
                val chatId = model.message?.chat?.index ?: 0L
                fragment.actionListener.onAction(
                    ZDChatAction.SyncMessage(
                        model.message.chat.sessionId,
                        model.message.chat.messageId,
                        chatId
                    )
                )
            }
        }
    }
}
