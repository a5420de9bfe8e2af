/*
 * Holds a component's size type and size value as bindable state. Each is seeded from the ZPSize
 * or a static default and can be updated from an input parameter in the given coroutine scope. Two
 * StateValue sources wrap them for readers. Separate Compose states track a chosen size type and a
 * boolean flag.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
class SizeBinding(
    size: ZPSize?,
    val getStateVariable: (Any) -> ValueSource,
    val coroutineScope: CoroutineScope
) : ComponentState(size, getStateVariable, coroutineScope) {
    /**
     * With no size or no size type, this falls back to wrapContent.
     */
    private val typeValue = e6_2.a(
        (size?.type ?: ZPSize.ZPItemSizeType.wrapContent).value,
        ZPScope.Static
    )

    fun setTypeValue(value: ZPInputParam) {
        g5_2.c(typeValue, value, coroutineScope)
    }

    private val valueSource =
        MutableStateFlow(size?.value_ ?: o0_2.b(ZPScope.Static, null))

    fun setValue(value: ZPInputParam) {
        g5_2.c(valueSource, value, coroutineScope)
    }

    private val dataHolder = StateValue(g5_2.f(typeValue, getStateVariable, coroutineScope), null, null)

    /**
     * Unlike dataHolder, this gets size?.value_?.value_ as its second argument, which is null when
     * no size value is given.
     */
    private val extraHandle =
        StateValue(g5_2.f(valueSource, getStateVariable, coroutineScope), size?.value_?.value_, null)
    private val flowState = mutableStateOf(false)
    private val stateHolder = mutableStateOf<ZPSize.ZPItemSizeType?>(null)

    fun f0(): MutableState<ZPSize.ZPItemSizeType?> = stateHolder

    fun k0(): ValueSource = extraHandle

    fun m0(): ValueSource = dataHolder

    fun q0(): MutableState<Boolean> = flowState

    /**
     * Only the state returned by f0 changes here; typeValue and the sources built from it are left
     * as they are.
     */
    fun t0(type: ZPSize.ZPItemSizeType) {
        stateHolder.value = type
    }

}
