package com.bumptech.glide.request

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Options of a request: its transformations and disk caching.
 */
open class RequestOptions {
    internal val transformations = ArrayList<BitmapTransformation>()
    internal var diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    internal var placeholder: Drawable? = null

    open fun transforms(vararg transformations: BitmapTransformation): RequestOptions = apply {
        this.transformations.clear()
        this.transformations.addAll(transformations)
    }

    open fun transform(vararg transformations: BitmapTransformation): RequestOptions = transforms(*transformations)

    open fun circleCrop(): RequestOptions = transforms(CircleCrop())

    open fun diskCacheStrategy(strategy: DiskCacheStrategy): RequestOptions = apply { diskCacheStrategy = strategy }

    /** Drawable shown while loading and when the load fails. */
    open fun placeholder(drawable: Drawable?): RequestOptions = apply { placeholder = drawable }

    internal fun copyFrom(other: RequestOptions) {
        if (other.transformations.isNotEmpty()) transforms(*other.transformations.toTypedArray())
        diskCacheStrategy = other.diskCacheStrategy
        if (other.placeholder != null) placeholder = other.placeholder
    }
}
