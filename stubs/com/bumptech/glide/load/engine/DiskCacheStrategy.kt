package com.bumptech.glide.load.engine

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Whether loaded data is kept on disk; NONE turns the disk cache off for a request.
 */
class DiskCacheStrategy private constructor(val cachesOnDisk: Boolean) {
    companion object {
        @JvmField val ALL = DiskCacheStrategy(true)
        @JvmField val NONE = DiskCacheStrategy(false)
        @JvmField val DATA = DiskCacheStrategy(true)
        @JvmField val RESOURCE = DiskCacheStrategy(true)
        @JvmField val AUTOMATIC = DiskCacheStrategy(true)
    }
}
