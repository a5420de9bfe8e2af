package com.zoho.gc.historyserachvariant

import androidx.compose.ui.text.font.FontFamily


/**
 * Read once from FontFamily.Default when this file's class initializes.
 */
val roboto: FontFamily = FontFamily.Default
