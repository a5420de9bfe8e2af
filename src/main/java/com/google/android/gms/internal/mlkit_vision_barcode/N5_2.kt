/*
 * Wraps an item's optional size, its state-variable getter and a coroutine scope into a SizeData
 * that binds the size's dimensions to state.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.InputParamBase
import app.binding.ValueSource
import app.ui.binding.SizeData
import com.zoho.desk.platform.proto.ui.item.ZPSize
import kotlinx.coroutines.CoroutineScope

/** Binds the dimensions of an item's size to its state. */
@Suppress("UNCHECKED_CAST")
object N5_2 {
    /**
     * Casts the untyped getter to the InputParamBase-to-ValueSource form that SizeData takes.
     */
    @JvmStatic
    fun b(size: ZPSize?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): SizeData =
        SizeData(size, getStateVariable as (InputParamBase) -> ValueSource, scope)

    /**
     * Delegates to b, so both methods build the same SizeData from the same arguments.
     */
    @JvmStatic
    fun c(size: ZPSize?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope): SizeData = b(size, getStateVariable, scope)
}
