package com.zoho.gc.gallerybutton

import androidx.compose.ui.text.font.FontFamily


/**
 * This mirrors flashbutton's roboto, and both resolve to FontFamily.Default.
 */
val roboto: FontFamily = FontFamily.Default
