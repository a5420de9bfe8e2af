package com.google.android.gms.internal.mlkit_vision_barcode

import app.actions.SystemMethodExecutor
import com.zoho.desk.platform.proto.type.TypedValue

/** Converts a typed value to text. */
object r0_2 {
    /** The value as text: a scalar's own text, a JSON value as JSON; null when it holds nothing. */
    @JvmStatic
    fun a(value: TypedValue): String? = SystemMethodExecutor.text(value)
}
