/*
 * Exposes Compose's default font family as a package-level value named roboto.
 */
package com.zoho.gc.campermission

import androidx.compose.ui.text.font.FontFamily


val roboto = FontFamily.Default
