/*
 * Enumerates five platform settings, each bound to a fixed string key that getKey returns
 * unchanged.
 */
package com.zoho.platform.base.manager

enum class ZPlatformConstants(private val key: String) {
    LOCALE("ZPlatformLocale"),
    THEME("ZPlatformTheme"),
    THEME_MODE("ZPlatformThemeMode"),
    FONT("ZPlatformFont"),
    TEXT_TO_SPEECH_CONFIG("ZPlatformTextToSpeechConfig");

    public companion object {
    }

    fun getKey(): String = key
}
