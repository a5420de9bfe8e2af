package com.zoho.gc.gc_base

import android.content.res.Configuration

/**
 * State the SDK shares between its screens: the night-mode flags of the current screen (which pick
 * the light or dark theme), the service of each app id, the token hooks and asap hooks the host
 * registers per app id, and the referer sent with each request.
 */
object ZInternalUtil {

    enum class ZDServiceType {
        GC,
        ZIA,
        BM,
        ANSWER_BOT
    }

    @JvmStatic
    var serviceType: ZDServiceType? = null

    /** Service of each app id (bot id or flow id). */
    @JvmStatic
    val serviceMap: HashMap<String, ZDServiceType> = HashMap()

    /** Token hook of each app id; the request waits until the hook answers. */
    @JvmStatic
    val tokenHookMap: HashMap<String, ZDChatCallback.ZDHook> = HashMap()

    /** Asap hook of each app id; an app id without one gets a hook that does nothing. */
    @JvmStatic
    val asapHookMap: HashMap<String, ZDChatCallback.ZDAsapHook> = HashMap()

    private var nightModeFlags: Int = Configuration.UI_MODE_NIGHT_UNDEFINED
    private var referer: String = ""

    /** Takes `uiMode and UI_MODE_NIGHT_MASK` of the current configuration. */
    @JvmStatic
    fun setNightModeFlags(flags: Int) {
        nightModeFlags = flags
    }

    @JvmStatic
    fun isDarkMode(): Boolean = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

    /** The theme the host set for the current mode, else the mode's default theme. */
    @JvmStatic
    fun getCurrentThemeBuilder(): ZDTheme {
        val dark = isDarkMode()
        return (if (dark) ZConfigUtil.darkTheme else ZConfigUtil.lightTheme)
            ?: ZDTheme.Builder(dark).build()
    }

    @JvmStatic
    fun getASAPHook(appId: String): ZDChatCallback.ZDAsapHook = asapHookMap[appId] ?: NoOpAsapHook()

    @JvmStatic
    fun getReferer(): String = referer

    @JvmStatic
    fun setReferer(value: String) {
        referer = value
    }
}
