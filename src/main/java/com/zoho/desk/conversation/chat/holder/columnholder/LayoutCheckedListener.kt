/*
 * Forwards a user's check change on a selectable option to the holder's action listener. mode
 * picks the holder type to cast to: 0 for AudioOptionViewHolder, 1 for ColumnImageHolder, and any
 * other value for SelectableLayoutViewHolder. Each branch reads the holder's layoutDetail and
 * chatLayout, so both must be set before the button can be toggled. A message whose session id is
 * CUSTOM_FLOW sends a CustomFlowSelection carrying the flowId from the layout content. Every other
 * message sends a ButtonSelection keyed by its session, message and layout ids.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil

/**
 * holder must be of the type that mode selects. A mismatch fails with a ClassCastException on the
 * first check change, not at construction.
 */
class LayoutCheckedListener(
    val holder: RecyclerView.ViewHolder,
    val messageModel: NewChatModel,
    val mode: Int
) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * isChecked is not read. The selected flag that is sent comes from chatLayout.isSelected as it
     * stands when the listener runs.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val holder = holder as AudioOptionViewHolder
                // The button is pressed only while a touch is changing it. So a checked state set
                // from code, such as bindSelection setting radioButton.isChecked during binding,
                // sends no action.
                if (buttonView.isPressed) {

                    val layout = holder.layoutDetail!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener

                    // flowId is read from the layout's JSON content, and an empty string is sent
                    // if that content cannot be parsed or has no flowId. The session and message
                    // arguments are the fixed values "sessionId" and "1", not the message's own
                    // ids.
                    if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
                        actionListener.onAction(
                            ZDChatAction.CustomFlowSelection(
                                "sessionId",
                                "1",
                                ZDUtil.safeParseJson(layout.content)?.optString("flowId") ?: "",
                                chatLayout.isSelected
                            )
                        )
                    } else {
                        actionListener.onAction(
                            ZDChatAction.ButtonSelection(
                                messageModel.message.chat.sessionId,
                                messageModel.message.chat.messageId,
                                layout.id,
                                chatLayout.isSelected
                            )
                        )
                    }
                }
            }
            1 -> {
                // This branch and the one below differ from the first only in the holder type they
                // cast to. Every later step is the same.
                val holder = holder as ColumnImageHolder
                if (buttonView.isPressed) {

                    val layout = holder.layoutDetail!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener

                    if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
                        actionListener.onAction(
                            ZDChatAction.CustomFlowSelection(
                                "sessionId",
                                "1",
                                ZDUtil.safeParseJson(layout.content)?.optString("flowId") ?: "",
                                chatLayout.isSelected
                            )
                        )
                    } else {
                        actionListener.onAction(
                            ZDChatAction.ButtonSelection(
                                messageModel.message.chat.sessionId,
                                messageModel.message.chat.messageId,
                                layout.id,
                                chatLayout.isSelected
                            )
                        )
                    }
                }
            }
            else -> {
                val holder = holder as SelectableLayoutViewHolder
                if (buttonView.isPressed) {

                    val layout = holder.layoutDetail!!
                    val chatLayout = holder.chatLayout!!
                    val actionListener = holder.actionListener

                    if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
                        actionListener.onAction(
                            ZDChatAction.CustomFlowSelection(
                                "sessionId",
                                "1",
                                ZDUtil.safeParseJson(layout.content)?.optString("flowId") ?: "",
                                chatLayout.isSelected
                            )
                        )
                    } else {
                        actionListener.onAction(
                            ZDChatAction.ButtonSelection(
                                messageModel.message.chat.sessionId,
                                messageModel.message.chat.messageId,
                                layout.id,
                                chatLayout.isSelected
                            )
                        )
                    }
                }
            }
        }
    }
}
