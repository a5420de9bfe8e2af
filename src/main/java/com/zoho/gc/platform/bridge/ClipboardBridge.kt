/*
 * Answers the "readText" bridge call with the first item of the system clipboard's primary clip.
 * Any other name returns null, and so does the resolver-based overload. A null context, a missing
 * clipboard service, no clip or an empty clip all give an empty TextValue, so "readText" never
 * yields null.
 */
package com.zoho.gc.platform.bridge

import bridge.PlatformBridge
import android.content.ClipboardManager
import android.content.Context
import com.zoho.platform.ui.components.core.action.ZPActionResolver
import com.zoho.platform.ui.components.core.builder.ZPResultResolver
import com.zoho.platform.ui.components.core.resolver.ZPParamResolver
import values.Event
import values.TextValue

/**
 * Native bridge that returns the current clipboard text as a [TextValue].
 */
class ClipboardBridge : PlatformBridge {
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
        return if (resolverName == "readText") {
            readText(context)
        } else null
    }

    private fun readText(context: Context?): Event {
        if (context == null) return TextValue("")

        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

        // itemCount is checked before getItemAt(0) so an empty clip ends in empty text.
        // coerceToText turns non-text items, such as URIs, into a text form.
        val text = clipboard
            ?.primaryClip
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()

        return TextValue(text ?: "")
    }
}
