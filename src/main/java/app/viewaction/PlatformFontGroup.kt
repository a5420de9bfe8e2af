package app.viewaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

data class PlatformFontGroup(
    val fontGroup: String,
    val fonts: Map<String, @Composable () -> FontFamily?>,
    /** The font styles a font render puts in place of others, by the replaced style's name. */
    val overriddenFonts: Map<String, String> = emptyMap(),
    ){
    override fun toString(): String = "ZPlatformFont(fontGroup=$fontGroup, fonts=$fonts)"

    companion object {
        /**
         * DEFAULT holds no fonts, so every map lookup returns null.
         */
        val DEFAULT = PlatformFontGroup("", emptyMap<String, @Composable () -> FontFamily?>())
    }
}
