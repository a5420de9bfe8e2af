/*
 * Stores a string in an ImageCache under a key that NameFactory builds from the given name.
 */
package app.platform

import app.fab2.NameFactory
import app.image.ImageCache

suspend fun ImageCache.setString(key: String, value: String) {
    val cacheKey = NameFactory.fromName(key)
    put(cacheKey, value)
}
