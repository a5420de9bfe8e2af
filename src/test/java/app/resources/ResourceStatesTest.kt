/*
 * Builds a ResourceStates from two themes and one font style, then checks which colours and fonts
 * it reports. It checks once before and once after a screen config switches the theme and adds a
 * colour override.
 */
package app.resources

import app.viewaction.ScreenConfigData
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPFont
import com.zoho.desk.platform.proto.type.ZPFontStyle
import com.zoho.desk.platform.proto.type.ZPTheme
import com.zoho.desk.platform.proto.type.ZPThemeColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ResourceStatesTest {

    @Test
    fun themeColoursAndFontsComeFromTheDefinition() {
        val light = ZPThemeColor(colorName = "primary")
        val dark = ZPThemeColor(colorName = "primaryDark")
        val override = ZPThemeColor(colorName = "accent")
        val heading = ZPFontStyle(font = mapOf("h1" to ZPFont(fontName = "Serif", fontSize = 20)))
        // mapOf keeps insertion order, so "light" is the first theme. The test relies on that
        // first entry being the one applied at start.
        val states = ResourceStates(
            emptyMap(), null,
            mapOf("light" to ZPTheme(color = mapOf("primary" to light)), "dark" to ZPTheme(color = mapOf("primary" to dark))),
            mapOf("heading" to heading)
        )

        // The first theme applies at start; a config naming another theme, with an override, replaces it.
        assertEquals(TypedValue(colorValue = light), states.themeColors.getColor("primary").value)
        // ScreenConfigData carries a theme name and colour overrides. Afterwards "primary"
        // resolves from the dark theme, and "accent", absent from both themes, resolves only
        // through the override.
        states.applyTheme(ScreenConfigData("dark", mapOf("accent" to override)))
        assertEquals(TypedValue(colorValue = dark), states.themeColors.getColor("primary").value)
        assertEquals(TypedValue(colorValue = override), states.themeColors.getColor("accent").value)
        // A colour the theme lacks has a state that holds no value.
        assertNull(states.themeColors.getColor("missing").value)

        // assertSame shows the stored style object itself is returned.
        assertSame(heading, states.fonts.findFont("heading"))
        assertEquals(true, states.fonts.fontMap.containsKey("heading"))
        // A name with no registered style gives null, not a default.
        assertNull(states.registry.findFont("body"))
    }
}
