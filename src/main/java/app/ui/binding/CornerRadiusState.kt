/*
 * Holds one mutable flow per corner of a ZPCornerRadius and exposes each corner as a ValueSource
 * for binding. Each flow is seeded from the proto. Its ValueSource is a StateValue built from what
 * g5_2.f returns for that flow, plus the corner's raw value_. The four methods below later pass
 * new corner params into the same flows through g5_2.c, all on the shared coroutine scope.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPCornerRadius
import kotlinx.coroutines.CoroutineScope
class CornerRadiusState(
    radius: ZPCornerRadius?,
    private val getStateVariable: Function1<*, Any?>,
    private val coroutineScope: CoroutineScope
) : CornerRadiusBinding {
    // Corners missing from the proto start as a static 0
    private val topLeftFlow = MutableStateFlow(radius?.topLeft ?: o0_2.b(ZPScope.Static, 0.0f))
    /**
     * Reads the top-left corner; the raw value_ argument is null when the proto had no top-left
     * corner.
     */
    val dataValue: ValueSource =
        StateValue(
            g5_2.f(topLeftFlow, getStateVariable, coroutineScope),
            radius?.topLeft?.value_,
            null
        )
    private val topRightFlow = MutableStateFlow(radius?.topRight ?: o0_2.b(ZPScope.Static, 0.0f))
    /**
     * Reads the top-right corner, using the same pattern as dataValue.
     */
    val extraValue: ValueSource =
        StateValue(
            g5_2.f(topRightFlow, getStateVariable, coroutineScope),
            radius?.topRight?.value_,
            null
        )
    private val bottomLeftFlow = MutableStateFlow(radius?.bottomLeft ?: o0_2.b(ZPScope.Static, 0.0f))
    /**
     * Reads the bottom-left corner.
     */
    val dataHistory: ValueSource =
        StateValue(
            g5_2.f(bottomLeftFlow, getStateVariable, coroutineScope),
            radius?.bottomLeft?.value_,
            null
        )
    private val bottomRightFlow = MutableStateFlow(radius?.bottomRight ?: o0_2.b(ZPScope.Static, 0.0f))
    /**
     * Reads the bottom-right corner.
     */
    val dataTarget: ValueSource =
        StateValue(
            g5_2.f(bottomRightFlow, getStateVariable, coroutineScope),
            radius?.bottomRight?.value_,
            null
        )


    /**
     * Passes param to the top-right corner flow, which backs extraValue.
     */
    fun setInputParamEnabled(param: ZPInputParam?) {
        g5_2.c(topRightFlow, param, coroutineScope)
    }

    /**
     * Passes param to the bottom-right corner flow, which backs dataTarget.
     */
    fun setInputParamVisible(param: ZPInputParam?) {
        g5_2.c(bottomRightFlow, param, coroutineScope)
    }

    /**
     * Passes param to the bottom-left corner flow, which backs dataHistory.
     */
    fun hideInputParam(param: ZPInputParam?) {
        g5_2.c(bottomLeftFlow, param, coroutineScope)
    }

    /**
     * Passes param to the top-left corner flow, which backs dataValue.
     */
    fun clearInputParam(param: ZPInputParam?) {
        g5_2.c(topLeftFlow, param, coroutineScope)
    }
}
