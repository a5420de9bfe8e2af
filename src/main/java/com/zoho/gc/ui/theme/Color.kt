package com.zoho.gc.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Theme color shared by the gc UI.
 */
val themeColor = Color(0xFF4350AF)
