/*
 * Converts between the proto color type and Compose colors. On the proto side the hex string may
 * be short or long and may be ordered ARGB, RGBA or RGB. toComposeColor normalises the string to
 * the RRGGBB or AARRGGBB form that android.graphics.Color.parseColor accepts, and parseHexColor
 * does the parsing. toThemeColor goes the other way, packing a Compose color into a single ARGB
 * string that is used for both the light and the dark color.
 */
package app.fab2

import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPThemeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color as ColorValue

object ColorConverter {

    /**
     * A null color gives null. A length other than 3, 4, 6 or 8 digits gives ColorValue.Unspecified.
     * Bad hex digits give null.
     */
    fun toComposeColor(color: ZPColor?): ColorValue? {
        if (color == null) return null
        // A leading # is optional, and only one is stripped.
        val cleanHex = if (color.hexString.startsWith("#")) {
            color.hexString.substring(1)
        } else {
            color.hexString
        }
        return when (cleanHex.length) {
            3 -> {
                // Short forms double each digit, so "F0A" becomes "FF00AA".
                val fullHex = cleanHex.map { "$it$it" }.joinToString("")
                parseHexColor(fullHex)
            }

            4 -> {
                val fullHex = cleanHex.map { "$it$it" }.joinToString("")
                when (color.hexStringType) {
                    ZPColor.HexStringType.ARGB -> parseHexColor(fullHex)
                    // RGBA moves the final pair, which is alpha, to the front: "11223344" becomes
                    // "44112233".
                    ZPColor.HexStringType.RGBA -> parseHexColor(
                        fullHex.takeLast(2) + fullHex.dropLast(2)
                    )

                    // RGB drops the final pair, so a 4-digit "F0A8" is read as "FF00AA" and its
                    // last digit is ignored.
                    ZPColor.HexStringType.RGB -> parseHexColor(fullHex.dropLast(2))
                }
            }

            // Six digits are always read as RGB, whatever hexStringType says.
            6 -> parseHexColor(cleanHex)
            8 -> {
                when (color.hexStringType) {
                    ZPColor.HexStringType.ARGB -> parseHexColor(cleanHex)
                    ZPColor.HexStringType.RGBA -> parseHexColor(
                        cleanHex.takeLast(2) + cleanHex.dropLast(2)
                    )

                    ZPColor.HexStringType.RGB -> parseHexColor(cleanHex.dropLast(2))
                }
            }

            else -> ColorValue.Unspecified
        }
    }

    fun parseHexColor(hexString: String): ColorValue? {
        // parseColor throws IllegalArgumentException on bad digits, and runCatching turns that
        // into null.
        return runCatching {
            val androidColor = android.graphics.Color.parseColor("#$hexString")
            ColorValue(androidColor)

        }.getOrNull()
    }

    fun toThemeColor(composeColor: Long): ZPThemeColor {
        // composeColor holds the packed Compose color bits. toArgb turns them into a 32-bit sRGB
        // int, which is printed as eight upper-case hex digits; opaque red gives "#FFFF0000".
        val argbHex = String.format("#%08X", ColorValue(composeColor.toULong()).toArgb())

        val color = ZPColor(
            hexString = argbHex,
            hexStringType = ZPColor.HexStringType.ARGB
        )

        return ZPThemeColor(
            lightColor = color,
            darkColor = color
        )
    }

}
