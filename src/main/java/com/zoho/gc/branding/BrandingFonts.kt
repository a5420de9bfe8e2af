package com.zoho.gc.branding

import androidx.compose.ui.text.font.FontFamily


/**
 * Single shared font value that composables can reference instead of FontFamily.Default.
 */
val roboto: FontFamily = FontFamily.Default
