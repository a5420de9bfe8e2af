package app.sdk

import com.zoho.platform.base.manager.ZPlatformConstants

/**
 * Each key is derived from appId and one ZPlatformConstants key; the getters differ only in the
 * constant they use.
 */
object AppFileNames
{
    fun getFontKey(appId: String): String {
        return appId + ZPlatformConstants.FONT.getKey()

    }
    fun getLocaleKey(appId: String): String {
        return appId + ZPlatformConstants.LOCALE.getKey()
    }
    fun getThemeKey(appId: String): String {
        return appId + ZPlatformConstants.THEME.getKey()
    }
    fun getThemeModeKey(appId: String): String {
        return appId + ZPlatformConstants.THEME_MODE.getKey()
    }
}

/** The key under which an app's own stored state is kept in its DataStore. */
fun ZPlatformConstants.Companion.appStoreKey(appId: String): String = appId + "_app_store"
