package app.ui.binding

import app.binding.InputParamBase

import app.binding.ValueSource

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.shape.CornerRadiusBase
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.CornerRadius
import kotlinx.coroutines.CoroutineScope as G_2
/**
 * Reactive state of the four corner radii of a [CornerRadius].
 */
class CornerRadiusState2(
    radius: CornerRadius?,
    getStateVariable: (InputParamBase) -> ValueSource,
    private val scope: G_2
) : CornerRadiusBase(radius, getStateVariable, scope) {

    /**
     * A missing radius or missing corner falls back to a Static 0f param, so each of the four
     * corners always gets a state, even when radius is null.
     */
    private val topLeftState =
        MutableStateFlow(radius?.topLeft?.value_ ?: o0_2.b(ZPScope.Static, 0f))
    private val topRightState =
        MutableStateFlow(radius?.topRight?.value_ ?: o0_2.b(ZPScope.Static, 0f))
    private val bottomLeftState =
        MutableStateFlow(radius?.bottomLeft?.value_ ?: o0_2.b(ZPScope.Static, 0f))
    private val bottomRightState =
        MutableStateFlow(radius?.bottomRight?.value_ ?: o0_2.b(ZPScope.Static, 0f))

    /**
     * The second argument is the corner's raw proto value. It stays null for an absent corner
     * instead of taking the 0f fallback.
     */
    private val topLeftValue = StateValue(g5_2.f(topLeftState, getStateVariable, scope), radius?.topLeft?.value_?.value_, null)
    private val topRightValue = StateValue(g5_2.f(topRightState, getStateVariable, scope), radius?.topRight?.value_?.value_, null)
    private val bottomLeftValue = StateValue(g5_2.f(bottomLeftState, getStateVariable, scope), radius?.bottomLeft?.value_?.value_, null)
    private val bottomRightValue = StateValue(g5_2.f(bottomRightState, getStateVariable, scope), radius?.bottomRight?.value_?.value_, null)

    override fun getTopLeftValue(): ValueSource = topLeftValue
    /**
     * Each setter writes to the state its matching value was built on, here topLeftState for
     * topLeftValue.
     */
    override fun setTopLeft(param: ZPInputParam) {
        g5_2.c(topLeftState, param, scope)
    }

    override fun getTopRightValue(): ValueSource = topRightValue
    override fun setTopRight(param: ZPInputParam) {
        g5_2.c(topRightState, param, scope)
    }

    override fun getBottomLeftValue(): ValueSource = bottomLeftValue
    override fun setBottomLeft(param: ZPInputParam) {
        g5_2.c(bottomLeftState, param, scope)
    }

    override fun getBottomRightValue(): ValueSource = bottomRightValue
    override fun setBottomRight(param: ZPInputParam) {
        g5_2.c(bottomRightState, param, scope)
    }
}
