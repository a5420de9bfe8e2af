/*
 * isValidGCUrl accepts only the listed origins. isValidUrl matches a loose host pattern that needs
 * at least two dots, and it returns false for null.
 */
package com.zoho.gc.util

import java.util.regex.Pattern

class UrlUtil {

    companion object {
        fun isValidGCUrl(url: String): Boolean {
            val validUrls = listOf("https://gcmobile.vendorpublic.example", "https://gc.vendorpublic.example", "https://gc.vendor.example")
            return validUrls.any { url.startsWith(it) && (url.length == it.length || url[it.length] in "/?#") }
        }

        fun isValidUrl(url: String?): Boolean {
            val urlPattern = Pattern.compile(
                "^(https?://)?(([^:/\\s]+\\.)[^:/\\s]+\\.[a-zA-Z]+)\\?*(/\\S*)?$"
            )
            val matcher = urlPattern.matcher(url ?: return false)
            return matcher.matches()
        }
    }
}
