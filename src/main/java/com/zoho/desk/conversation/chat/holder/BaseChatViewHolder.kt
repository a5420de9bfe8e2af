/*
 * Base view holder that fills the date, sender-name and error views shared by chat rows, while
 * subclasses draw the bubble content through bindContent and updateBubble. bind is the full path:
 * it stores the model, lets the subclass draw content, then refreshes date, error text and status.
 * bindPayloads is the partial path for payload rebinds and calls updateBubble instead of
 * bindContent. Both store messageModel first, because it is lateinit and updateStatus,
 * updateErrorView and the subclass hooks all read it.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import datepicker.DispatchClickListener

/**
 * Base class for chat view holders. Handles visual elements (container, date, name)
 * while content (bubbles, layouts) is handled by subclasses.
 */
abstract class BaseChatViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : ErrorTextHolder(view) {

    /**
     * Every layout used with this holder needs the container, date and name ids; subclasses look
     * up their own views inside container.
     */
    val container: ViewGroup = itemView.findViewById(R.id.container)
    val dateView: TextView = itemView.findViewById(R.id.date)
    val nameView: TextView = itemView.findViewById(R.id.name)

    /**
     * Reading this before bind or bindPayloads assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageModel: NewChatModel

    init {
        // Apply theme colors to common UI elements
        dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        nameView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        // The name row is fixed to the "you" label here, and nothing in this class changes it
        // later.
        nameView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.YOU)
    }

    fun bind(messageModel: NewChatModel) {
        this.messageModel = messageModel
        val chat = messageModel.message.chat
        
        bindContent() // Subclass implementation
        
        // Common UI updates
        ZDUIUtil.setDate(dateView, chat)
        // updateStatus runs after setDate, so its text and visibility for dateView replace
        // whatever setDate wrote.
        updateErrorView()
        updateStatus()
    }

    fun bindPayloads(payloads: MutableList<Any>, messageModel: NewChatModel) {
        this.messageModel = messageModel
        val chat = messageModel.message.chat

        updateBubble() // Dynamic update if only bubble/radius changed
        
        ZDUIUtil.setDate(dateView, chat)
        updateErrorView()
        updateStatus()
    }

    abstract fun bindContent()
    abstract fun updateBubble()

    fun updateStatus() {
        val chat = messageModel.message.chat
        // The name shows only on the first message of a run (isTop).
        nameView.visibility = if (messageModel.isTop) View.VISIBLE else View.GONE
        
        // The time shows on the last message of a run, or on any message ZDSkipUtil reports as
        // skipped.
        val shouldShowStatus = messageModel.isBottom || ZDSkipUtil.isSkipped(messageModel)
        dateView.visibility = if (shouldShowStatus) View.VISIBLE else View.GONE
        
        // A message with an empty messageId gets blank text. A SUBMITTED message shows the SENDING
        // label followed by "...". Any other status shows createdTime in 12-hour form, for example
        // "03:05 PM".
        dateView.text = if (chat.messageId.isNotEmpty()) {
            if (chat.status == "SUBMITTED") {
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SENDING) + "..."
            } else {
                ZDDateUtil.convertMillisToString(chat.createdTime, "hh:mm a")
            }
        } else ""
    }

    fun updateErrorView() {
        // The inflater is built on every call because the error click listener needs it.
        val inflater = LayoutInflater.from(itemView.context)
        val chat = messageModel.message.chat
        val isError = chat.status == "ERROR"
        
        // If errorText is null, the error row is skipped entirely.
        errorText?.apply {
            if (isError) {
                visibility = View.VISIBLE
                text = chat.message
                // The click listener is set again on each bind while the message is in error.
                setOnClickListener(DispatchClickListener(11, this@BaseChatViewHolder, inflater))
            } else visibility = View.GONE
        }
    }
}
