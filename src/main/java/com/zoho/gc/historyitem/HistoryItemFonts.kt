/*
 * Exposes a font family named roboto that is simply Compose's platform default family.
 */
package com.zoho.gc.historyitem

import androidx.compose.ui.text.font.FontFamily


val roboto: FontFamily = FontFamily.Default
