/*
 * Resolves a separator's colour, dot size and dot gap once, during construction, by passing params
 * to getStateVariable. It builds animation states only when both a scope and a separator are
 * given. Every getter is open so that subclasses such as DotSeparatorState can return their own
 * values, and bindView does nothing here.
 */
package app.ui.binding

import app.animation.AnimationSpecState
import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.InputParamBase
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDotSeparator
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import kotlinx.coroutines.CoroutineScope

open class SeparatorState(
    separator: ZPDotSeparator?,
    private val getStateVariable: Function1<InputParamBase, Any?>,
    private val scope: CoroutineScope?
) : SeparatorHolder {

    /**
     * The result is cast to ValueSource, so getStateVariable must return one for each param or
     * construction throws ClassCastException.
     */
    private val colorState: ValueSource = getStateVariable(
        ColorParam(
            separator?.color,
        )
    ) as ValueSource

    /**
     * Dot size and dot gap pair the separator's param, which may be null, with a zero float
     * TypedValue.
     */
    private val dotSizeState: ValueSource = getStateVariable(
        ValueParam(
            separator?.dotSize,
            TypedValue(floatValue = 0f)
        )
    ) as ValueSource

    private val dotGapState: ValueSource = getStateVariable(
        ValueParam(
            separator?.dotGap,
            TypedValue(floatValue = 0f)
        )
    ) as ValueSource

    /**
     * Null when the scope or the separator is null, or when the separator has no colour animation.
     * The two dot animations below follow the same rule.
     */
    private val colorAnimation =
        if (scope != null && separator != null) separator.colorAnimation?.let {
            M5_2.g(
                it,
                getStateVariable,
                scope
            )
        } else null

    private val dotSizeAnimation =
        if (scope != null && separator != null) separator.dotSizeAnimation?.let {
            E5_2.j(
                it,
                getStateVariable,
                scope
            )
        } else null

    private val dotGapAnimation =
        if (scope != null && separator != null) separator.dotGapAnimation?.let {
            E5_2.j(
                it,
                getStateVariable,
                scope
            )
        } else null

    /**
     * Empty here; DotSeparatorState overrides it to hand the view's dot params to its flows.
     */
    open fun bindView(view: ZPSeparatorView?) {

    }

    open fun getColorState(): ValueSource? {
        return colorState
    }

    open fun getColorAnimation(): ColorAnimationState? {
        return colorAnimation
    }

    open fun getDotSizeState(): ValueSource? {
        return dotSizeState
    }

    open fun getDotSizeAnimation(): AnimationSpecState? {
        return dotSizeAnimation
    }

    open fun getDotGapState(): ValueSource? {
        return dotGapState
    }

    open fun getDotGapAnimation(): AnimationSpecState? {
        return dotGapAnimation
    }

}
