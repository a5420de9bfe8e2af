/*
 * Keeps a dash separator's colour, dash height, width, gap and rounded-edge flag as mutable state
 * flows, each wrapped in a StateValue that the separator interface properties and getters return.
 * The flows are seeded from the ZPDashSeparator given at construction. bind and applyView later
 * push a new view's dash fields into those same flows, so holders of the StateValues keep their
 * references while the values change. Optional animation states are built once from the separator
 * and never replaced, and the constructor's coroutineScope is passed to every g5_2 call.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.ValueSource
import app.animation.AnimationSpecState
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPDashSeparator
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DashSeparatorState(separator: ZPDashSeparator?, getStateVariable: (InputParamBase) -> ValueSource, coroutineScope: CoroutineScope) : SeparatorHolder, SeparatorInterfaceData, com.zoho.platform.data.state.property.DashSeparatorInterface {

    /**
     * Kept so that applyView can hand the same scope to each g5_2.c call after construction.
     */
    private val coroutineScope: CoroutineScope = coroutineScope
    /**
     * Seeded with the separator's colour param. When the separator or its colour is null, it is
     * seeded with a Static-scoped param built by o0_2.b from a default ZPThemeColor().
     */
    val colorState : MutableStateFlow<ZPInputParam> = MutableStateFlow(separator?.color ?: o0_2.b(ZPScope.Static, ZPThemeColor()))

    /**
     * The second argument is the colour's initial raw value, which is null when the separator had
     * no colour.
     */
    private val colorValue : ValueSource = StateValue(g5_2.d(colorState, getStateVariable, coroutineScope), separator?.color?.value_, null)

    /**
     * Height, width and gap each fall back to a Static 0f when missing. So a null separator starts
     * with zero height, width and gap.
     */
    val dashHeightState : MutableStateFlow<ZPInputParam> = MutableStateFlow(separator?.dashHeight ?: o0_2.b(ZPScope.Static, 0f))
    private val dashHeightValue : ValueSource = StateValue(g5_2.f(dashHeightState, getStateVariable, coroutineScope), separator?.dashHeight?.value_, null)

    val dashWidthState : MutableStateFlow<ZPInputParam> = MutableStateFlow(separator?.dashWidth ?: o0_2.b(ZPScope.Static, 0f))
    private val dashWidthValue : ValueSource = StateValue(g5_2.f(dashWidthState, getStateVariable, coroutineScope), separator?.dashWidth?.value_, null)

    val dashGapState : MutableStateFlow<ZPInputParam> = MutableStateFlow(separator?.dashGap ?: o0_2.b(ZPScope.Static, 0f))
    private val dashGapValue : ValueSource = StateValue(g5_2.f(dashGapState, getStateVariable, coroutineScope), separator?.dashGap?.value_, null)

    /**
     * The rounded-edge flag falls back to a Static false.
     */
    val roundedEdgeState : MutableStateFlow<ZPInputParam> = MutableStateFlow(separator?.isRoundedEdge ?: o0_2.b(ZPScope.Static, false))
    private val roundedEdgeValue : ValueSource = StateValue(g5_2.f(roundedEdgeState, getStateVariable, coroutineScope), separator?.isRoundedEdge?.value_, null)

    /**
     * Null when the separator is null or has no colour animation; getColorAnimator then returns
     * null.
     */
    private val colorAnimation : ColorAnimationState? = separator?.colorAnimation?.let {
        M5_2.g(
            it, getStateVariable, coroutineScope)
    }

    /**
     * Each size animation is built on its own with E5_2.j and stays null when its spec is absent.
     */
    private val dashHeightAnimation : AnimationSpecState? = separator?.dashHeightAnimation?.let {
        E5_2.j(it, getStateVariable, coroutineScope)
    }

    private val dashWidthAnimation : AnimationSpecState? = separator?.dashWidthAnimation?.let {
        E5_2.j(it, getStateVariable, coroutineScope)
    }

    private val dashGapAnimation : AnimationSpecState? = separator?.dashGapAnimation?.let {
        E5_2.j(it, getStateVariable, coroutineScope)
    }

    override fun bind(property: ZPSeparatorView) = applyView(property)

    /**
     * Does nothing when view or its dash is null. Otherwise each field of the new dash is handed
     * to g5_2.c together with its matching flow. The StateValues built in the constructor are
     * kept, not rebuilt.
     */
    fun applyView(view: ZPSeparatorView?) {
        view?.dash?.apply {
            g5_2.c(colorState, color, coroutineScope)
            g5_2.c(dashHeightState, dashHeight, coroutineScope)
            g5_2.c(dashWidthState, dashWidth, coroutineScope)
            g5_2.c(dashGapState, dashGap, coroutineScope)
            g5_2.c(roundedEdgeState, isRoundedEdge, coroutineScope)
        }
    }

    /** The dash as the renderers draw it: its colour, its height as the line's thickness, its width and gap. */
    override val color: ValueSource get() = colorValue
    /**
     * The interface's thickness is the dash height, not a separate field.
     */
    override val thickness: ValueSource get() = dashHeightValue
    /**
     * Always a static true, so a dash separator reports itself visible whatever the input says.
     */
    override val isVisible: ValueSource = app.binding.StaticValue(com.zoho.desk.platform.proto.type.TypedValue(boolValue = true), null)
    override val dashWidth: ValueSource get() = dashWidthValue
    override val gapWidth: ValueSource get() = dashGapValue

    /**
     * These getters return the same instances as the interface properties. They are declared
     * nullable but never return null here.
     */
    fun getColorState(): ValueSource? {
        return colorValue
    }

    fun getDashGapState(): ValueSource? {
        return dashGapValue
    }

    /**
     * The animator getters return null when the separator lacked that animation.
     */
    fun getDashGapAnimator(): AnimationSpecState? {
        return dashGapAnimation
    }

    fun getColorAnimator(): ColorAnimationState? {
        return colorAnimation
    }

    fun getDashHeightState(): ValueSource? {
        return dashHeightValue
    }

    fun getDashHeightAnimator(): AnimationSpecState? {
        return dashHeightAnimation
    }

    fun getDashWidthState(): ValueSource? {
        return dashWidthValue
    }

    fun getDashWidthAnimator(): AnimationSpecState? {
        return dashWidthAnimation
    }

    /**
     * The rounded-edge value has no matching interface property in this class, so this getter is
     * its only accessor.
     */
    fun getRoundedEdgeState(): ValueSource? {
        return roundedEdgeValue
    }
}
