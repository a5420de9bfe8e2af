package com.zoho.gc.gc_base

import androidx.core.graphics.ColorUtils

/**
 * Colour lookup for the chat views: each [ZDColorEnum] is read from the theme of the current mode
 * ([ZInternalUtil.getCurrentThemeBuilder]).
 */
object ZDThemeUtil {

    enum class ZDColorEnum {
        COLOR_PRIMARY,
        COLOR_PRIMARY_DARK,
        COLOR_ACCENT,
        COLOR_ON_PRIMARY,
        NAV_BAR_TEXT_COLOR,
        TEXT_COLOR_PRIMARY,
        TEXT_COLOR_SECONDARY,
        WINDOW_BACKGROUND,
        TERTIARY_BACKGROUND,
        CONTAINER_COLOR,
        LEFT_BUBBLE_COLOR,
        HINT,
        FORM_FIELD_BORDER,
        ERROR_COLOR,
        ICON_TINT,
        DIVIDER
    }

    @JvmStatic
    fun getColor(colorEnum: ZDColorEnum): Int {
        val theme = ZInternalUtil.getCurrentThemeBuilder()
        return when (colorEnum) {
            ZDColorEnum.COLOR_PRIMARY -> theme.colorPrimary
            ZDColorEnum.COLOR_PRIMARY_DARK -> theme.colorPrimaryDark
            ZDColorEnum.COLOR_ACCENT -> theme.colorAccent
            ZDColorEnum.COLOR_ON_PRIMARY -> theme.colorOnPrimary
            ZDColorEnum.NAV_BAR_TEXT_COLOR -> theme.navBarTextColor
            ZDColorEnum.TEXT_COLOR_PRIMARY -> theme.textColorPrimary
            ZDColorEnum.TEXT_COLOR_SECONDARY -> theme.textColorSecondary
            ZDColorEnum.WINDOW_BACKGROUND -> theme.windowBackground
            ZDColorEnum.TERTIARY_BACKGROUND -> theme.tertiaryBackground
            ZDColorEnum.CONTAINER_COLOR -> theme.containerColor
            ZDColorEnum.LEFT_BUBBLE_COLOR -> theme.leftBubbleColor
            ZDColorEnum.HINT -> theme.hintColor
            ZDColorEnum.FORM_FIELD_BORDER -> theme.formFieldBorder
            ZDColorEnum.ERROR_COLOR -> theme.errorColor
            ZDColorEnum.ICON_TINT -> theme.iconTint
            ZDColorEnum.DIVIDER -> theme.dividerColor
        }
    }

    /** The colour of [colorEnum] with its alpha set to [alpha] (0..1). */
    @JvmStatic
    fun getColorWithAlpha(colorEnum: ZDColorEnum, alpha: Float): Int =
        ColorUtils.setAlphaComponent(getColor(colorEnum), (alpha.coerceIn(0f, 1f) * 255).toInt())
}
