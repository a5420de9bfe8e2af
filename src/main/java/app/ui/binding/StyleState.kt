/*
 * Turns a ZPStyle into bindable per-property states for an item. Visibility, background colour and
 * enabled each keep their current param in a MutableStateFlow, wrapped in a StateValue built from
 * that flow by a g5_2 helper, so applyStyle can push replacement params later. Border, corner
 * radius, gradient and shadows are delegated to their own holder objects, which applyStyle rebinds
 * in place. Except for getSizeInfo, the getters return instances fixed at construction, so a view
 * can bind once and still see later styles.
 */
package app.ui.binding

import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.InputParamBase
import app.binding.ValueSource
import app.security.pinning.ItemSizeInfo
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPCornerRadius
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1
import kotlinx.coroutines.CoroutineScope
import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import kotlinx.coroutines.flow.MutableStateFlow

open class StyleState(
    style: ZPStyle?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : ItemDetails {

    /**
     * Visibility and enabled default to true, and the background colour to an empty TypedValue,
     * until their params resolve.
     */
    private val visibilityParam = MutableStateFlow(style?.visibility)
    private val visibilityState = StateValue(g5_2.f(visibilityParam, getStateVariable, coroutineScope),
            TypedValue(boolValue = true)
        )

    private val bgColorParam = MutableStateFlow(style?.bgColor?.color)
    private val bgColorState = StateValue(g5_2.d(bgColorParam, getStateVariable, coroutineScope), TypedValue())

    private val gradientState = GradientHolder(style?.gradient?.value_, getStateVariable, coroutineScope, 0)

    private val shadowState = ShadowStyleState(
        style?.shadowStyle?.innerShadow,
        style?.shadowStyle?.shadow,
        getStateVariable, coroutineScope
    )

    // Falls back to an empty line border when no border style is set
    private val borderState: BorderBinding = style?.borderStyle?.run {
        // Precedence is line, then dash, then dot; a border style that sets none of them also
        // falls through to the empty SeparatorBinding.
        line?.let {
            SeparatorBinding(it, getStateVariable, coroutineScope)

        } ?: dash?.let {
            DashSeparatorState(it, getStateVariable, coroutineScope)
        } ?: dot?.let {
            DotSeparatorState(it, getStateVariable, coroutineScope)
        }
    } ?: SeparatorBinding(null, getStateVariable, coroutineScope)

    // Each corner's value param; its animation is not bound here.
    private val cornerRadiusState = CornerRadiusState(
        style?.cornerRadius?.let { ZPCornerRadius(it.topLeft?.value_, it.topRight?.value_, it.bottomLeft?.value_, it.bottomRight?.value_) },
        getStateVariable, coroutineScope
    )

    private val enabledParam = MutableStateFlow(style?.isEnabled)
    private val enabledState = StateValue(g5_2.f(enabledParam, getStateVariable, coroutineScope),
            TypedValue(boolValue = true)
        )

    override fun getBgColorState(): ValueSource = bgColorState

    /**
     * The animation state is the background colour's; the other colour animation is the gradient's.
     */
    override fun getAnimationState(): ColorAnimationState? = bgColorAnimation

    /** The background colour's animation (its on-change spec moves the colour to a new value). */
    private val bgColorAnimation = style?.bgColor?.animation?.let { com.google.android.gms.internal.mlkit_vision_barcode.M5_2.g(it, getStateVariable, coroutineScope) }

    /** A newer style rebinds the properties it gives; the others keep their binding. */
    override fun applyStyle(style: ZPStyle) {
        // These three flows receive the new style's param even when it is null, unlike the
        // properties below, which are left alone when absent.
        g5_2.c(visibilityParam, style.visibility, coroutineScope)
        g5_2.c(bgColorParam, style.bgColor?.color, coroutineScope)
        g5_2.c(enabledParam, style.isEnabled, coroutineScope)
        // The border's class stays whatever the first style chose, and a later style only rebinds
        // it with its line, dash and dot. The cast requires every BorderBinding created above to
        // also be a SeparatorInterfaceData.
        style.borderStyle?.let { (borderState as SeparatorInterfaceData).bind(ZPSeparatorView(line = it.line, dash = it.dash, dot = it.dot)) }
        // Each corner goes through its own cornerRadiusState method: top-left to clearInputParam,
        // top-right to setInputParamEnabled, bottom-left to hideInputParam and bottom-right to
        // setInputParamVisible. Keep this pairing when editing.
        style.cornerRadius?.let {
            cornerRadiusState.clearInputParam(it.topLeft?.value_)
            cornerRadiusState.setInputParamEnabled(it.topRight?.value_)
            cornerRadiusState.hideInputParam(it.bottomLeft?.value_)
            cornerRadiusState.setInputParamVisible(it.bottomRight?.value_)
        }
        // Only values are rebound. bgColorAnimation and gradientAnimation are built once from the
        // constructor's style, so a later style's animations are not picked up.
        style.gradient?.value_?.let { gradientState.update(it) }
        style.shadowStyle?.let { shadows ->
            shadows.innerShadow?.let { shadowState.innerShadow.bind(it) }
            shadows.shadow?.let { shadowState.shadow.bind(it) }
        }
    }

    override fun getBorderBinding(): BorderBinding {
        return borderState
    }

    override fun getShadowState(): ShadowStyleState {
        return shadowState
    }

    override fun getGradientState(): GradientHolder {
        return gradientState
    }


    override fun applyStyleV1(style: ZPStyle_v1) {

    }

    override fun getVisibilityState(): ValueSource {
        return visibilityState
    }

    override fun getExitAnimationState(): ColorAnimationState? = gradientAnimation

    /** The gradient's animation (its on-change spec moves each stop's colour to a new value). */
    private val gradientAnimation = style?.gradient?.animation?.let { com.google.android.gms.internal.mlkit_vision_barcode.M5_2.g(it, getStateVariable, coroutineScope) }

    /** The item's enter and exit effects (its visibility animation), set by the item-state factory. */
    var visibilityAnimation: ItemSizeInfo? = null

    /**
     * Null until a caller assigns visibilityAnimation.
     */
    override fun getSizeInfo(): ItemSizeInfo? = visibilityAnimation

    override fun isEnabled(): ValueSource {
        return enabledState
    }

    override fun getCornerRadiusState(): CornerRadiusBinding {
        return cornerRadiusState
    }
}
