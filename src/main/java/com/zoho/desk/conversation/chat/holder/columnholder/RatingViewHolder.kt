/*
 * Shows and locks the thumbs up/down reaction of one chat message. init styles the action button
 * once per holder. renderRatingState must be called on every bind: it reads the REACTION entry
 * from the message's meta JSON array and sets the enabled, clickable and selected states of the
 * two images from it.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * Renders the thumbs up/down state of one message. rating stays -1 until a REACTION entry is
 * found, and -1 shows both images unrated.
 */
class RatingViewHolder(
    var messageModel: NewChatModel,
    v: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(v) {

    val actionButton: MaterialButton = itemView.findViewById(R.id.actionButton)
    val helpText: TextView = itemView.findViewById(R.id.help)
    val upImage: ImageView = itemView.findViewById(R.id.up)
    val downImage: ImageView = itemView.findViewById(R.id.down)

    var rating: Int = -1

    /**
     * Styling is applied once per holder instance, so it carries over unchanged each time the
     * holder is rebound to another message.
     */
    init {
        actionButton.apply {
            rippleColor = null
            cornerRadius = 15
            setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
            iconTint = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }
    }

    fun renderRatingState() {
        // Resetting first means a recycled holder never keeps the rating of the message it showed
        // before.
        rating = -1
        val chat = messageModel.message.chat
        if (chat.meta.isNotEmpty()) {
            try {
                val metas = ZDUtil.safeParseJsonArray(chat.meta)
                val metaLen = metas?.length() ?: 0
                // Only the first entry named REACTION counts, because of the break. A null parse
                // result gives zero iterations.
                for (i in 0 until metaLen) {
                    val meta = metas?.optJSONObject(i)
                    val name = meta?.optString("name")
                    if (name.toString() == "REACTION") {
                        // A value that is not numeric throws here and is swallowed below, so
                        // rating stays -1.
                        rating = meta?.optString("value")?.toInt() ?: 0
                        break
                    }
                }
            }  catch (e: Exception) {}
        }

        // Worked values: "1" selects the up image and makes both unclickable. "0" selects the down
        // image and makes both unclickable. Any other number, such as 2, falls to the unrated case
        // just like -1.
        when (rating) {

            // The image that was not chosen is also disabled. The chosen one stays enabled but
            // stops taking clicks, so it can still show its selected state.
            0 -> {
                helpText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)
                upImage.apply {
                    isClickable = false
                    isEnabled = false
                }
                downImage.isClickable = false
                downImage.isSelected = true
            }

            1 -> {
                helpText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)
                downImage.isClickable = false
                downImage.isEnabled = false
                upImage.isClickable = false
                upImage.isSelected = true
            }

            // No rating: a recycled holder takes clicks on both images again, neither selected.
            else -> listOf(upImage, downImage).forEach {
                it.isClickable = true
                it.isEnabled = true
                it.isSelected = false
            }
        }
    }
}
