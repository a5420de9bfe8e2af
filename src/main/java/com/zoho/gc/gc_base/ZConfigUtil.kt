package com.zoho.gc.gc_base

import java.util.Locale

/**
 * Settings the host app gives the SDK: themes for light and dark mode, the locale, the referer, the
 * chat footer, and which options the chat screens hide.
 */
object ZConfigUtil {
    internal var lightTheme: ZDTheme? = null
    internal var darkTheme: ZDTheme? = null
    private var footerContent: CharSequence? = null

    /** Locale the chat asks the server for; null uses the device's. */
    @JvmStatic
    var locale: Locale? = null

    @JvmStatic
    var hideLocationSearch: Boolean = false

    @JvmStatic
    var hideLanguageSelectionOption: Boolean = false

    @JvmStatic
    var hideEndChatPopupWindow: Boolean = false

    /** Stores [theme] as the theme of its own mode (light or dark). */
    @JvmStatic
    fun setThemeBuilder(theme: ZDTheme) {
        if (theme.isDarkMode) darkTheme = theme else lightTheme = theme
    }

    @JvmStatic
    fun setReferer(referer: String) {
        ZInternalUtil.setReferer(referer)
    }

    @JvmStatic
    fun setFooterContent(content: CharSequence?) {
        footerContent = content
    }

    @JvmStatic
    fun getFooterContent(): CharSequence? = footerContent
}
