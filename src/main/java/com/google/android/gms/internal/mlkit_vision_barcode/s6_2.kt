package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Color
import com.zoho.platform.ui.component.webview.view.util.WebViewCommand
import java.util.Locale

/** Project helper (shrinker name) of the web editor: builds the JavaScript it sends to its page. */
object s6_2 {
    /** A colour as CSS text, e.g. "rgba(255, 0, 0, 0.5)". */
    @JvmStatic
    fun a(color: Int): String = String.format(
        Locale.ROOT, "rgba(%d, %d, %d, %.3f)",
        Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f
    )

    /**
     * The call of [command] with [args] written as JavaScript literals: strings must come quoted
     * (JSONObject.quote), JSON text, numbers and booleans as they are.
     */
    @JvmStatic
    fun b(command: WebViewCommand, vararg args: Any?): String =
        "ZDCWebView." + command.function + args.joinToString(", ", "(", ");")
}
