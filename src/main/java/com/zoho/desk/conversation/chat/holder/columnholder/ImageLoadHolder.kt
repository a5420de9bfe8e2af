/*
 * Displays one image, taken from a JSON object's source string, in a bordered and rounded card.
 * init themes the progress spinner, error icon and texts once, and wires Retry to rebind the last
 * imageObject. bindImage stores that object, sets the click handler, and starts a Glide load that
 * center-crops the image, rounds its corners and reports load events to GlideRequestListener.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Intent
import datepicker.DispatchClickListener
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.carousel.GlideRequestListener
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONObject
import app.fab2.BubbleBackgrounds

class ImageLoadHolder(view: View) : RecyclerView.ViewHolder(view) {

    val imageView: ImageView = itemView.findViewById(R.id.zd_conv_image_view)
    val cardView: MaterialCardView = itemView.findViewById(R.id.zd_conv_image_card)
    /**
     * Kept from the last bindImage call so Retry can repeat the load. It is null before the first
     * bind, and Retry then does nothing.
     */
    var imageObject: JSONObject? = null
    val progressBar: ProgressBar = itemView.findViewById(R.id.zd_conv_image_view_progress)
    init {
        val errorImageView: ImageView = itemView.findViewById(R.id.zd_conv_failed_to_load_image)
        val errorTextView: TextView = itemView.findViewById(R.id.zd_conv_failed_to_load_text)
        val retryTextView: TextView = itemView.findViewById(R.id.zd_conv_retry_text)
       val imageConstraint: ConstraintLayout = itemView.findViewById(R.id.zd_conv_image_constraint)
        androidx.core.graphics.drawable.DrawableCompat.setTint(progressBar.indeterminateDrawable, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        errorImageView.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        errorTextView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        retryTextView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        imageConstraint.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        
        cardView.apply {
            setStrokeColor(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)))
            strokeWidth = 3
            radius = 16f
        }
        
        errorTextView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FAILED_TO_LOAD)
        retryTextView.text = "Retry"
        // Retry reruns the whole bind, which issues a fresh Glide request into the same ImageView.
        retryTextView.setOnClickListener {
            imageObject?.let { obj -> bindImage(obj) }
        }
        BubbleBackgrounds.applyImageBackground(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND), ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER), imageView)
    }

    fun bindImage(imageObject: JSONObject) {
        // Stored before loading so that a later Retry reuses this object even when the load fails.
        this.imageObject = imageObject
        // A missing source key gives optString's default, and that value still goes to both the
        // click listener and Glide.
        imageObject.optString("source").let { image ->
            // Opens the image in the view-only preview screen.
            imageView.setOnClickListener(DispatchClickListener(3, this, image))

            // Glide.with(imageView) scopes the request to the view, and loading into the same
            // ImageView replaces its earlier request, so a recycled holder does not keep a
            // previous image. The result is center-cropped and given 5 dp corners converted to
            // pixels for the display. DATA caches the fetched source data on disk, so later loads
            // decode from the cache instead of re-reading the source.
            Glide.with(imageView)
                .load(image)
                .apply(RequestOptions())
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(ZDUIUtil.convertDpToPxInt(5f, imageView.context)))
                .listener(GlideRequestListener(this, 1))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(imageView)
        }
    }
}
