package com.zoho.gc.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Theme color shared by the gc UI.
 */
val themeColor = Color(0xFF4350AF)

/** The brand colour, also handed to the chat's theme (GCUtil.showGCChat). */
@JvmName("brandThemeColor")
fun getThemeColor(): Color = themeColor
