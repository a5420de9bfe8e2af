package com.bumptech.glide

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.Disposable
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * One load of [model] (a path, URL, File, Uri, resource id, bitmap or drawable), started by [into].
 */
class RequestBuilder<T : Any> internal constructor(private val context: Context, private val model: Any?) : RequestOptions() {
    private var listener: RequestListener<T>? = null

    fun apply(options: RequestOptions): RequestBuilder<T> = also { copyFrom(options) }

    override fun transform(vararg transformations: BitmapTransformation): RequestBuilder<T> = also { super.transform(*transformations) }

    override fun circleCrop(): RequestBuilder<T> = also { super.circleCrop() }

    override fun diskCacheStrategy(strategy: DiskCacheStrategy): RequestBuilder<T> = also { super.diskCacheStrategy(strategy) }

    override fun placeholder(drawable: android.graphics.drawable.Drawable?): RequestBuilder<T> = also { super.placeholder(drawable) }

    fun listener(listener: RequestListener<T>?): RequestBuilder<T> = also { this.listener = listener }

    /** Loads the image into [view]; a listener that returns true keeps the view unchanged. */
    @Suppress("UNCHECKED_CAST")
    fun into(view: ImageView): Target<T> {
        val target = object : Target<T> {
            override fun onResourceReady(resource: T) {
                view.setImageDrawable(resource as android.graphics.drawable.Drawable)
            }
        }
        val scale = transformations.mapNotNull { it.scale }.lastOrNull() ?: Scale.FIT
        val cachePolicy = if (diskCacheStrategy == DiskCacheStrategy.NONE) CachePolicy.DISABLED else CachePolicy.ENABLED
        val request = ImageRequest.Builder(context)
            .data(model)
            .scale(scale)
            .diskCachePolicy(cachePolicy)
            .transformations(transformations.mapNotNull { it.coilTransformation })
            .placeholder(placeholder)
            .error(placeholder)
            .target(
                onError = { error ->
                    pending.remove(view)
                    val handled = listener?.onLoadFailed(GlideException("Failed to load $model", null), model, target, true) ?: false
                    if (!handled && error != null) view.setImageDrawable(error)
                },
                onSuccess = { drawable ->
                    pending.remove(view)
                    val source = if (model is String && model.startsWith("http")) DataSource.REMOTE else DataSource.LOCAL
                    val handled = listener?.onResourceReady(drawable as T, model ?: "", target, source, true) ?: false
                    if (!handled) view.setImageDrawable(drawable)
                }
            )
            .build()
        pending.remove(view)?.dispose()
        // A finished load is not kept: its result holds the view, which the map must not outlive.
        Coil.imageLoader(context).enqueue(request).let { if (!it.isDisposed) pending[view] = it }
        return target
    }

    internal companion object {
        /** The load last started into each view, cancelled by a new load or by [RequestManager.clear]. */
        val pending = java.util.WeakHashMap<android.view.View, Disposable>()
    }
}
