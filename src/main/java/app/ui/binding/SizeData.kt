/*
 * Keeps one dimension's size type and value as flows of input params, each read through a
 * StateValue. Later definitions change them through setTypeValue and setValue2 without the holder
 * being rebuilt.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One bound dimension of an item (width, height, or a min or max of them): its size type
 * (wrapContent when unset) and its value.
 */
class SizeData(
    size: ZPSize?,
    getStateVariable: (InputParamBase) -> ValueSource,
    private val scope: CoroutineScope,
) {
    /**
     * Built from the enum's numeric value, so a ZPSize with no type starts from wrapContent's
     * value. Unlike value, type's StateValue gets null instead of the definition's value.
     */
    private val typeParam = MutableStateFlow<ZPInputParam?>(
        o0_2.b(ZPScope.Static, (size?.type ?: ZPSize.ZPItemSizeType.wrapContent).value)
    )
    private val valueParam = MutableStateFlow(size?.value_)

    val type: ValueSource = StateValue(g5_2.f(typeParam, getStateVariable, scope), null, null)

    val value: ValueSource = StateValue(g5_2.f(valueParam, getStateVariable, scope), size?.value_?.value_, null)

    /**
     * Writes into the flow that value reads, through g5_2.c; setTypeValue does the same for type.
     */
    fun setValue2(param: ZPInputParam?) {
        g5_2.c(valueParam, param, scope)
    }

    fun setTypeValue(param: ZPInputParam?) {
        g5_2.c(typeParam, param, scope)
    }
}
