package com.zoho.gc.ui.theme

import androidx.compose.material3.k5_2
import androidx.compose.ui.text.h0_2
import com.zoho.gc.R
import kotlin.collections.d_2
import u2.d0_2
import u2.r_2
import u2.w_2
import v2.a_2
import v2.b_2
import v2.c_2

val fontName = b_2()

val provider = a_2(
    R.array.com_google_android_gms_fonts_certs
)

/**
 * Roboto is the only entry, so every style using this family asks the certificate-backed provider
 * for that one face.
 */
val fontFamily: t_2 = w_2(
    d_2.e(
        arrayOf<r_2>(
            c_2("Roboto", provider, d0_2.g, true)
        )
    )
)

// The trailing numbers are the masks of parameters left at their defaults
val Typography = k5_2(
    h0_2(
        0L,
        yc.r_2.m(16),
        d0_2.e,
        null,
        fontFamily,
        yc.r_2.l(0.5),
        null,
        null,
        0,
        yc.r_2.m(24),
        null,
        null,
        16645977
    ),
    32759
)
