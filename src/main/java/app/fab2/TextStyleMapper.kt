/*
 * Maps theme values to Compose styling. It builds a TextStyle from a text property and the
 * screen's font registry, and a RoundedCornerShape from four slot values. Each value goes through
 * ThemeResolver with a fallback, so unresolved inputs become Unspecified, Start alignment or null
 * fields instead of errors. The font size, weight and family all come from the single registry
 * entry.
 */
package app.fab2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screen.FontRegistry
import app.screen2.ScreenState
import app.viewaction.LocalFontOverrides
import app.ui.binding.TextTheme
import app.ui.binding.SlotSource
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty

// 텍스트 속성과 폰트 정보로 TextStyle을 만든다. 크기 조절이 꺼져 있으면 시스템 글꼴 배율을 상쇄한다.
@Composable
fun createTextStyle(
    componentListener: ScreenState,
    textProperty: TextTheme,
    isTextSizeScalable: Boolean = true
): TextStyle {
    // An unresolvable color becomes Unspecified rather than a fixed color.
    val color = ThemeResolver.resolveColorOrNull(textProperty.getColor()) ?: Color.Unspecified
    // A style the chosen font render overrides is looked up under its replacement.
    val fontName = ThemeResolver.resolveStringOrEmpty(textProperty.getFont())
    // The cast requires the layout registry to be a FontRegistry; any other type throws
    // ClassCastException. A name with no override entry is looked up as is.
    val font = (componentListener.layoutState.registry as FontRegistry).findFont(LocalFontOverrides.current[fontName] ?: fontName)
    // The property's accessible-font flag wins, and the parameter only applies when that flag does
    // not resolve.
    val isScalable = ThemeResolver.resolveBooleanOr(textProperty.isAccessibleFont(), isTextSizeScalable)
    val density = LocalDensity.current
    val fontSize = font?.fontSize ?: TextUnit.Unspecified
    // Without scaling, the size is divided by fontScale so the system multiplier cancels. For
    // example, 16 at fontScale 1.5 becomes about 10.67 sp and renders like 16. Line and letter
    // spacing use OptionalValues.positiveFloatOrNull, and null results become Unspecified.
    return TextStyle(
        color = color,
        fontSize = if (isScalable || fontSize == TextUnit.Unspecified) fontSize
        else (fontSize.value / density.fontScale).sp,
        textAlign = when (ZPTextProperty.ZPTextAlignment.fromValue(ThemeResolver.resolveIntOr(textProperty.getAlignment(), 0))) {
            // An unresolved alignment falls back to 0 before fromValue, and any value outside
            // these five maps to Start.
            ZPTextProperty.ZPTextAlignment.start -> TextAlign.Start
            ZPTextProperty.ZPTextAlignment.end -> TextAlign.End
            ZPTextProperty.ZPTextAlignment.center -> TextAlign.Center
            ZPTextProperty.ZPTextAlignment.left -> TextAlign.Left
            ZPTextProperty.ZPTextAlignment.right -> TextAlign.Right
            else -> TextAlign.Start
        },
        fontWeight = font?.fontWeight,
        fontFamily = font?.font?.let { FontFamily(it) },
        lineHeight = ThemeResolver.resolveFloatOrNull(textProperty.getLineSpacing())?.let { OptionalValues.positiveFloatOrNull(it) }?.sp ?: TextUnit.Unspecified,
        letterSpacing = ThemeResolver.resolveFloatOrNull(textProperty.getLetterSpacing())?.let { OptionalValues.positiveFloatOrNull(it) }?.sp ?: TextUnit.Unspecified,
    )
}

/**
 * Each corner value is read as dp: primary top-start, secondary top-end, tertiary bottom-start,
 * quaternary bottom-end.
 */
@Composable
fun SlotSource.toPaddingValues(): RoundedCornerShape = RoundedCornerShape(
    topStart = ThemeResolver.resolveFloatOr(primaryValue).dp,
    topEnd = ThemeResolver.resolveFloatOr(secondaryValue).dp,
    bottomStart = ThemeResolver.resolveFloatOr(tertiaryValue).dp,
    bottomEnd = ThemeResolver.resolveFloatOr(quaternaryValue).dp,
)
