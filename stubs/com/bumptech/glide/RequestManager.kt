package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Starts loads for one context.
 */
class RequestManager internal constructor(private val context: Context) {
    fun load(model: Any?): RequestBuilder<Drawable> = RequestBuilder(context, model)

    /** Cancels the load started into [view], so it no longer sets the view's image, and empties an image view. */
    fun clear(view: View) {
        RequestBuilder.pending.remove(view)?.dispose()
        (view as? ImageView)?.setImageDrawable(null)
    }
}
