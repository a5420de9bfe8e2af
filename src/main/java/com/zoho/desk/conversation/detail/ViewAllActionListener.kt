/*
 * Builds the view holders for the view-all column list and routes its chat actions back to the
 * owning activity. getCustomHolder maps four outgoing item view types to holders, and each holder
 * gets the listener it is given. onDataFetch never calls its callback. onAction passes only button
 * selections to the activity's view model, reaching it through the activity reference each time.
 */
package com.zoho.desk.conversation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.holder.columnholder.AudioOptionViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatSelectionHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnImageHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SelectableLayoutViewHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface

class ViewAllActionListener(private val activity: ZDViewAllActivity) : ZDChatActionsInterface {


    /**
     * Each view is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself. Any viewType other than the four adapter constants below yields null.
     */
    override fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListeners: ZDChatActionsInterface): RecyclerView.ViewHolder? {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            ZDNewColumnAdapter.OUT_CARD_ITEM -> {
                val view = layoutInflater.inflate(R.layout.desk_card_detail_list, parent, false)
                ChatSelectionHolder(view, actionListeners, false)
            }
            ZDNewColumnAdapter.OUT_MEDIA_ITEM -> {
                val view = layoutInflater.inflate(R.layout.new_chat_column_image_item, parent, false)
                ColumnImageHolder(view, actionListeners)
            }
            ZDNewColumnAdapter.OUT_AUDIO_ITEM -> {
                val view = layoutInflater.inflate(R.layout.new_chat_column_audio_item, parent, false)
                AudioOptionViewHolder(view, actionListeners)
            }
            ZDNewColumnAdapter.OUT_VIDEO_ITEM -> {
                val view = layoutInflater.inflate(R.layout.new_chat_column_video_item, parent, false)
                SelectableLayoutViewHolder(view, actionListeners)
            }
            else -> null
        }
    }

    /**
     * Left empty, so a fetch request from a holder on this screen never gets its callback invoked.
     */
    override fun onDataFetch(
        chatQuery: ZDChatQuery,
        callback: (ZDChatData) -> Unit
    ) {
    }

    /**
     * Every action other than ButtonSelection is dropped here without effect.
     */
    override fun onAction(chatAction: ZDChatAction) {
        if(chatAction is ZDChatAction.ButtonSelection) {
            activity.viewModel.onButtonSelection(chatAction)
        }
    }
}
