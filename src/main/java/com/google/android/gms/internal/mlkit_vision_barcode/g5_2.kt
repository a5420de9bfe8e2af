package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.InputParamBase
import app.binding.ParamResolver
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Binds item properties to state flows. A property is a flow of input params; each param is
 * resolved through the screen's state-variable getter to a [ValueSource], whose current value the
 * bound flow follows until the next param arrives.
 */
object g5_2 {
    /** The values of [source] as a state flow: a state value's own flow, or a fixed value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(source: ValueSource, scope: CoroutineScope): StateFlow<TypedValue?> = when (source) {
        is StateValue -> source.toFlow(scope) as StateFlow<TypedValue?>
        is StaticValue -> MutableStateFlow(source.resolvedValue)
    }

    /**
     * The value at [dotPath] inside [value]: each segment names a field of a JSON object or an
     * index of a JSON array. Null when a segment does not lead anywhere.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(value: TypedValue, dotPath: String, localParams: Any?): TypedValue? {
        var current: TypedValue? = value
        for (segment in dotPath.split('.')) {
            if (segment.isEmpty()) continue
            val node = current ?: return null
            current = when {
                node.jsonObject != null -> node.jsonObject.fields[segment]
                node.jsonArray != null -> segment.toIntOrNull()?.let { node.jsonArray.values.getOrNull(it) }
                else -> null
            }
        }
        return current
    }

    /**
     * Rebinds a property to [value]; the flows bound to it follow. A null value (the newer item
     * does not give the property) keeps the current binding.
     */
    @JvmStatic
    fun <T> c(flow: MutableStateFlow<T>, value: T?, scope: CoroutineScope) {
        if (value == null) return
        scope.launch { flow.emit(value) }
    }

    /** A colour property bound to its state. */
    @JvmStatic
    fun d(params: StateFlow<ZPInputParam?>, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): StateFlow<TypedValue?> =
        bind(params, scope) { resolver(params, getStateVariable, scope, 0) }

    /** A font property bound to its state. */
    @JvmStatic
    fun e(params: StateFlow<ZPInputParam?>, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): StateFlow<TypedValue?> =
        bind(params, scope) { resolver(params, getStateVariable, scope, 1) }

    /** A plain value property bound to its state. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(params: StateFlow<ZPInputParam?>, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): StateFlow<TypedValue?> =
        bind(params, scope) {
            a((getStateVariable as (InputParamBase) -> Any?)(ValueParam(params.value, TypedValue())) as ValueSource, scope)
        }

    @Suppress("UNCHECKED_CAST")
    private fun resolver(params: StateFlow<ZPInputParam?>, getStateVariable: Function1<*, Any?>, scope: CoroutineScope, kind: Int): StateFlow<TypedValue?> =
        ParamResolver(params, getStateVariable as (InputParamBase) -> Any?, scope, kind).invoke() as StateFlow<TypedValue?>

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun bind(params: StateFlow<ZPInputParam?>, scope: CoroutineScope, current: () -> StateFlow<TypedValue?>): StateFlow<TypedValue?> =
        params.flatMapLatest { current() }.stateIn(scope, SharingStarted.Eagerly, current().value)
}
