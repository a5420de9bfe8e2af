/*
 * roboto points to Compose's FontFamily.Default, the system default family, and does not load a
 * bundled Roboto font.
 */
package com.zoho.gc.submit

import androidx.compose.ui.text.font.FontFamily


val roboto = FontFamily.Default
