/*
 * Holds a dot separator's colour, dot size and dot gap as state values. Each value is backed by a
 * mutable flow that starts from the separator's own param, or from a static default when that
 * param is missing. The getters and the color, dotSize and spacing properties hand out these
 * StateValue wrappers. bindView later passes a view's dot params to g5_2.c together with the same
 * flows. The animation states are built once from the separator and are null when it has none.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import app.animation.AnimationSpecState
import app.binding.StateValue
import app.binding.InputParamBase
import app.binding.ValueSource
import com.zoho.platform.data.state.property.DotSeparatorInterface

import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPDotSeparator
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import kotlinx.coroutines.CoroutineScope

class DotSeparatorState(
    separator: ZPDotSeparator?,
    getStateVariable: Function1<InputParamBase, Any?>,
    private val scope: CoroutineScope,
) : SeparatorState(separator, getStateVariable, scope), DotSeparatorInterface, SeparatorInterfaceData {
    /**
     * These read their backing fields on each call, so they return usable values only after
     * construction has finished.
     */
    override val color: ValueSource get() = colorState
    override val dotSize: ValueSource get() = dotSizeState
    override val spacing: ValueSource get() = dotGapState


    /**
     * Falls back to a default theme colour in the Static scope when the separator is null or has
     * no colour. The same flow is the one bindView hands to g5_2.c.
     */
    private val colorInput = (separator?.color
        ?: o0_2.b(ZPScope.Static, ZPThemeColor()))
        .let { MutableStateFlow(it) }

    private val colorState = StateValue(
        g5_2.d(colorInput, getStateVariable, scope),
        separator?.color?.value_,
        null
    )

    private val dotSizeInput = (separator?.dotSize
        ?: o0_2.b(ZPScope.Static, 0f))
        .let { MutableStateFlow(it) }

    private val dotSizeState = StateValue(
        g5_2.f(dotSizeInput, getStateVariable, scope),
        separator?.dotSize?.value_,
        null
    )

    private val dotGap = (separator?.dotGap
        ?: o0_2.b(ZPScope.Static, 0f))
        .let { MutableStateFlow(it) }

    private val dotGapState = StateValue(
        g5_2.f(dotGap, getStateVariable, scope),
        separator?.dotGap?.value_,
        null
    )

    private val colorAnimation =
        separator?.colorAnimation?.let { M5_2.g(it, getStateVariable, scope) }

    private val dotSizeAnimation =
        separator?.dotSizeAnimation?.let { E5_2.j(it, getStateVariable, scope) }

    private val dotGapAnimation =
        separator?.dotGapAnimation?.let { E5_2.j(it, getStateVariable, scope) }

    override fun bindView(view: ZPSeparatorView?) {
        // A null view, or a view without a dot part, returns early and leaves all three flows as
        // they were.
        val separator = view?.dot ?: return
        g5_2.c(colorInput, separator.color, scope)
        g5_2.c(dotSizeInput, separator.dotSize, scope)
        g5_2.c(dotGap, separator.dotGap, scope)
    }

    override fun bind(property: ZPSeparatorView) = bindView(property)

    /**
     * These overrides return this class's flow-backed values, not the ones SeparatorState resolved
     * through getStateVariable in its own constructor.
     */
    override fun getColorState(): StateValue {
        return colorState
    }

    override fun getDotSizeState(): StateValue {
        return dotSizeState
    }

    override fun getDotGapState(): StateValue {
        return dotGapState
    }

    override fun getColorAnimation(): ColorAnimationState? {
        return colorAnimation
    }

    override fun getDotSizeAnimation(): AnimationSpecState? {
        return dotSizeAnimation
    }

    override fun getDotGapAnimation(): AnimationSpecState? {
        return dotGapAnimation
    }
}
