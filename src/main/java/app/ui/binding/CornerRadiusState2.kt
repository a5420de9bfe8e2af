/*
 * Holds each of a shape's four corner radii as a state built by c0_2.c, paired with a StateValue
 * made from that state, getStateVariable and scope. Getters hand out the StateValue. Setters pass
 * a new ZPInputParam to g5_2.c with the same state and scope, so a corner's reads and writes share
 * one holder. A missing radius or corner starts from a Static param of 0f.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.StateValueSource
import app.resolve.DispatchLambda
import app.shape.CornerRadiusBase
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.CornerRadius
import k8.G_2
import n8.c0_2

/**
 * Reactive state of the four corner radii of a [CornerRadius].
 */
class CornerRadiusState2(
    radius: CornerRadius?,
    getStateVariable: DispatchLambda,
    private val scope: G_2
) : CornerRadiusBase(radius, getStateVariable, scope) {

    /**
     * A null radius or a corner without a value falls back to the Static 0f param, so every corner
     * state exists even when no CornerRadius is given.
     */
    private val topLeftState =
        c0_2.c(radius?.topLeft?.value_ ?: o0_2.b(ZPScope.Static, 0f))
    private val topRightState =
        c0_2.c(radius?.topRight?.value_ ?: o0_2.b(ZPScope.Static, 0f))
    private val bottomLeftState =
        c0_2.c(radius?.bottomLeft?.value_ ?: o0_2.b(ZPScope.Static, 0f))
    private val bottomRightState =
        c0_2.c(radius?.bottomRight?.value_ ?: o0_2.b(ZPScope.Static, 0f))

    /**
     * Kotlin runs initializers in declaration order, so this must stay below the four states or it
     * would read them as null. The second argument is the corner's raw value, which is null
     * whenever its state used the 0f fallback.
     */
    private val topLeftValue = StateValue(g5_2.f(topLeftState, getStateVariable, scope), radius?.topLeft?.value_?.value_, null)
    private val topRightValue = StateValue(g5_2.f(topRightState, getStateVariable, scope), radius?.topRight?.value_?.value_, null)
    private val bottomLeftValue = StateValue(g5_2.f(bottomLeftState, getStateVariable, scope), radius?.bottomLeft?.value_?.value_, null)
    private val bottomRightValue = StateValue(g5_2.f(bottomRightState, getStateVariable, scope), radius?.bottomRight?.value_?.value_, null)

    override fun getTopLeftValue(): StateValueSource = topLeftValue
    override fun setTopLeft(param: ZPInputParam) {
        g5_2.c(topLeftState, param, scope)
    }

    override fun getTopRightValue(): StateValueSource = topRightValue
    override fun setTopRight(param: ZPInputParam) {
        g5_2.c(topRightState, param, scope)
    }

    override fun getBottomLeftValue(): StateValueSource = bottomLeftValue
    override fun setBottomLeft(param: ZPInputParam) {
        g5_2.c(bottomLeftState, param, scope)
    }

    override fun getBottomRightValue(): StateValueSource = bottomRightValue
    override fun setBottomRight(param: ZPInputParam) {
        g5_2.c(bottomRightState, param, scope)
    }
}
