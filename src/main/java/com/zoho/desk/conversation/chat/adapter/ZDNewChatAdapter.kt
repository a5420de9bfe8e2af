/*
 * Feeds a paged list of chat models into a RecyclerView and picks one row layout and one holder
 * for each model class. getItemViewType maps each model class either to a small constant or to a
 * layout resource id. onCreateViewHolder inflates the matching layout and builds the holder.
 * onBindViewHolder then dispatches on the holder's class and casts the item back to the model
 * class that produced that view type. Action and info rows are bound here from the chat's JSON
 * type object; all other rows delegate to their holder. DIFF_CALLBACK decides row identity, and
 * the payload overload handles partial updates.
 */
package com.zoho.desk.conversation.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.InAttachmentMessage
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.holder.AttachmentHolder
import com.zoho.desk.conversation.chat.holder.AttachmentPreviewHolder
import com.zoho.desk.conversation.chat.holder.AttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.ArticleHolder
import com.zoho.desk.conversation.chat.holder.ColumnTabsHolder
import com.zoho.desk.conversation.chat.holder.ImagePreviewHolder
import com.zoho.desk.conversation.chat.holder.InfoMessageViewHolder
import com.zoho.desk.conversation.chat.holder.LayoutChatViewHolder
import com.zoho.desk.conversation.chat.holder.LayoutMessageViewHolder
import com.zoho.desk.conversation.chat.holder.LayoutViewHolder
import com.zoho.desk.conversation.chat.holder.MessageTextHolder
import com.zoho.desk.conversation.chat.holder.SalesIqOptionHolder
import com.zoho.desk.conversation.chat.holder.SyncMessageHolder
import com.zoho.desk.conversation.chat.holder.TextChatViewHolder
import com.zoho.desk.conversation.chat.holder.TextMessageHolder
import com.zoho.desk.conversation.chat.holder.VideoAttachmentHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONObject
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * actionListeners goes to every holder built here except the action, info and spacer rows, so
 * callbacks from all interactive rows reach this one listener.
 */
class ZDNewChatAdapter(
    val actionListeners: ZDChatActionsInterface
) : PagingDataAdapter<NewChatModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var loading = false

    /**
     * viewType is whatever getItemViewType returned: one of the companion constants 1–5, or a
     * layout resource id that is also the layout inflated here. Each branch here must stay in step
     * with a branch there. Views are inflated with attachToRoot false because RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            OUT_MESSAGE -> {
                LayoutMessageViewHolder(inflater.inflate(R.layout.zd_single_layout_out_message, parent, false), actionListeners)
            }

            LAYOUT_OUT_MESSAGE -> {
                LayoutChatViewHolder(inflater.inflate(R.layout.zd_layout_out_message, parent, false), actionListeners)
            }

            CAROUSEL_OUT_MESSAGE -> {
                LayoutViewHolder(inflater.inflate(R.layout.zd_carousel_layout_out_message, parent, false), actionListeners)
            }

            IN_MESSAGE -> {
                TextChatViewHolder(
                    inflater.inflate(R.layout.zd_chat_in_message, parent, false),
                    actionListeners
                )
            }

            IN_CARD_MESSAGE -> {
                ColumnTabsHolder(
                    inflater.inflate(R.layout.zd_in_card_message, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_image_input_attachment_layout -> {
                AttachmentPreviewHolder(
                    inflater.inflate(R.layout.zd_image_input_attachment_layout, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_audio_input_attachment_layout -> {
                VideoAttachmentHolder(
                    inflater.inflate(R.layout.zd_audio_input_attachment_layout, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_file_input_attachment_layout -> {
                AttachmentViewHolder(
                    inflater.inflate(R.layout.zd_file_input_attachment_layout, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_action_message -> {
                MessageTextHolder(
                    inflater.inflate(R.layout.zd_action_message, parent, false)
                )
            }

            R.layout.zd_chat_item_info -> {
                InfoMessageViewHolder(
                    inflater.inflate(R.layout.zd_chat_item_info, parent, false)
                )
            }

            R.layout.zd_single_chat_out_message -> {
                TextMessageHolder(
                    inflater.inflate(R.layout.zd_single_chat_out_message, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_attachment_out_message -> {
                ImagePreviewHolder(
                    inflater.inflate(R.layout.zd_attachment_out_message, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_other_attachment_out_message -> {
                AttachmentHolder(
                    inflater.inflate(R.layout.zd_other_attachment_out_message, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_single_article_message -> {
                ArticleHolder(
                    inflater.inflate(R.layout.zd_single_article_message, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_sync_message -> {
                SyncMessageHolder(
                    inflater.inflate(R.layout.zd_sync_message, parent, false),
                    actionListeners
                )
            }

            R.layout.zd_option_out_message -> {
                SalesIqOptionHolder(
                    inflater.inflate(R.layout.zd_option_out_message, parent, false),
                    actionListeners
                )
            }

            // Space models get a plain spacer row that no branch of onBindViewHolder binds.
            R.layout.zd_space_layout -> {
                BaseChatViewHolder2Placeholder(inflater.inflate(R.layout.zd_space_layout, parent, false))
            }

            else -> {
                // Reached for null items, such as paging placeholders, and for any model class not
                // listed in getItemViewType. onBindViewHolder has no branch for this holder, so
                // these rows stay as inflated.
                BaseChatViewHolder2Placeholder(inflater.inflate(R.layout.zd_space_layout_2, parent, false))
            }
        }
    }

    /**
     * The cast in each branch holds because the holder was created for the view type that
     * getItemViewType derived from this same model class. A mismatch would throw
     * ClassCastException. Null items never reach a cast, because null maps to the unbound spacer
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LayoutMessageViewHolder -> {
                holder.bind(getItem(position) as NewChatModel.OutMessage)
            }

            is LayoutChatViewHolder -> {
                holder.bind(getItem(position) as NewChatModel.LayoutOutMessage)
            }

            is LayoutViewHolder -> {
                holder.bind(getItem(position) as NewChatModel.OutCarouselMessage)
            }

            is TextChatViewHolder -> {
                holder.bind(getItem(position) as NewChatModel.InMessage)
            }

            is ColumnTabsHolder -> {
                holder.bind(getItem(position) as NewChatModel.InCardMessage)
            }

            is VideoAttachmentHolder -> {
                holder.bind(getItem(position) as NewChatModel.InAudioAttachmentMessage)
            }

            is AttachmentViewHolder -> {
                holder.bind(getItem(position) as NewChatModel.InFileAttachmentMessage)
            }

            is AttachmentPreviewHolder -> {
                // The image attachment layout is keyed by InAttachmentMessage, so this holder is
                // bound with that class rather than a NewChatModel subtype.
                holder.bind(getItem(position) as InAttachmentMessage)
            }

            is MessageTextHolder -> {
                val message = getItem(position) as NewChatModel.ActionMessage
                val chat: Chat = message.message.chat
                // A typeObject that fails to parse gives null, and the row's text is cleared
                // below.
                val typeObject: JSONObject? = ZDUtil.safeParseJson(chat.typeObject)
                // The label is written only when both "type" and "subType" are present. Otherwise
                // the text is cleared.
                if (typeObject != null && typeObject.has("type") && typeObject.has("subType")) {
                    // The hint color is set only inside this branch, so a row whose type object
                    // lacks either key keeps its previous text color.
                    val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
                    val textView = holder.messageText
                    textView.setTextColor(color)
                    // Only an agent transfer shows a label
                    textView.text = if ("AGENT" == typeObject.getString("subType")
                        && "TRANSFER" == typeObject.getString("type")
                    ) {
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUPPORT_AGENT)
                    } else {
                        ""
                    }
                } else {
                    // Clearing matters because a recycled holder may still show an earlier row's
                    // label.
                    holder.messageText.text = ""
                }
            }

            is InfoMessageViewHolder -> {
                val message = getItem(position) as NewChatModel.InfoMessage
                val chatMessage: Message = message.message
                val chat: Chat = chatMessage.chat
                val typeObject: JSONObject? = ZDUtil.safeParseJson(chat.typeObject)
                val color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
                val textView = holder.infoText
                textView.setTextColor(color)
                // optJSONObject and optString do not throw. A missing actor gives null and a
                // missing type gives an empty string, and both hide the row. Example:
                // {"actor":{"type":"AGENT"}} shows chat.message, and {"actor":{"type":"BOT"}}
                // hides it.
                val actorType = typeObject?.optJSONObject("actor")?.optString("type")
                // Info text is shown only when the actor is an agent
                if (actorType == "AGENT") {
                    // Visibility is set in both branches because a recycled view may carry the
                    // previous row's visibility.
                    textView.visibility = View.VISIBLE
                    textView.text = chatMessage.chat.message
                } else {
                    textView.visibility = View.GONE
                }
            }

            is TextMessageHolder -> {
                holder.bind(getItem(position) as NewChatModel.TextOutMessage)
            }

            is ImagePreviewHolder -> {
                holder.bind(getItem(position) as NewChatModel.OutAttachmentMessage)
            }

            is AttachmentHolder -> {
                holder.bind(getItem(position) as NewChatModel.OutOtherAttachmentMessage)
            }

            is ArticleHolder -> {
                holder.bind(getItem(position) as NewChatModel.TextSingleArticleOutMessage)
            }

            is SyncMessageHolder -> {
                val message = getItem(position) as NewChatModel.SyncMessage
                holder.bindSyncMessage(message)
            }

            is SalesIqOptionHolder -> {
                holder.bind(getItem(position) as NewChatModel.SubmitTicketOutMessage)
            }
        }
    }

    /**
     * Handles partial rebinds. Each holder applies the payload list against the current item
     * instead of redrawing the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, the base RecyclerView.Adapter forwards to the two-argument
            // onBindViewHolder, which gives a full bind.
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // DIFF_CALLBACK does not override getChangePayload. Non-empty payloads therefore arrive
        // only from notifications that pass a payload explicitly, for example
        // notifyItemChanged(position, payload). Action, info and submit-ticket rows ignore them
        // and keep their current content.
        when (holder) {
            is LayoutMessageViewHolder -> {
                holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutMessage)
            }

            is LayoutChatViewHolder -> {
                holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.LayoutOutMessage)
            }

            is LayoutViewHolder -> {
                holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutCarouselMessage)
            }

            is TextChatViewHolder -> {
                holder.bindPayloads(payloads, getItem(position) as NewChatModel.InMessage)
            }

            is ColumnTabsHolder -> {
                holder.bindPayloads(payloads, getItem(position) as NewChatModel.InCardMessage)
            }

            is VideoAttachmentHolder -> {
                holder.bindPayloads(payloads, getItem(position) as NewChatModel.InAudioAttachmentMessage)
            }

            is AttachmentViewHolder -> {
                holder.bindPayloads(payloads, getItem(position) as NewChatModel.InFileAttachmentMessage)
            }

            is AttachmentPreviewHolder -> {
                holder.bindPayloads(payloads, getItem(position) as InAttachmentMessage)
            }

            is MessageTextHolder -> {
                //Nothing to do here
            }

            is InfoMessageViewHolder -> {
                //Nothing to do here
            }

            is TextMessageHolder -> {
                holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.TextOutMessage)
            }

            is ImagePreviewHolder -> {
                holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutAttachmentMessage)
            }

            is AttachmentHolder -> {
                holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.OutOtherAttachmentMessage)
            }

            is ArticleHolder -> {
                holder.bindWithPayloads(payloads, getItem(position) as NewChatModel.TextSingleArticleOutMessage)
            }

            is SyncMessageHolder -> {
                // Sync rows ignore the payload contents and repeat their full bind.
                holder.bindSyncMessage(getItem(position) as NewChatModel.SyncMessage)
            }
            is SalesIqOptionHolder -> {
                // Submit-ticket messages take no payload updates
            }
        }
    }

    /**
     * Must return a distinct value for each model class that needs its own holder, because
     * onCreateViewHolder sees only this number.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        if (model == null) {
            // A null item is only logged. The when below then falls through to else, and the row
            // becomes the unbound spacer.
            Logger.checkAndLogMessage("getItemViewType/getItem returns null")
        }
        // InAttachmentMessage is tested after the audio and file attachment cases. So if those
        // classes also match it, they still get their own layouts. Order matters for any
        // overlapping classes added here.
        return when (model) {
            is NewChatModel.OutMessage -> OUT_MESSAGE
            is NewChatModel.LayoutOutMessage -> LAYOUT_OUT_MESSAGE
            is NewChatModel.OutCarouselMessage -> CAROUSEL_OUT_MESSAGE
            is NewChatModel.InMessage -> IN_MESSAGE
            is NewChatModel.InCardMessage -> IN_CARD_MESSAGE
            is NewChatModel.InAudioAttachmentMessage -> R.layout.zd_audio_input_attachment_layout
            is NewChatModel.InFileAttachmentMessage -> R.layout.zd_file_input_attachment_layout
            is InAttachmentMessage -> R.layout.zd_image_input_attachment_layout
            is NewChatModel.ActionMessage -> R.layout.zd_action_message
            is NewChatModel.InfoMessage -> R.layout.zd_chat_item_info
            is NewChatModel.TextOutMessage -> R.layout.zd_single_chat_out_message
            is NewChatModel.OutAttachmentMessage -> R.layout.zd_attachment_out_message
            is NewChatModel.OutOtherAttachmentMessage -> R.layout.zd_other_attachment_out_message
            is NewChatModel.TextSingleArticleOutMessage -> R.layout.zd_single_article_message
            is NewChatModel.SyncMessage -> R.layout.zd_sync_message
            is NewChatModel.SubmitTicketOutMessage -> R.layout.zd_option_out_message
            is NewChatModel.Space -> R.layout.zd_space_layout
            else -> R.layout.zd_space_layout_2
        }
    }

    /**
     * These hand-picked view types sit in the same value space as the layout ids returned by
     * getItemViewType. They work only while no layout id used there equals 1–5. Android app
     * resource ids are large positive numbers, so none of them does.
     */
    companion object {
        val OUT_MESSAGE = 1
        val IN_MESSAGE = 2
        val CAROUSEL_OUT_MESSAGE = 3
        val IN_CARD_MESSAGE = 4
        val LAYOUT_OUT_MESSAGE = 5

        /** Rows are the same message when type and message id match; their content when the models are equal. */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewChatModel>() {
            // Example: an InMessage and an InCardMessage with the same messageId count as
            // different rows. DiffUtil then removes one and inserts the other instead of moving or
            // updating a row.
            override fun areItemsTheSame(oldItem: NewChatModel, newItem: NewChatModel): Boolean =
                oldItem::class == newItem::class && oldItem.message.chat.messageId == newItem.message.chat.messageId

            // Relies on NewChatModel's equals. When this returns false for an item that
            // areItemsTheSame matched, the row is rebound in place.
            override fun areContentsTheSame(oldItem: NewChatModel, newItem: NewChatModel): Boolean = oldItem == newItem
        }
    }
}
