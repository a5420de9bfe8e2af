package com.zoho.gc.flashbutton

import androidx.compose.ui.text.font.FontFamily


/**
 * This is the same FontFamily.Default value that gallerybutton declares under the same name.
 */
val roboto: FontFamily = FontFamily.Default
