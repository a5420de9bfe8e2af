/*
 * Keeps a shadow's color, radius, X offset, Y offset and opacity as bindable state. Each one has a
 * holder seeded from the matching ZPShadowProperty node, or from a fallback when that node or the
 * whole property is null. Each also has a StateValue that pairs a derived value with the node's
 * value_. The single-letter overrides come in pairs: g, x, Q, O and C push a new ZPInputParam into
 * the color, radius, X, Y and opacity holders, while b, F, f, v and u return the matching
 * StateValue.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import k8.G_2
import kotlin.jvm.functions.Function1
import n8.c0_2
import n8.p0

internal class ShadowPropertyState2(property: ZPShadowProperty?, private val getStateVariable: Function1<String, p0?>,
private val  coroutineScope: G_2) : ComponentState(property, getStateVariable) {

    private val colorState: p0
    private val colorProperty: StateValue
    private val radiusState: p0
    private val radiusProperty: StateValue
    private val shadowOffsetXState: p0
    private val shadowOffsetXProperty: StateValue
    private val shadowOffsetYState: p0

    private val shadowOffsetYProperty: StateValue

    private val opacityState: p0
    private val opacityProperty: StateValue



    init {
        // Color is the only fallback in Resource scope, a theme color; the others are Static. Its
        // derived value also comes from g5_2.d, while the other four come from g5_2.f.
        val colorState = c0_2.c(
            property?.getColor() ?: o0_2.b(ZPScope.Resource, ZPThemeColor(null, null, null, null, 13, null))
        )
        this.colorState = colorState
        val colorStateFlow = g5_2.d(this.colorState, getStateVariable, coroutineScope)
        // The view model graph is null whenever property, its color node or that node's value is
        // null, and StateValue then receives null.
        val colorViewModelGraph = property?.getColor()?.getValue_()
        this.colorProperty = StateValue(colorStateFlow, colorViewModelGraph, null)


        // A missing radius falls back to Float.POSITIVE_INFINITY rather than zero.
        val radiusState = c0_2.c(
            property?.getRadius() ?: o0_2.b(
                ZPScope.Static,
               Float.POSITIVE_INFINITY
            )
        )
        this.radiusState = radiusState
        val radiusStateFlow = g5_2.f(this.radiusState, getStateVariable, coroutineScope)
        val radiusViewModelGraph = property?.getRadius()?.getValue_()
        this.radiusProperty = StateValue(radiusStateFlow, radiusViewModelGraph, null)


        // X and Y use the same fallback expression, so a property without a shadow offset gets
        // equal X and Y defaults.
        val vShadowOffsetXState =
            c0_2.c(property?.getShadowOffset()?.getX() ?: o0_2.b(ZPScope.Static, L0.c_2(9205357640488583168L)))
        this.shadowOffsetXState = vShadowOffsetXState
        val vShadowOffsetXStateFlow =
            g5_2.f(this.shadowOffsetXState, getStateVariable, coroutineScope)
        val shadowOffsetXViewModelGraph = property?.getShadowOffset()?.getX()?.getValue_()
        this.shadowOffsetXProperty = StateValue(vShadowOffsetXStateFlow, shadowOffsetXViewModelGraph, null)


        val vShadowOffsetYState =
            c0_2.c(property?.getShadowOffset()?.getY() ?: o0_2.b(ZPScope.Static, L0.c_2(9205357640488583168L)))
        this.shadowOffsetYState = vShadowOffsetYState
        val shadowOffsetYState =
            g5_2.f(this.shadowOffsetYState, getStateVariable, coroutineScope)
        val shadowOffsetYViewModelGraph = property?.getShadowOffset()?.getY()?.getValue_()
        this.shadowOffsetYProperty = StateValue(shadowOffsetYState, shadowOffsetYViewModelGraph, null)


        // Opacity defaults to 1f.
        val opacityState =
            c0_2.c(property?.getOpacity() ?: o0_2.b(ZPScope.Static, 1f))
        this.opacityState = opacityState
        val opacityStateFlow = g5_2.f(this.opacityState, getStateVariable, coroutineScope)
        val opacityViewModelGraph = property?.getOpacity()?.getValue_()
        this.opacityProperty = StateValue(opacityStateFlow, opacityViewModelGraph, null)

    }

    /**
     * For example, C(param) replaces only opacityState, while u() keeps returning the same
     * opacityProperty built in init, because setters never replace the StateValue fields.
     */
    override fun C(param: ZPInputParam) {
        g5_2.c(opacityState, param, coroutineScope)

    }

    override fun F(): ValueSource {
        return radiusProperty
    }

    override fun O(param: ZPInputParam) {
        g5_2.c(shadowOffsetYState, param, coroutineScope)
    }

    override fun Q(param: ZPInputParam) {
        g5_2.c(shadowOffsetXState, param, coroutineScope)
    }

    override fun b(): ValueSource {
        return colorProperty
    }

    override fun f(): ValueSource {
        return shadowOffsetXProperty
    }

    override fun g(param: ZPInputParam) {
        g5_2.c(colorState, param, coroutineScope)
    }

    override fun u(): ValueSource {
        return opacityProperty
    }

    override fun v(): ValueSource {
        return shadowOffsetYProperty
    }

    override fun x(param: ZPInputParam) {
        g5_2.c(radiusState, param, coroutineScope)
    }
}
