// Stand-in for androidx.compose.ui:ui-text-google-fonts' Font(googleFont, fontProvider, weight) (not served by
// the registry). No font is downloaded: the face is looked up by its family name among the fonts the device
// has, which falls back to the default family when the device has no family of that name.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal
): Font = DeviceFont(googleFont.name, weight, style)

private class DeviceFont(
    val familyName: String,
    override val weight: FontWeight,
    override val style: FontStyle
) : AndroidFont(FontLoadingStrategy.Blocking, Loader, FontVariation.Settings()) {

    private object Loader : TypefaceLoader {
        override fun loadBlocking(context: Context, font: AndroidFont): Typeface {
            val f = font as DeviceFont
            val italic = f.style == FontStyle.Italic
            val family = Typeface.create(f.familyName, Typeface.NORMAL)
            return if (Build.VERSION.SDK_INT >= 28) {
                Typeface.create(family, f.weight.weight, italic)
            } else {
                val bold = f.weight >= FontWeight.W600
                Typeface.create(family, when {
                    bold && italic -> Typeface.BOLD_ITALIC
                    bold -> Typeface.BOLD
                    italic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                })
            }
        }

        override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface = loadBlocking(context, font)
    }
}
