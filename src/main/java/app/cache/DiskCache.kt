/*
 * Wraps an optional delegate behind a closed flag. close sets the flag and closes the delegate,
 * after which getDelegate throws. Both methods lock the instance.
 */
package app.cache

import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import java.io.File

class DiskCache(
        private val delegate: DiskCacheDelegate?,
        cacheDirectory: File,
        override val logger: w7_2,
) : CacheBase() {
    private var closed = false

    init {

        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }

    }

    @Synchronized
    override fun close() {
        closed=true
        delegate?.closeDelegate()

    }

    @Synchronized
    override fun getDelegate(): DiskCacheDelegate {
        if(closed) throw IllegalStateException("closed")
        return delegate!!
    }
}
