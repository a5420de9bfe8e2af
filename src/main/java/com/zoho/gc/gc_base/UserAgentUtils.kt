/*
 * Builds the user-agent and referer strings that HeaderInterceptor sends and caches them in
 * top-level variables. Each is computed on the first call that finds its cache empty and reused
 * after that.
 */
package com.zoho.gc.gc_base

import android.os.Build
import android.text.TextUtils

fun getUserAgent(): String {
    if (TextUtils.isEmpty(cachedUserAgent)) {
        // The platform's http.agent property is used when set. Only an empty or null value falls
        // through to the string built from Build fields.
        cachedUserAgent = System.getProperty("http.agent")
        if (TextUtils.isEmpty(cachedUserAgent)) {
            // Fall back to a user agent built from the device's build info
            cachedUserAgent = StringBuilder().run {
                append("(")
                append("Linux; ")
                append("Android ")
                append(Build.VERSION.RELEASE).append("; ")
                append(Build.MODEL).append(" Build/")
                append(Build.DISPLAY)
                append(")")
                toString()
            }
        }
    }

    // This cannot be null here, because each branch above assigns a non-empty string.
    return cachedUserAgent!!
}

fun getReferer(): String {
    if (TextUtils.isEmpty(cachedReferer)) cachedReferer =
        ZInternalUtil.getReferer() + " v1.4.7"
    return cachedReferer!!
}

private var cachedUserAgent: String? = null
private var cachedReferer: String? = null
