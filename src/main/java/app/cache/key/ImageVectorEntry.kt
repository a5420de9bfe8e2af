/*
 * Pairs an IconPropertyHolder with integer config flags, and equality uses both values.
 */
package app.cache.key

import app.icon.IconPropertyHolder

data class ImageVectorEntry(val imageVector: IconPropertyHolder, val configFlags: Int)
