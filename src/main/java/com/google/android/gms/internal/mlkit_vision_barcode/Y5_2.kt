package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.InputParamBase
import app.binding.StaticValue
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope

/** Resolves input params inside a method call, where the call's own params come first. */
object Y5_2 {
    /**
     * The value source of [param]: a method-scoped param named in [localParams] takes the call's
     * value; any other param is resolved through the screen's state-variable getter.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        param: InputParamBase,
        getStateVariable: Function1<*, Any?>,
        localParams: Map<String, Any?>,
        parentArgs: List<Any?>,
    ): ValueSource {
        val input = param.inputParam()
        if (input != null && input.scope == ZPScope.Method && localParams.containsKey(input.name)) {
            return StaticValue(localParams[input.name] as TypedValue?, param.defaultValue, input.jsonDotPath)
        }
        return (getStateVariable as (InputParamBase) -> Any?)(param) as ValueSource
    }
}
