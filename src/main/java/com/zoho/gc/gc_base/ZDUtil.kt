package com.zoho.gc.gc_base

import android.text.TextUtils
import android.view.View
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * Chat state shared by the SDK and the host: the current session, the chat locale, whether the
 * init calls of each service have completed, and the status-bar and text-direction helpers of the
 * chat screens.
 */
object ZDUtil {
    @JvmStatic
    var sessionId: String? = null

    /** Locale of the chat language; null keeps the device's. */
    @JvmStatic
    var locale: Locale? = null

    /** True while a flow (not a bot) is shown. */
    @JvmStatic
    var isGCFlowDisplayed: Boolean = false

    @JvmStatic
    val isInitOperationCompletedForGC = MutableLiveData(false)

    @JvmStatic
    val isInitOperationCompletedForBM = MutableLiveData(false)

    @JvmStatic
    val isInitOperationCompletedForAnswerBot = MutableLiveData(false)

    /** Colours the status bar with the theme's dark primary and picks light or dark icons to match. */
    @JvmStatic
    fun applyStatusBarTheme(window: Window, view: View) {
        val theme = ZInternalUtil.getCurrentThemeBuilder()
        @Suppress("DEPRECATION")
        window.statusBarColor = theme.colorPrimaryDark
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(theme.colorPrimaryDark) > 0.5
    }

    /** Lays [view] out right to left when the chat locale is written that way. */
    @JvmStatic
    fun setLayoutAndTextDirection(view: View?) {
        if (view == null) return
        val rtl = TextUtils.getLayoutDirectionFromLocale(locale ?: Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        view.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        view.textDirection = if (rtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
    }
}
