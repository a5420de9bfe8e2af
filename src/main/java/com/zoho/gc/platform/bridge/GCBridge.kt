/*
 * Handles the "launchFlow" bridge call. It reads the "url" text parameter and parses it with
 * GCUtil.parseDataFromUrl, then, on the calling Activity's UI thread, passes the parsed data and
 * its widget id to GCUtil.clearData. Every call returns null. A non-Activity context, a missing or
 * non-text url, or an exception thrown while parsing ends the call quietly.
 */
package com.zoho.gc.platform.bridge

import bridge.PlatformBridge
import android.app.Activity
import android.content.Context
import com.zoho.gc.util.GCUtil
import com.zoho.platform.ui.components.core.action.ZPActionResolver
import com.zoho.platform.ui.components.core.builder.ZPResultResolver
import com.zoho.platform.ui.components.core.resolver.ZPParamResolver
import values.Event
import values.TextValue

class GCBridge : PlatformBridge {
    override val isResolverBased: Boolean = false

    override suspend fun executeNativeMethod(
        resolverName: String,
        context: Context?,
        paramResolver: ZPParamResolver,
        actionResolver: ZPActionResolver
    ): ZPResultResolver? {
        return null
    }

    override suspend fun executeNativeMethod(
        resolverName: String,
        context: Context?,
        params: HashMap<String, Event>,
        actionHandler: ((String, HashMap<String, Event>) -> Event?)?
    ): Event? {

        if (resolverName == "launchFlow") {
            launchFlow(context, params)
        }
        return null
    }

    private fun launchFlow(context: Context?, params: HashMap<String, Event>) {
        val url = (params["url"] as? TextValue)?.value

        val activity = context as? Activity ?: return
        try {
            // The `url ?: return` leaves the whole function from inside the try, so a missing url
            // never reaches the parser.
            val data = GCUtil.parseDataFromUrl(url ?: return)
            activity.runOnUiThread {
                GCUtil.clearData(activity, data.segmentParams.widgetId, data)
            }
        } catch (e: Exception) {
            // URLs that cannot be parsed are ignored
        }
    }
}
