package app.viewaction

import com.zoho.desk.platform.proto.type.ZPThemeColor

/** The theme a method chose (ZPThemeRender): its id and the colours it overrides, by name. */
data class ScreenConfigData(val themeId: String, val overriddenColors: Map<String, ZPThemeColor>) {
    companion object {
        val DEFAULT = ScreenConfigData("", emptyMap())
    }
}
