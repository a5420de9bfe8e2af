package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.flow.StateFlow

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
            // A list row hands its values as state flows; a method call as plain typed values.
            return when (val local = localParams[input.name]) {
                is StateFlow<*> -> StateValue(local as StateFlow<TypedValue?>, param.defaultValue, input.jsonDotPath)
                else -> StaticValue(local as TypedValue?, param.defaultValue, input.jsonDotPath)
            }
        }
        return (getStateVariable as (InputParamBase) -> Any?)(param) as ValueSource
    }
}
