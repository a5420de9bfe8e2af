package app.bridge4

import app.screen.FontRegistry
import app.sdk.LocaleManager
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPFontStyle
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-level state a screen's items and methods read (app.resources.ResourceStates): the
 * definition's fonts, its theme colours by name and the locale manager.
 */
interface ViewStateHolder {
    /** The definition's font styles by name. */
    val fonts: Fonts

    /** The theme colours by name. */
    val themeColors: ThemeColors

    val localeManager: LocaleManager?

    /** The loaded text styles of the fonts, for renderers that look one up by name. */
    val registry: FontRegistry

    class Fonts(val fontMap: Map<String, ZPFontStyle>) {
        fun findFont(name: String): ZPFontStyle? = fontMap[name]
    }

    fun interface ThemeColors {
        /** The state of the colour [name]; its value is null while the theme holds no such colour. */
        fun getColor(name: String): StateFlow<TypedValue?>
    }
}
