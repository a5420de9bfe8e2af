package com.zoho.gc.ui.theme

import androidx.compose.material3.MaterialTheme

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.material3.j1_2
import androidx.compose.material3.m1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.b1_2
import f1.a_2
import g1.s0_2
import y1.s_2
import y3.p2_2

private val DarkColorScheme = j1_2(
    themeColor,
    white,
    a_2.o,
    a_2.h,
    a_2.d,
    secondaryDark,
    a_2.i,
    gray,
    a_2.j,
    tertiaryDark,
    onTertiaryDark,
    a_2.z,
    a_2.l,
    dark_bg,
    s_2.c,
    a_2.q,
    onTertiaryDark,
    a_2.y,
    a_2.k,
    themeColor,
    a_2.e,
    a_2.c,
    a_2.a,
    a_2.f,
    a_2.b,
    a_2.g,
    a_2.m,
    a_2.n,
    a_2.p,
    a_2.r,
    a_2.x,
    a_2.s,
    a_2.t,
    a_2.u,
    a_2.v,
    a_2.w
)

// The last argument is the mask of parameters left at their defaults
private val LightColorScheme = m1_2.e(
    themeColor,
    white,
    secondaryLight,
    white,
    tertiaryLight,
    onTertiaryLight,
    light_bg,
    s_2.b,
    onTertiaryLight,
    -91812
)

/**
 * Dark mode follows the configuration's night flag unless the caller passes darkTheme explicitly.
 */
@Composable
fun GCTheme(
    darkTheme: Boolean = (b1_2.a.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    val view = b1_2.f.current
    // Skipped in edit mode, where the view's context need not be an Activity and the cast below
    // would fail.
    if (!view.isInEditMode) {
        s0_2.d {
            // This cast throws if the view is hosted outside an Activity.
            val window = (view.context as Activity).window
            // The status bar is tinted from the same scheme that is passed on to the content
            // below.
            window.statusBarColor = androidx.compose.ui.graphics.a_2.s(colorScheme.f)
            p2_2(window, view).a(!darkTheme)
        }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
