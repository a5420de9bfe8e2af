package app.ui.binding

import androidx.camera.camera2.internal.d0_2
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPCornerRadius
import k8.G_2
import n8.c0_2

/**
 * The corners are exposed under inherited names: dataValue is top-left, extraValue top-right,
 * dataHistory bottom-left and dataTarget bottom-right.
 */
class CornerRadiusState(
    radius: ZPCornerRadius?,
    private val getStateVariable: Function1<Any?, Any?>,
    private val coroutineScope: G_2
) : d0_2(radius, getStateVariable, coroutineScope) {
    // Corners missing from the proto start as a static 0
    private val topLeftFlow = c0_2.c(radius?.topLeft ?: o0_2.b(ZPScope.Static, 0.0f))
    override val dataValue: ValueSource =
        StateValue(
            initialValue =
            g5_2.f(topLeftFlow, getStateVariable, coroutineScope),
            initialTypedValue = radius?.topLeft?.value_,
            null
        )
    private val topRightFlow = c0_2.c(radius?.topRight ?: o0_2.b(ZPScope.Static, 0.0f))
    override val extraValue: ValueSource =
        StateValue(
            initialValue =
            g5_2.f(topRightFlow, getStateVariable, coroutineScope),
            initialTypedValue = radius?.topRight?.value_,
            null
        )
    private val bottomLeftFlow = c0_2.c(radius?.bottomLeft ?: o0_2.b(ZPScope.Static, 0.0f))
    override val dataHistory: ValueSource =
        StateValue(
            initialValue =
            g5_2.f(bottomLeftFlow, getStateVariable, coroutineScope),
            initialTypedValue = radius?.bottomLeft?.value_,
            null
        )
    private val bottomRightFlow = c0_2.c(radius?.bottomRight ?: o0_2.b(ZPScope.Static, 0.0f))
    override val dataTarget: ValueSource =
        StateValue(
            initialValue =
            g5_2.f(bottomRightFlow, getStateVariable, coroutineScope),
            initialTypedValue = radius?.bottomRight?.value_,
            null
        )


    /**
     * These overrides each route a param to one corner. setInputParamEnabled feeds top-right,
     * setInputParamVisible bottom-right, hideInputParam bottom-left and clearInputParam top-left.
     * DropdownState relies on this mapping.
     */
    override fun setInputParamEnabled(param: ZPInputParam?) {
        g5_2.c(topRightFlow, param, coroutineScope)
    }

    override fun setInputParamVisible(param: ZPInputParam?) {
        g5_2.c(bottomRightFlow, param, coroutineScope)
    }

    override fun hideInputParam(param: ZPInputParam?) {
        g5_2.c(bottomLeftFlow, param, coroutineScope)
    }

    override fun clearInputParam(param: ZPInputParam?) {
        g5_2.c(topLeftFlow, param, coroutineScope)
    }
}
