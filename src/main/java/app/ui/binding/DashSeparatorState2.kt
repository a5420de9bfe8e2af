/*
 * Builds observable sources for a dash separator's color, dash height, dash width, dash gap and
 * rounded-edge flag. Each source is requested from getStateVariable and cast to ValueSource.
 * Optional animators are built for color and the three dash dimensions. The separator may be null;
 * each dash value then falls back to a typed default and every animator stays null. applyView does
 * nothing, so consumers read the exposed sources directly or a subclass overrides it.
 */
package app.ui.binding

import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDashSeparator
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import kotlinx.coroutines.CoroutineScope

internal open class DashSeparatorState2(
    separator: ZPDashSeparator?,
    private val getStateVariable: StateVariable,
    private val scope: CoroutineScope?
) : SeparatorState, SeparatorView {
    /**
     * Unlike the dash values, color is requested with no fallback value, so a null separator
     * passes a null color into ColorParam.
     */
    override val colorState: ValueSource =
        getStateVariable.invoke(ColorParam(separator?.color)) as ValueSource
    /**
     * The 0.0F fallback applies when either the separator or its dashHeight is null, so a missing
     * height resolves to zero rather than failing.
     */
    open val dashHeightState: ValueSource =
        getStateVariable.invoke(
            ValueParam(
                separator?.dashHeight,
                TypedValue(null, null, null, 0.0F)
            )
        ) as ValueSource
    open val dashWidthState: ValueSource =
        getStateVariable.invoke(
            ValueParam(
                separator?.dashWidth,
                TypedValue(null, null, null, 0.0F)
            )
        ) as ValueSource
    open val dashGapState: ValueSource =
        getStateVariable.invoke(
            ValueParam(
                separator?.dashGap,
                TypedValue(null, null, null, 0.0F)
            )
        ) as ValueSource

    /**
     * Rounded edges fall back to false, so absent data yields square dash ends.
     */
    open val roundedEdgeState: ValueSource =
        getStateVariable.invoke(
            ValueParam(
                separator?.isRoundedEdge,
                TypedValue(null, null, false)
            )
        ) as ValueSource

    // Animations are only created when a coroutine scope is available
    override val colorAnimator: ColorAnimationState? =
        scope?.let { coroutineScope ->
            separator?.colorAnimation?.let {
                M5_2.g(it, getStateVariable, coroutineScope)
            }
        }
    /**
     * The three dash animators share E5_2.j and are null unless both the scope and that
     * dimension's animation are present.
     */
    open val dashHeightAnimator =
        scope?.let { coroutineScope ->
            separator?.dashHeightAnimation?.let {
                E5_2.j(it, getStateVariable, coroutineScope)
            }
        }
    open val dashWidthAnimator =
        scope?.let { coroutineScope ->
            separator?.dashWidthAnimation?.let {
                E5_2.j(it, getStateVariable, coroutineScope)
            }
        }
    open val dashGapAnimator =
        scope?.let { coroutineScope ->
            separator?.dashGapAnimation?.let {
                E5_2.j(it, getStateVariable, coroutineScope)
            }
        }

    override fun applyView(view: ZPSeparatorView) {
    }
}
