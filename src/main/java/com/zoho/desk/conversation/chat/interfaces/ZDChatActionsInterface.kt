package com.zoho.desk.conversation.chat.interfaces

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery

/**
 * Callbacks the chat UI relies on: a nullable custom view holder for a view type, user actions
 * from widgets, and data lookups answered through the onData callback.
 */
interface ZDChatActionsInterface {

    /**
     * Use this method to provide custom views for custom layout.
     */
    fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListener: ZDChatActionsInterface): RecyclerView.ViewHolder?

    /**
     * Called when a user interacts with a chat widget.
     *
     * @param action The [ZDChatAction] object representing the user's action
     *               on the chat widget.
     */
    fun onAction(action: ZDChatAction)

    /**
     * Use this function to fetch data during chat interaction.
     *
     * @param query: The [ZDChatQuery] object of the request.
     * @param onData: Callback to be invoked with the retrieved data.
     */
    fun onDataFetch(query: ZDChatQuery, onData: (ZDChatData) -> Unit)

}
