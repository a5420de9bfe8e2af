/*
 * Looks up a color by key in the passed map and in the named theme taken from t7_2's c, then wraps
 * the result in a TypedValue.
 */
package app.platform

import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPTheme
import com.zoho.desk.platform.proto.type.ZPThemeColor

suspend fun t7_2.invoke(themeName: String, colors: Map<String, ZPThemeColor>, colorKey: String): TypedValue {
    val themes = c as Map<*, *>
    val theme = themes[themeName] as ZPTheme?
    val themeColors = theme?.color ?: emptyMap()
    // a color from the given map wins over the theme's own
    val colorValue = colors[colorKey] ?: themeColors[colorKey]

    return TypedValue(colorValue = colorValue)
}
