/*
 * Loads an image URL into an ImageView through Glide, applying CircleCropTransformation and then
 * RoundedCornersTransform(8), in that order, before display. A null URL is handed to Glide as it
 * is.
 */
package app.fab2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import imagetransform.CircleCropTransformation
import imagetransform.RoundedCornersTransform

object ImageLoader {
    fun loadRoundedImage(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .apply(RequestOptions())
            .transform(CircleCropTransformation(), RoundedCornersTransform(8))
            .into(imageView)
    }

}
