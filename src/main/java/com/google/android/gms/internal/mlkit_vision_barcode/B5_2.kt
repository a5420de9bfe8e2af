package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.InputParamBase
import app.binding.ValueParam
import app.binding.ValueSource
import app.ui.binding.ActionLiveState
import app.ui.binding.ActionState
import app.ui.binding.CommonActionBinding
import app.ui.binding.DebounceActionLiveState
import app.ui.binding.DebounceActionState
import app.ui.binding.PickerActionNew
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPCommonAction
import com.zoho.desk.platform.proto.ui.item.ZPDebounceAction
import com.zoho.desk.platform.proto.ui.item.ZPPickerViewAction
import kotlinx.coroutines.CoroutineScope

/**
 * Binds the actions of an item to its state: each action's enabled flag is resolved through the
 * state-variable getter, and the bound action builds the request that runs it.
 */
@Suppress("UNCHECKED_CAST")
object B5_2 {
    /** The debounce time of [action] in milliseconds as it resolves now; null when unset. */
    private fun debounceTime(action: ZPDebounceAction?, getStateVariable: Function1<*, Any?>): Long? =
        action?.debounceTime?.let { param ->
            o0_2.c((getStateVariable as (InputParamBase) -> Any?)(ValueParam(param, TypedValue())) as ValueSource)
                ?.let { it.longValue ?: it.intValue?.toLong() }
        }

    /** The tap, double-tap and long-press actions of an item. */
    @JvmStatic
    fun a(action: ZPCommonAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): CommonActionBinding =
        CommonActionBinding(
            action?.onTap?.let { g(it, getStateVariable, scope) },
            action?.onDoubleTap?.let { g(it, getStateVariable, scope) },
            action?.onLongPress?.let { g(it, getStateVariable, scope) },
        )

    /** The value-change action of a picker. */
    @JvmStatic
    fun c(action: ZPPickerViewAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): PickerActionNew =
        PickerActionNew(action?.onValueChange?.let { g(it, getStateVariable, scope) })

    /** Like [a], with actions whose enabled flag follows later params. */
    @JvmStatic
    fun d(action: ZPCommonAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): CommonActionBinding =
        CommonActionBinding(
            action?.onTap?.let { i(it, getStateVariable, scope) },
            action?.onDoubleTap?.let { i(it, getStateVariable, scope) },
            action?.onLongPress?.let { i(it, getStateVariable, scope) },
        )

    /** Like [c], with an action whose enabled flag follows later params. */
    @JvmStatic
    fun e(action: ZPPickerViewAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): PickerActionNew =
        PickerActionNew(action?.onValueChange?.let { i(it, getStateVariable, scope) })

    @JvmStatic
    fun g(action: ZPAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): ActionState =
        ActionState(action, action?.actionKey, action?.methodId, action?.arguments ?: emptyList(), getStateVariable as (ValueParam) -> Any?, scope)

    @JvmStatic
    fun h(action: ZPDebounceAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): DebounceActionState =
        DebounceActionState(
            action, action?.actionKey, action?.methodId, action?.arguments ?: emptyList(), debounceTime(action, getStateVariable),
            getStateVariable as (Any) -> ValueSource, scope,
        )

    @JvmStatic
    fun i(action: ZPAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): ActionLiveState =
        ActionLiveState(action, action?.actionKey, action?.methodId, action?.arguments ?: emptyList(), getStateVariable as (Any) -> ValueSource, scope)

    @JvmStatic
    fun j(action: ZPDebounceAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): DebounceActionLiveState =
        DebounceActionLiveState(
            action, action?.actionKey, action?.methodId, action?.arguments ?: emptyList(), debounceTime(action, getStateVariable),
            getStateVariable as (Any) -> ValueSource, scope,
        )
}
