/*
 * Shows one selectable image option in a column of a chat message, drawn as a themed card. The
 * constructor finds the views and applies the theme tints once. bind() must run after
 * layoutDetail, chatLayout and messageModel are assigned, because it reads all three to set the
 * card border, the radio button or checkbox, and the image. The selector type comes from the
 * "action" key in the layout's JSON content. The image is read from a file under the app's files
 * directory, so it appears only once that file exists.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.carousel.GlideRequestListener
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

import java.io.File

class ColumnImageHolder(view: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {
    var messageModel: NewChatModel? = null
    val image: ImageView
    val loader: ProgressBar
    var chatLayout: ChatLayout? = null
    var layoutDetail: Layout? = null
    val description: TextView
    val radioButton: com.google.android.material.radiobutton.MaterialRadioButton
    val checkBox: com.google.android.material.checkbox.MaterialCheckBox
    val selectionComponent: ConstraintLayout
    /**
     * Set in bind(): true means the radio button is the selector and false means the checkbox is.
     * The initial true holds only until the first bind.
     */
    var replyChecked = true

    init {
        image = view.findViewById(R.id.image)
        description = view.findViewById(R.id.description)
        loader = view.findViewById(R.id.loader)
        radioButton = view.findViewById(R.id.radio_button)
        checkBox = view.findViewById(R.id.checkbox)
        selectionComponent = view.findViewById<ConstraintLayout>(R.id.selection_component)
        // Tints the spinner's indeterminate drawable with the accent colour so the loader matches
        // the theme.
        androidx.core.graphics.drawable.DrawableCompat.setTint(
            loader.indeterminateDrawable,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )
        (view as MaterialCardView).run {
            // The cast above needs the root view to be a MaterialCardView, or a ClassCastException
            // is thrown, and bind() casts itemView the same way. The radius value is in pixels.
            radius = 16f
            setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }
        radioButton.buttonTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        checkBox.buttonTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        app.fab2.BubbleBackgrounds.applyImageBackground(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND),
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER),
            image
        )
    }

    /**
     * Requires layout, chatLayout and messageModel to be set beforehand, since each is dereferenced
     * with !!.
     */
    fun bind() {
        // safeParseJson may return null. In that case replyChecked below becomes false and the
        // checkbox is used.
        val layoutJson = ZDUtil.safeParseJson(layoutDetail!!.content)
        (itemView as MaterialCardView).run {
            // The 3-pixel stroke marks selection: the accent colour when chatLayout is selected,
            // the form field border colour otherwise. The card's clickability follows the
            // message's.
            strokeColor = ZDThemeUtil.getColor(if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            strokeWidth = 3
            isClickable = messageModel!!.isClickable
        }

        replyChecked = layoutJson?.optString("action") == "REPLY"
        if (replyChecked) {
            // A skipped message shows unchecked even when this layout is selected. The label and
            // text colour below still follow isSelected alone.
            radioButton.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
            radioButton.isEnabled = messageModel!!.isClickable
            radioButton.isClickable = messageModel!!.isClickable
            radioButton.text =
                ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            radioButton.setTextColor(
                ZDThemeUtil.getColor(
                    if (!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
        } else {
            // Follows the same rule as the radio branch: the box is checked only when the layout
            // is selected and the message is not skipped.
            checkBox.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(messageModel!!)
            checkBox.isEnabled = messageModel!!.isClickable
            checkBox.isClickable = messageModel!!.isClickable
            checkBox.text =
                ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            checkBox.setTextColor(
                ZDThemeUtil.getColor(
                    if (!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
        }
        // The double negation reduces to isClickable being true. A non-clickable message hides the
        // whole selection area, and a clickable one shows exactly one of the two selectors.
        if((messageModel!!.isClickable == false).not()) {
            selectionComponent.visibility = View.VISIBLE
            if(replyChecked) {
                radioButton.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            } else {
                checkBox.visibility = View.VISIBLE
                radioButton.visibility = View.GONE
            }
        } else {
            selectionComponent.visibility = View.GONE
        }


        // The image is stored locally as <filesDir>/<appId>/<layoutId>
        val imageFile = File(
            File(
                itemView.context.filesDir.absolutePath,
                messageModel!!.message.chat.appId
            ).absolutePath, layoutDetail!!.id
        )
        // When the file is missing, no load starts, the image is cleared and the loader is shown.
        if (imageFile.exists()) {
            // RESOURCE disk caching stores the centre-cropped version with 18-pixel rounded
            // corners. The loader is hidden as soon as the request is issued, not when it
            // finishes.
            Glide.with(this.image).load(imageFile.absolutePath).apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.RESOURCE
                )
            ).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(18)).listener(
                GlideRequestListener(this, 2)
            )
                .into(this.image)
            loader.visibility = View.GONE
        } else {
            // Clearing stops any earlier request on this recycled view, so a previous row's image
            // does not stay visible.
            Glide.with(this.image).clear(this.image)
            loader.visibility = View.VISIBLE
        }
    }
}
