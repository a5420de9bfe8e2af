/*
 * Builds a Roboto family loaded through the Google Play services downloadable-fonts provider,
 * checked against a certificate array resource, and a Typography that applies it to bodyLarge.
 */
package com.zoho.gc.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.unit.sp
import com.zoho.gc.R

val fontName = GoogleFont("Roboto")

val provider = GoogleFont.Provider(
    providerAuthority = "com.google.android.gms.fonts",
    providerPackage = "com.google.android.gms",
    certificates = R.array.com_google_android_gms_fonts_certs
)

/**
 * Only the Normal weight is registered for this family.
 */
val fontFamily: FontFamily = FontFamily(
    listOf(
        Font(googleFont = fontName, fontProvider = provider, weight = FontWeight.Normal)
    )
)

// Only bodyLarge differs from the material3 defaults
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)
