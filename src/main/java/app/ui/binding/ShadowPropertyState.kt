/*
 * Turns a shadow property value into five state values: colour, radius, x offset, y offset and
 * opacity. Each is backed by a flow seeded from the value or from a default. The single-letter
 * getters hand out those state values, and the matching single-letter setters pass a new input
 * param to g5_2.c with the same backing flow. The pairs are b and g for colour, F and x for
 * radius, f and Q for x offset, v and O for y offset, and u and C for opacity.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ValueSource
import app.flow.FlowUtils
import app.geometry.PackedOffset
import app.resolve.DispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ShadowPropertyValue
import kotlinx.coroutines.CoroutineScope

class ShadowPropertyState(
    value: ShadowPropertyValue?,
    dispatchLambda: DispatchLambda,
    private val coroutineScope: CoroutineScope,
) : t7_2(value, dispatchLambda, coroutineScope) {

    /**
     * Colour falls back to a default theme colour in the Resource scope. The numeric fields below
     * fall back to Static values: radius 0f, offsets taken from a zero packed offset, and opacity
     * 1f.
     */
    private val color = (value?.color
        ?: o0_2.b(ZPScope.Resource, ZPThemeColor()))
        .let { FlowUtils.mutableFlowOf(it) }

    private val radius = (value?.radius
        ?: o0_2.b(ZPScope.Static, 0f))
        .let { FlowUtils.mutableFlowOf(it) }

    private val offsetX = (value?.shadowOffset?.x
        ?: o0_2.b(ZPScope.Static, PackedOffset.x(0L)))
        .let { FlowUtils.mutableFlowOf(it) }

    private val offsetY = (value?.shadowOffset?.y
        ?: o0_2.b(ZPScope.Static, PackedOffset.y(0L)))
        .let { FlowUtils.mutableFlowOf(it) }

    private val opacity = (value?.opacity
        ?: o0_2.b(ZPScope.Static, 1f))
        .let { FlowUtils.mutableFlowOf(it) }

    /**
     * Colour is built with g5_2.d, while the four numeric fields use g5_2.f, all with the same
     * dispatchLambda and coroutineScope.
     */
    private val colorState = StateValue(
        valueSource = g5_2.d(color, dispatchLambda, coroutineScope),
        stateVariable = value?.color?.value_,
        callback = null
    )

    private val radiusState = StateValue(
        valueSource = g5_2.f(radius, dispatchLambda, coroutineScope),
        stateVariable = value?.radius?.value_,
        callback = null
    )

    private val offsetXState = StateValue(
        valueSource = g5_2.f(offsetX, dispatchLambda, coroutineScope),
        stateVariable = value?.shadowOffset?.x?.value_,
        callback = null
    )

    private val offsetYState = StateValue(
        valueSource = g5_2.f(offsetY, dispatchLambda, coroutineScope),
        stateVariable = value?.shadowOffset?.y?.value_,
        callback = null
    )

    private val opacityState = StateValue(
        valueSource = g5_2.f(opacity, dispatchLambda, coroutineScope),
        stateVariable = value?.opacity?.value_,
        callback = null
    )

    override fun b(): ValueSource {
        return colorState
    }

    override fun F(): ValueSource {
        return radiusState
    }

    override fun f(): ValueSource {
        return offsetXState
    }

    override fun v(): ValueSource {
        return offsetYState
    }

    override fun u(): ValueSource {
        return opacityState
    }

    /**
     * Each setter touches only its own flow, so the other four fields keep their current params.
     */
    override fun g(inputParam: ZPInputParam?) {
        g5_2.c(color, inputParam, coroutineScope)
    }

    override fun x(inputParam: ZPInputParam?) {
        g5_2.c(radius, inputParam, coroutineScope)
    }

    override fun Q(inputParam: ZPInputParam?) {
        g5_2.c(offsetX, inputParam, coroutineScope)
    }

    override fun O(inputParam: ZPInputParam?) {
        g5_2.c(offsetY, inputParam, coroutineScope)
    }

    override fun C(inputParam: ZPInputParam?) {
        g5_2.c(opacity, inputParam, coroutineScope)
    }
}
