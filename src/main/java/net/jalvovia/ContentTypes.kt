package net.jalvovia

import com.google.android.gms.internal.mlkit_vision_barcode.E0_2
import request.ActionEngine
import response.ActionHolder
import message.AdapterProvider

/**
 * The `Content-Type` header, if present.
 */
val ActionEngine.requestContentType: AdapterProvider?
    get() {
        val value = headers.get("Content-Type")
        // An absent header gives null instead of being parsed.
        return if (value != null) E0_2.a(value) else null
    }

/**
 * Sets the `Content-Type` header.
 * This may replace any existing `Content-Type` headers.
 */
fun ActionEngine.setContentType(type: AdapterProvider) {
    val value = type.toString()
    val builder = headers
    // The value is checked before existing values are cleared, so a rejected value removes
    // nothing.
    builder.validateValue(value)
    val headerValues = builder.ensureValues("Content-Type")
    // Clearing and then adding leaves exactly one Content-Type value.
    headerValues.clear()
    headerValues.add(value)
}

/**
 * The response body's media type, if one is present.
 */
val ActionHolder.responseContentType: AdapterProvider?
    get() {
        val value = headers.get("Content-Type")
        return if (value != null) E0_2.a(value) else null
    }
