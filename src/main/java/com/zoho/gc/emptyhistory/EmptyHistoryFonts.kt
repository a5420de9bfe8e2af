/*
 * Supplies the empty-history UI's font family, currently just the platform default.
 */
package com.zoho.gc.emptyhistory

import androidx.compose.ui.text.font.FontFamily


internal val roboto = FontFamily.Default
