/*
 * One Glide listener serves four screens. The receiver code picks how target is cast: 0 is
 * CarouselItemFragment, 1 is ImageLoadHolder, 2 is ColumnImageHolder and any other value is
 * ZDFileChooserImagePreviewActivity. If the target and receiver do not match, a ClassCastException
 * is thrown when the callback runs. Each branch hides that screen's loading indicator, and the
 * Boolean returned tells Glide whether the listener consumed the event.
 */
package com.zoho.desk.conversation.carousel

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnImageHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ImageLoadHolder
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity

class GlideRequestListener(
    private val target: Any,
    private val receiver: Int
) : RequestListener<Drawable> {
    /**
     * Returning true for receiver 1 and the default branch stops Glide from applying its error
     * handling to the target. Receivers 0 and 2 return false, so Glide handles the failure
     * normally.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean =
        when(receiver){
            0 -> {
                val fragment = this.target as CarouselItemFragment
                fragment.progressBar?.visibility = View.GONE
                fragment.thumbView?.visibility = View.GONE
                false
            }

            1 -> {
                val holder = this.target as ImageLoadHolder
                // When the load fails, the image holder hides the image and shows the card view
                // instead.
                holder.imageView.visibility = View.GONE
                holder.cardView.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
                true
            }
            2 -> {
                val holder = this.target as ColumnImageHolder
                holder.loader.visibility = View.GONE
                false
            }
            else -> {
                val activity = this.target as ZDFileChooserImagePreviewActivity
                val layoutId = activity.progressBar
                layoutId?.visibility = View.GONE
                true
            }
        }
        

    /**
     * Always returns false, so Glide still sets the loaded drawable on the target after these
     * views are updated.
     */
    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        when(receiver){
            0 -> {
                val fragment = this.target as CarouselItemFragment
                fragment.progressBar?.visibility = View.GONE
                fragment.thumbView?.visibility = View.GONE
            }
            
            1 -> {
                val holder = this.target as ImageLoadHolder
                // This is the reverse of the failure layout: the card is hidden and the image is
                // shown.
                holder.progressBar.visibility = View.GONE
                holder.cardView.visibility = View.GONE
                holder.imageView.visibility = View.VISIBLE
            }
            2 -> {
                val holder = this.target as ColumnImageHolder
                holder. loader.visibility = View.GONE
            }
            else -> {
                val activity = this.target as ZDFileChooserImagePreviewActivity
                val layoutId = activity.progressBar
                layoutId?.visibility = View.GONE
            }
        }
        return false
    }

}
