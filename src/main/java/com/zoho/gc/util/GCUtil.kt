/*
 * Turns a shared flow link into GCData and opens the chat flow it names. parseDataFromUrl splits
 * the link into a base URL, org and flow ids, and decoded query pairs. showGCChat then themes the
 * chat for the current day or night mode, sets the referer, stores the query pairs as session
 * variables and launches the flow on the main thread. clearData wipes a bot's stored data first
 * and then opens the chat the same way. getDateString and decodeBitmapUri are standalone helpers
 * with no shared state.
 */
package com.zoho.gc.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.zoho.gc.ZohoGC
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.pojo.GCData
import com.zoho.gc.pojo.GCSegmentParams
import androidx.compose.ui.graphics.toArgb
import com.zoho.gc.ui.theme.getThemeColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

class GCUtil {
    companion object {
        /** Where a history row's link came from. */
        enum class SOURCE { QR_CODE, TEXT_INPUT }

        /** Formats a history row's updatedDate (epoch milliseconds as text) with [pattern]. */
        fun getDateString(epochMillis: String, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(epochMillis.toLongOrNull() ?: 0L))

        /** Decodes the picked gallery image for QR scanning; null when it cannot be read. */
        fun decodeBitmapUri(context: Context, uri: Uri): Bitmap? =
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

        /**
         * Both callbacks open the chat, so the flow for gcData is shown whether or not clearing
         * the stored data for widgetId succeeded.
         */
        fun clearData(context: Context, widgetId: String, gcData: GCData) {
            ZohoGC.clearData(context = context, botId = widgetId, clearCallback = object :
                ZDChatCallback.ZDClearDataCallback {
                override fun onFailed(exception: Exception) {
                    showGCChat(context, gcData)
                }

                override fun onSuccess() {
                    showGCChat(context, gcData)
                }
            })
        }

        fun parseDataFromUrl(url: String): GCData {
            // Groups: 1 is the optional scheme, 2 is the host up to the first '/', '?' or '#', 3
            // is the path up to '?' or '#', and 4 is the query after any '?' up to '#'. Without a
            // scheme, baseUrl is the bare host.
            val regexPattern = "^(https?://)?([^/?#]+)(/[^?#]+)?\\?*(([^#]*))?"
            val regex = Regex(regexPattern)
            val matchResult = regex.find(url) ?: throw IllegalArgumentException("Invalid URL format")

            val protocol = matchResult.groupValues[1]
            val domain = matchResult.groupValues[2]
            val path = matchResult.groupValues[3]
            val queryParams = matchResult.groupValues[4]

            // Parse orgId and widgetId from the path
            val pathRegex = Regex("/org/([^/]+)/flows/([^/]+)(/.*)?")
            // Example: path '/org/7/flows/42/x' gives orgId '7' and widgetId '42'. An empty path,
            // or one without this shape, throws.
            val pathMatchResult =
                pathRegex.find(path) ?: throw IllegalArgumentException("Invalid path format")
            val orgId = pathMatchResult.groupValues[1]
            val widgetId = pathMatchResult.groupValues[2]

            val segmentParams = GCSegmentParams(orgId, widgetId)

            // Parse remaining query parameters
            val queryParamsList = mutableListOf<HashMap<String, Any>>()
            // The decoded text is only used to test for emptiness. Each pair below is split on the
            // raw query, so an encoded '&' or '=' inside a value stays part of that value.
            val decodedQueryParam = URLDecoder.decode(queryParams, "UTF-8")
            if (decodedQueryParam.isNotEmpty()) {
                val paramList = queryParams.split("&")
                for (param in paramList) {
                    // Example: 'a=1&b=x%20y' yields {name a, value 1} and {name b, value 'x y'}. A
                    // pair without '=' makes the destructuring throw, and any text after a second
                    // '=' is dropped.
                    val (name, value) = param.split("=")
                    val paramMap = hashMapOf<String, Any>(
                        "name" to URLDecoder.decode(name, "UTF-8"),
                        "value" to URLDecoder.decode(value, "UTF-8")
                    )
                    queryParamsList.add(paramMap)
                }
            }

            // Construct and return GCData object
            return GCData(baseUrl = "$protocol$domain", segmentParams = segmentParams, queryParams = ArrayList(queryParamsList))
        }

        /**
         * context must be an Activity, because the launched coroutine casts it for showFlow.
         */
        fun showGCChat(
            context: Context,
            gcData: GCData,
            serviceOrigin: String = Constants.GC_APP
        ) {
            val currentNightMode =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // Only a definite day or night mode sets a theme; an undefined mode leaves the earlier
            // theme builder in place. Both branches use the same accent, primary and dark colors
            // and differ only in the dark flag.
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    // Night mode is not active, we are in day time
                    ZConfigUtil.setThemeBuilder(
                        ZDTheme.Builder(false)
                            .setColorAccent(getThemeColor().toArgb())
                            .setColorPrimary(getThemeColor().toArgb())
                            .setColorPrimaryDark(getThemeColor().toArgb())
                            .build()
                    )
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    // Night mode is active, we are in night time
                    ZConfigUtil.setThemeBuilder(
                        ZDTheme.Builder(true)
                            .setColorAccent(getThemeColor().toArgb())
                            .setColorPrimary(getThemeColor().toArgb())
                            .setColorPrimaryDark(getThemeColor().toArgb())
                            .build()
                    )
                }
            }
            ZConfigUtil.setReferer(serviceOrigin)

            // Session variables are keyed by the flow id and are only sent when the link carried
            // query pairs.
            if (gcData.queryParams.isNotEmpty()) {
                ZohoGC.setSessionVariables(gcData.segmentParams.widgetId, gcData.queryParams)
            }
            // showFlow runs in a new coroutine on the main dispatcher that no caller scope owns,
            // so nothing cancels it along with the caller.
            CoroutineScope(Dispatchers.Main).launch {
                ZohoGC.showFlow(
                    activity = context as Activity,
                    orgId = gcData.segmentParams.orgId,
                    flowId = gcData.segmentParams.widgetId,
                    domain = gcData.baseUrl,
                    preferredLanguage = ""
                )
            }
        }

    }
}
