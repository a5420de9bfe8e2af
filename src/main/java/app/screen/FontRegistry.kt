package app.screen

import android.content.res.AssetManager
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.binding.ValueSource
import app.ui.FontLoadingCoroutine
import app.ui.FontStyle
import com.zoho.desk.platform.proto.type.ZPFont
import com.zoho.desk.platform.proto.ui.constant.ZPFontWeightType

/**
 * A property holder built by the widgets: a text property's sources (TextPropertyFactory: font id
 * in [abandoned], colour in [remembered], line spacing in [deferred], letter spacing in
 * [retainObserver], max lines in [pendingItems], truncation in [pendingKeys], accessible font in
 * [pendingIndices]), a dropdown's (DropdownState: background, size, corners, dismiss on click) or
 * a definition's fonts (app.resources.ResourceStates.registry: each font group's fonts by style
 * name in [remembered], the chosen group in [retainObserver], the loaded styles in
 * [pendingIndices]). [createFont] turns a definition font into a text style.
 */
class FontRegistry() {

    @JvmField
    var retained: Any? = null

    @JvmField
    var abandoned: Any? = null

    @JvmField
    var remembered: Any? = null

    @JvmField
    var forgotten: Any? = null

    @JvmField
    var deferred: Any? = null

    @JvmField
    var retainObserver: Any? = null

    @JvmField
    var pendingItems: Any? = null

    @JvmField
    var pendingKeys: Any? = null

    @JvmField
    var pendingIndices: Any? = null

    // The dropdown's properties (DropdownState), each a holder and the state read from it.
    var getStateVariable: Any? = null
    var coroutineScope: Any? = null
    var bgColorFlow: Any? = null
    var bgColorState: ValueSource? = null
    var sizeState: Any? = null
    var cornerRadiusState: Any? = null
    var dismissOnClickFlow: Any? = null
    var dismissOnClickState: ValueSource? = null

    /** The fonts of each font group by style name; the null group takes each style's first font. */
    @Suppress("UNCHECKED_CAST")
    val fonts: Map<String?, Map<String, ZPFont>> get() = remembered as Map<String?, Map<String, ZPFont>>

    @Suppress("UNCHECKED_CAST")
    val fontGroup: State<String?> get() = retainObserver as State<String?>

    /** The loaded font styles by name, a state map so that text styles follow it. */
    @Suppress("UNCHECKED_CAST")
    val fontWeights: MutableMap<String, FontStyle> get() = pendingIndices as MutableMap<String, FontStyle>

    @Composable
    fun renderFonts() {
        val context = LocalContext.current
        // Keyed on Unit, so font loading starts once when this enters composition and is not
        // restarted on recomposition.
        LaunchedEffect (Unit){
            FontLoadingCoroutine(this@FontRegistry, context)(this)
        }

    }



    fun findFont(fontId: String): FontStyle?{
      return fontWeights[fontId]

    }

    companion object {
        @JvmStatic
        fun createFont(font: ZPFont, assets: AssetManager): FontStyle {
            val fontFamily = font.fontName
            val fontName = font.fontName
            // The typeface is loaded only when "fonts/<fontName>.ttf" appears in the asset
            // listing. Otherwise it is null.
            val fontFile =
                assets.list("fonts")?.find { it == "$fontName.ttf" }

            val typeface = if (fontFile != null)
                Typeface.createFromAsset(assets, "fonts/$fontName.ttf")
            else null

            // A size of zero or less yields TextUnit.Unspecified instead of a size.
            val fontSizeInt = font.fontSize.takeIf { it > 0 }

            val fontSizeSp: TextUnit = (fontSizeInt)?.let {
                it.sp
            } ?: TextUnit.Unspecified

            // Any weight not listed here, including an unset one, falls back to FontWeight.Normal.
            val fontWeight: FontWeight = when (font.fontWeight) {
                ZPFontWeightType.ultraLight -> FontWeight.ExtraLight
                ZPFontWeightType.thin -> FontWeight.Thin
                ZPFontWeightType.light -> FontWeight.Light
                ZPFontWeightType.regular -> FontWeight.Normal
                ZPFontWeightType.medium -> FontWeight.Medium
                ZPFontWeightType.semibold -> FontWeight.SemiBold
                ZPFontWeightType.bold -> FontWeight.Bold
                ZPFontWeightType.heavy -> FontWeight.ExtraBold
                ZPFontWeightType.black -> FontWeight.Black
                else -> FontWeight.Normal
            }

            return FontStyle(
                fontFamily,
                typeface,
                fontSizeSp,
                fontWeight
            )
        }

    }

}
