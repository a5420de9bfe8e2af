package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import coil.Coil

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Entry point: [with] starts a load; [get] gives the caches.
 */
class Glide private constructor(private val context: Context) {

    fun clearMemory() {
        Coil.imageLoader(context).memoryCache?.clear()
    }

    fun clearDiskCache() {
        Coil.imageLoader(context).diskCache?.clear()
    }

    companion object {
        @JvmStatic
        fun get(context: Context): Glide = Glide(context.applicationContext)

        @JvmStatic
        fun with(context: Context): RequestManager = RequestManager(context)

        @JvmStatic
        fun with(view: View): RequestManager = RequestManager(view.context)

        @JvmStatic
        fun with(activity: Activity): RequestManager = RequestManager(activity)

        @JvmStatic
        fun with(fragment: Fragment): RequestManager = RequestManager(fragment.requireContext())
    }
}
