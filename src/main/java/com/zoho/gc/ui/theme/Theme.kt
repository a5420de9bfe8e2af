/*
 * Chooses one of two fixed Material 3 color schemes from the configuration's night-mode bits,
 * colors the hosting activity's status bar to match, and wraps the content in MaterialTheme with
 * the shared Typography. The status bar update runs in a SideEffect after each successful
 * composition and is skipped in edit mode, as in layout previews.
 */
package com.zoho.gc.ui.theme

import androidx.compose.material3.MaterialTheme

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Roles not set here keep the darkColorScheme defaults; primary is themeColor in both schemes, so
 * the status bar color is the same in light and dark.
 */
private val DarkColorScheme = darkColorScheme(
    primary = themeColor,
    onPrimary = white,
    secondary = secondaryDark,
    secondaryContainer = gray,
    tertiary = tertiaryDark,
    onTertiary = onTertiaryDark,
    background = dark_bg,
    onBackground = Color.White,
    onSurface = onTertiaryDark,
    surfaceTint = themeColor,
)

private val LightColorScheme = lightColorScheme(
    primary = themeColor,
    onPrimary = white,
    secondary = secondaryLight,
    secondaryContainer = white,
    onSecondaryContainer = tertiaryLight,
    onTertiary = onTertiaryLight,
    background = light_bg,
    onBackground = Color.Black,
    onSurface = onTertiaryLight,
)

@Composable
fun GCTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            // Light status bar icons are turned off when primary has luminance above 0.5, so the
            // icons become dark on a bright bar.
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = colorScheme.primary.luminance() > 0.5f
        }
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
