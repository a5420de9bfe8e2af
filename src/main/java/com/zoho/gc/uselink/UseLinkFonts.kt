package com.zoho.gc.uselink

import androidx.compose.ui.text.font.FontFamily


/**
 * Exposes FontFamily.Default under the name roboto within this package.
 */
val roboto: FontFamily = FontFamily.Default
