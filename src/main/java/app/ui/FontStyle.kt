/*
 * Value holder for a text style: name, optional typeface, size and weight, with equality and
 * hashing over all four.
 */
package app.ui

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
public class FontStyle(
    public val fontName: String,
    public val font: Typeface?,
    public val fontSize: TextUnit,
    public val fontWeight: FontWeight,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontStyle) return false

        if (fontName != other.fontName) return false
        // Typefaces are compared with equals, and two null fonts count as equal.
        if (font != other.font) return false
        if (fontSize != other.fontSize) return false
        if (fontWeight != other.fontWeight) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = fontName.hashCode()
        // A null font hashes as 0, which matches equals treating nulls alike.
        result = 31 * result + (font?.hashCode() ?: 0)
        result = 31 * result + fontSize.hashCode()
        // The integer weight is used directly, so styles whose FontWeight values are equal hash
        // the same.
        result = 31 * result + fontWeight.weight
        return result
    }

    public override fun toString(): String {
        return "ZPlatformFontStyle(fontName=$fontName, font=$font, fontSize=$fontSize, fontWeight=$fontWeight)"
    }
}
