/*
 * Declares the roboto font family, mapped to the platform default.
 */
package com.zoho.gc.appnamelayout

import androidx.compose.ui.text.font.FontFamily

val roboto: FontFamily = FontFamily.Default
