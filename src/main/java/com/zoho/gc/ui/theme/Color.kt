package com.zoho.gc.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Theme color shared by the gc UI.
 */
val themeColor = Color(0xFF4350AF)

/** The brand colour, also handed to the chat's theme (GCUtil.showGCChat). */
@JvmName("brandThemeColor")
fun getThemeColor(): Color = themeColor

val white = Color(0xFFFFFFFF)
val gray = Color(0xFF8E8E93)
val dark_bg = Color(0xFF121212)
val light_bg = Color(0xFFF6F7FB)
val secondaryLight = Color(0xFFE7E9F5)
val secondaryDark = Color(0xFF2A2D3E)
val tertiaryLight = Color(0xFF1F1F29)
val tertiaryDark = Color(0xFFE7E9F5)
val onTertiaryLight = Color(0xFF1F1F29)
val onTertiaryDark = Color(0xFFE7E9F5)

/** Tint of the use-link field's paste icon. */
fun getUrlPaste(): Color = themeColor

/** Tint of the use-link field's error icon and text (not a link). */
fun getUrlError(): Color = Color(0xFFC62828)

/** Tint of the use-link field's warning icon and text (a link, but no flow link). */
fun getUrlWarning(): Color = Color(0xFFE09B00)
