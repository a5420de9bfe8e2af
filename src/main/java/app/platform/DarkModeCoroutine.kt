package app.platform

import com.zoho.desk.platform.proto.type.ZPThemeMode

/**
 * systemDarkMode is only consulted when themeMode is System.
 */
suspend fun invoke(themeMode: ZPThemeMode, systemDarkMode: Boolean): Boolean {
    // System follows the device setting; any other mode is dark only when it is Dark
    return if (themeMode == ZPThemeMode.System) systemDarkMode else themeMode == ZPThemeMode.Dark
}
