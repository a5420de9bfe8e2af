package com.zoho.gc.gc_base

import android.graphics.Color

/**
 * The chat SDK's colour set for one mode (light or dark). Built with [Builder]; the colours not set
 * there keep the defaults of the chosen mode.
 */
class ZDTheme private constructor(builder: Builder) {
    val isDarkMode: Boolean = builder.isDarkMode
    val colorPrimary: Int = builder.colorPrimary
    val colorPrimaryDark: Int = builder.colorPrimaryDark
    val colorAccent: Int = builder.colorAccent
    val colorOnPrimary: Int = builder.colorOnPrimary
    val navBarTextColor: Int = builder.navBarTextColor
    val textColorPrimary: Int = builder.textColorPrimary
    val textColorSecondary: Int = builder.textColorSecondary
    val windowBackground: Int = builder.windowBackground
    val tertiaryBackground: Int = builder.tertiaryBackground
    val containerColor: Int = builder.containerColor
    val leftBubbleColor: Int = builder.leftBubbleColor
    val hintColor: Int = builder.hintColor
    val formFieldBorder: Int = builder.formFieldBorder
    val errorColor: Int = builder.errorColor
    val iconTint: Int = builder.iconTint
    val dividerColor: Int = builder.dividerColor

    class Builder(val isDarkMode: Boolean) {
        var colorPrimary = Color.parseColor(if (isDarkMode) "#1E1E1E" else "#0A73EB")
        var colorPrimaryDark = Color.parseColor(if (isDarkMode) "#121212" else "#085CBC")
        var colorAccent = Color.parseColor(if (isDarkMode) "#4C9BF5" else "#0A73EB")
        var colorOnPrimary = Color.WHITE
        var navBarTextColor = Color.WHITE
        var textColorPrimary = Color.parseColor(if (isDarkMode) "#E6E6E6" else "#1F1F1F")
        var textColorSecondary = Color.parseColor(if (isDarkMode) "#A8A8A8" else "#6B6B6B")
        var windowBackground = Color.parseColor(if (isDarkMode) "#121212" else "#FFFFFF")
        var tertiaryBackground = Color.parseColor(if (isDarkMode) "#2A2A2A" else "#F1F3F5")
        var containerColor = Color.parseColor(if (isDarkMode) "#1E1E1E" else "#FFFFFF")
        var leftBubbleColor = Color.parseColor(if (isDarkMode) "#2C2C2C" else "#EEF1F4")
        var hintColor = Color.parseColor(if (isDarkMode) "#808080" else "#9E9E9E")
        var formFieldBorder = Color.parseColor(if (isDarkMode) "#4A4A4A" else "#D0D5DA")
        var errorColor = Color.parseColor(if (isDarkMode) "#FF6B6B" else "#D93025")
        var iconTint = Color.parseColor(if (isDarkMode) "#BDBDBD" else "#5F6368")
        var dividerColor = Color.parseColor(if (isDarkMode) "#333333" else "#E0E0E0")

        fun setColorPrimary(color: Int) = apply { colorPrimary = color }
        fun setColorPrimaryDark(color: Int) = apply { colorPrimaryDark = color }
        fun setColorAccent(color: Int) = apply { colorAccent = color }
        fun setColorOnPrimary(color: Int) = apply { colorOnPrimary = color }
        fun setNavBarTextColor(color: Int) = apply { navBarTextColor = color }
        fun setTextColorPrimary(color: Int) = apply { textColorPrimary = color }
        fun setTextColorSecondary(color: Int) = apply { textColorSecondary = color }
        fun setWindowBackground(color: Int) = apply { windowBackground = color }

        fun build(): ZDTheme = ZDTheme(this)
    }
}
