/*
 * Pairs a theme with an int id, so equality and hashing use both; toString prints them under the
 * name Key.
 */
package app.cache.key

import android.content.res.Resources

data class ThemeCacheKey(
    val theme: Resources.Theme,
    val id: Int
) {
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
