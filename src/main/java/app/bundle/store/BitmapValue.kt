/*
 * Pairs a bitmap with string extras; toString prints them under the name Value.
 */
package app.bundle.store

import android.graphics.Bitmap

data class BitmapValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>,
) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
