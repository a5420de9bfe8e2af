/*
 * Binds the parts every chat row shares (sender name, avatar, time label and error text) and
 * leaves the message body to subclasses through bindContent and updateContent. bind is the full
 * bind and runs the subclass's bindContent last, so a subclass can override visibility the shared
 * code set. bindWithPayloads runs updateContent first, so the shared rules win on that path. Both
 * methods store the model in messageModel before anything reads it and narrow its isClickable
 * flag, which the error text then depends on.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import datepicker.DispatchClickListener

abstract class BaseChatViewHolder2(view: View,val actionListener : ZDChatActionsInterface) : ErrorTextHolder(view) {
    private val senderName = itemView.findViewById<TextView>(R.id.sender_name)
    val date = itemView.findViewById<TextView>(R.id.date)
    val actorPicture = itemView.findViewById<ImageView>(R.id.actor_picture)
    /**
     * Set at the start of bind and bindWithPayloads; reading it from the bind helpers before
     * either has run throws UninitializedPropertyAccessException.
     */
    lateinit var messageModel: NewChatModel
    @JvmField
    val container = itemView.findViewById<ViewGroup>(R.id.container)
    /**
     * Subclasses may return a more specific view; the default is the container field itself.
     */
    open fun getContainer(): ViewGroup = container

    fun bind(messageModel: NewChatModel) {
        this.messageModel = messageModel
        messageModel.message.chat
        // isClickable is written back into the model and only ever narrowed: a clickable message
        // that is not the bottom of its group becomes unclickable, and a later bind cannot turn it
        // back on, since false && anything stays false.
        messageModel.isClickable = messageModel.isClickable && messageModel.isBottom
        bindSenderInfo()
        bindErrorState()
        bindContent()
    }

    fun bindWithPayloads(payloads: List<*>, messageModel: NewChatModel) {
        this.messageModel = messageModel
        messageModel.message.chat
        // This is the same narrowing as bind, but skipped messages are also excluded; the result
        // decides whether bindErrorState takes its clickable branch.
        messageModel.isClickable = messageModel.isClickable && messageModel.isBottom && !ZDSkipUtil.isSkipped(messageModel)
        updateContent()
        bindSenderInfo()
        bindErrorState()
    }
    abstract fun updateContent()
    abstract fun bindContent()

    private fun bindSenderInfo() {
        val message = messageModel.message
        val chat = message.chat
        // A text avatar made from the actor name serves as the placeholder while the photo loads;
        // with a blank name no placeholder is set.
        val errorDrawable = if ((message.actor?.name ?: "").isNotEmpty()) {
            ZDUtil.getTextAvatar(itemView, message.actor?.name ?: "")
        } else null

        val requestOptions = RequestOptions()
            .placeholder(errorDrawable)
            .transform(CircleCrop())
        senderName.apply {
            // The name shows only on the first message of a group, and only if there is a name to
            // show.
            visibility = if (messageModel.isTop && !message.actor?.name.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = message.actor?.name ?: ""
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }

        actorPicture.apply {
            // Skipped messages keep their avatar even when they are not first in the group.
            visibility = if (messageModel.isTop || ZDSkipUtil.isSkipped(messageModel)) View.VISIBLE else View.GONE
            (message.actor?.photoUrl ?: "").let { photoUrl ->
                if (photoUrl.isNotEmpty()) {
                    Glide.with(this)
                        .load(photoUrl)
                        .apply(requestOptions)
                        .circleCrop()
                        .into(this)
                } else {
                    // With no or an empty URL the avatar depends on the chat app's service type: a
                    // fixed or configured logo for GC, a bot icon for ZIA, otherwise a text avatar
                    // from the name.
                    when (ZInternalUtil.serviceMap[chat.appId]) {
                        ZInternalUtil.ZDServiceType.GC -> {
                            // Only the values default and custom are handled; any other logoType
                            // leaves the image view as it was.
                            when (com.zoho.desk.conversation.util.ZDUtil.logoType) {
                                "default" -> {
                                    setImageResource(R.drawable.zd_default_logo)
                                }

                                "custom" -> {
                                    val imageLoader = itemView.findViewById<ProgressBar>(R.id.image_loader)
                                    // The spinner follows the same visibility rule as the avatar:
                                    // it is shown on top or skipped messages.
                                    imageLoader.visibility = if (!messageModel.isTop && !ZDSkipUtil.isSkipped(
                                            messageModel
                                        )) View.GONE else View.VISIBLE
                                    
                                    Glide.with(this)
                                        .load(com.zoho.desk.conversation.util.ZDUtil.logoUrl)
                                        .transform(CircleCrop())
                                        .listener(AvatarLoadListener(imageLoader,this@BaseChatViewHolder2,message))
                                        .into(this)
                                }
                            }
                        }

                        ZInternalUtil.ZDServiceType.ZIA -> {
                            setImageResource(R.drawable.zd_chat_default_bot_icon)
                        }

                        else -> {
                            Glide.with(this)
                                .load(if ((message.actor?.name ?: "").isNotEmpty()) ZDUtil.getTextAvatar(itemView, message.actor?.name ?: "") else null)
                                .circleCrop()
                                .into(this)
                        }
                    }
                }
            }
        }

        date.apply {
            // Skipped messages show their time even when not last, but LayoutMessageViewHolder
            // re-applies a bottom-only rule later in a full bind.
            visibility = if (messageModel.isBottom || ZDSkipUtil.isSkipped(messageModel)) View.VISIBLE else View.GONE
            // Messages without an id get an empty time; otherwise createdTime in millis is
            // formatted as a 12-hour clock, so 3:05 pm becomes 03:05 PM.
            text = if (chat.messageId.isNotEmpty()) {
                ZDDateUtil.convertMillisToString(chat.createdTime, "hh:mm a")
            } else ""
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }
    }

    private fun bindErrorState() {
        val chat = messageModel.message.chat
        // Only the exact status string ERROR counts as failed.
        val showError = chat.status == "ERROR"
        
        // errorText comes from the superclass and may be null, in which case nothing here runs.
        // The skipped check is tested first, so a skipped failed message always gets the resend
        // action, whatever isClickable is.
        errorText?.let { textView ->
            if (showError && ZDSkipUtil.isSkipped(messageModel)) {
                // Handle skipped messages with error
                textView.apply {
                    visibility = View.VISIBLE
                    this.text = chat.message
                    this.setOnClickListener {
                        // Retry resends the skipped message; the host retries a skipped message
                        // through its skip path.
                        actionListener.onAction(ZDChatAction.ReSubmitAction(chat.sessionId, chat.messageId))
                    }
                    setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
                }
            } else if (showError && messageModel.isClickable) {
                // Handle regular error state
                textView.apply {
                    visibility = View.VISIBLE
                    this.text = chat.message
                    // A failed message that is not skipped shows the error only while clickable,
                    // which after the narrowing in bind means only the bottom message.
                    setOnClickListener(DispatchClickListener(13, this@BaseChatViewHolder2, LayoutInflater.from(itemView.context)))
                    setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
                }
            } else {
                // Hide error text for other cases
                textView.visibility = View.GONE
            }
        }
    }

}
