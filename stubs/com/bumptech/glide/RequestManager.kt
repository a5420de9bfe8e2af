package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Starts loads for one context.
 */
class RequestManager internal constructor(private val context: Context) {
    fun load(model: Any?): RequestBuilder<Drawable> = RequestBuilder(context, model)
}
