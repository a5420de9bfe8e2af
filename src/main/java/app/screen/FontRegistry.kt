package app.screen

import android.content.res.AssetManager
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.binding.ValueSource
import app.ui.FontStyle
import com.zoho.desk.platform.proto.type.ZPFont
import com.zoho.desk.platform.proto.ui.constant.ZPFontWeightType

/**
 * A property holder built by the widgets: a text property's sources (TextPropertyFactory: font id
 * in [abandoned], colour in [remembered], line spacing in [deferred], letter spacing in
 * [retainObserver], max lines in [pendingItems], truncation in [pendingKeys], accessible font in
 * [pendingIndices]) or a dropdown's (DropdownState: background, size, corners, dismiss on click).
 * [createFont] turns a definition font into a text style.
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
