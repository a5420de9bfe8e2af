package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.fab2.TypedValueConverter
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor

/** Builds input params from plain values, and reads the current value of a value source. */
object o0_2 {
    /**
     * An input param of [scope] holding [value] as a typed value; null leaves the value unset. A
     * theme colour is kept as a colour value.
     */
    @JvmStatic
    fun b(scope: ZPScope, value: Any?): ZPInputParam = ZPInputParam(
        value_ = when (value) {
            null -> null
            is ZPThemeColor -> TypedValue(colorValue = value)
            else -> TypedValueConverter.toTypedValue(value)
        },
        scope = scope,
    )

    /** The value [source] holds now; null for a null source. */
    @JvmStatic
    fun c(source: ValueSource?): TypedValue? = when (source) {
        is StateValue -> source.resolveValue()
        is StaticValue -> source.resolvedValue
        null -> null
    }
}
