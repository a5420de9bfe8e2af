/*
 * Handles taps on option layouts and on a skip button within a chat message. mode chooses the
 * branch: 0 treats owner as AudioOptionViewHolder, 1 as ColumnImageHolder and 2 as
 * SelectableLayoutViewHolder. Any other value treats target as the skip MaterialButton and owner
 * as the action interface. The two secondary constructors fix mode at 0 and 3, so modes 1 and 2
 * are reached only through the primary constructor. Each option branch reports a selection to the
 * holder's actionListener, and branches 1 and 2 first ask it to open a detail view for the tapped
 * layout.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View


import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUtil

/**
 * owner and target are typed Any and cast according to mode. Objects that don't match mode
 * therefore fail with a ClassCastException at click time, not when the listener is built.
 */
class LayoutClickListener(
    val owner: Any,
    val messageModel: NewChatModel,
    val target: Any,
    val hasOffset: Boolean,
    val mode: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val layout = target as Layout
                val holder = owner as AudioOptionViewHolder
                val params = mapOf(
                    "type" to layout.type,
                    "position" to (holder.absoluteAdapterPosition - if (hasOffset) 1 else 0),
                    "isClickable" to messageModel.isClickable
                )

                // The tapped layout's type comes from target. The id and content sent with the
                // selection come from the holder's layoutDetail, which must be set because the !!
                // throws otherwise.
                val layout1 = holder.layoutDetail!!
                val chatLayout = holder.chatLayout!!
                val actionListener = holder.actionListener

                // As in LayoutCheckedListener, a CUSTOM_FLOW session sends a CustomFlowSelection
                // with the fixed "sessionId" and "1" arguments. Its flowId comes from the layout
                // content, or is an empty string when missing. Any other session sends a
                // ButtonSelection.
                if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
                    actionListener.onAction(
                        ZDChatAction.CustomFlowSelection(
                            "sessionId",
                            "1",
                            ZDUtil.safeParseJson(layout1.content)?.optString("flowId") ?: "",
                            chatLayout.isSelected
                        )
                    )
                } else {
                    actionListener.onAction(
                        ZDChatAction.ButtonSelection(
                            messageModel.message.chat.sessionId,
                            messageModel.message.chat.messageId,
                            layout1.id,
                            chatLayout.isSelected
                        )
                    )
                }
            }

            1 -> {
                val holder = owner as ColumnImageHolder
                // The position sent is the adapter position less one when hasOffset is set. For
                // example, an item at absolute position 3 reports 2 with hasOffset true and 3 with
                // it false. OpenDetailView is sent before the selection action, so the listener
                // receives two actions per tap, in that order.
                holder.actionListener.onAction(
                    ZDChatAction.OpenDetailView(messageModel.message.chat.sessionId, messageModel.message.chat.messageId,
                        (target as Layout).type,
                        holder.absoluteAdapterPosition - if (hasOffset) 1 else 0, messageModel.isClickable)
                )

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

            2 -> {
                val holder = owner as SelectableLayoutViewHolder
                // Sends the same two actions, in the same order, as the ColumnImageHolder branch.
                holder.actionListener.onAction(
                    ZDChatAction.OpenDetailView(messageModel.message.chat.sessionId, messageModel.message.chat.messageId,
                        (target as Layout).type,
                        holder.absoluteAdapterPosition - if (hasOffset) 1 else 0, messageModel.isClickable)
                )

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

            else -> {
                // hasOffset is not used on this path.
                val button = target as MaterialButton
                val actionListener = owner as ZDChatActionsInterface
                // The same rule as the skip button's own listener in ZDSkipUtil.skipButton.
                if (messageModel.isClickable && !ZDSkipUtil.isSkipped(messageModel)) {
                    // The button stops taking clicks before onSkipped runs. A further tap on the
                    // same button view therefore does nothing, even before the message counts as
                    // skipped.
                    button.isClickable = false
                    ZDSkipUtil.onSkipped(actionListener, messageModel)
                }
            }
        }
    }

    /**
     * Builds a mode 0 listener for an audio option. Its argument order differs from the primary
     * constructor, with target first and messageModel last.
     */
    constructor(target: Layout, owner: AudioOptionViewHolder, hasOffset: Boolean, messageModel: NewChatModel)
            : this(owner, messageModel, target, hasOffset, 0)

    /**
     * Builds a mode 3 listener for the skip button. Here owner is the action interface itself, not
     * a holder.
     */
    constructor(messageModel: NewChatModel, hasOffset: Boolean, target: MaterialButton, owner: ZDChatActionsInterface) :
            this(owner, messageModel, target, hasOffset, 3)
}
