package app.ui.binding

import app.binding.InputParamBase

import androidx.work.ShadowState
import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.ValueSource
import app.corner.CornerRadiusBase
import app.security.pinning.ItemSizeInfo
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1
import kotlinx.coroutines.CoroutineScope

/**
 * Every state is resolved once from the constructor's style, and each nested holder gets the same
 * dispatchLambda and coroutine scope.
 */
open class ItemStyleState(style: ZPStyle_v1, dispatchLambda: (InputParamBase) -> ValueSource, coroutineScope: CoroutineScope) : ItemState, StyleBinding {

    private val coroutineScope: CoroutineScope = coroutineScope

    /**
     * A style without visibility resolves to visible (true); isEnabled below defaults to true the
     * same way.
     */
    val visibilityState: ValueSource? = dispatchLambda(ValueParam(style.visibility?.value_, TypedValue(boolValue = true)))

    val bgColorState: ValueSource? = dispatchLambda(ColorParam(style.bgColor?.color, TypedValue()))

    val gradientStyle: GradientHolder = GradientHolder(style.gradient?.value_, dispatchLambda, coroutineScope, 0)

    val shadowStyle: ShadowState = ShadowState(style.shadowStyle, dispatchLambda, coroutineScope)

    // Falls back to an empty line separator when no border is configured.
    val borderStyle: SeparatorHolder = style.borderStyle?.line?.let {
        // If more than one border kind is set, line wins over dash, and dash over dot.
        SeparatorBase(it, dispatchLambda, coroutineScope)
    } ?: style.borderStyle?.dash?.let {
        DashSeparatorState(it, dispatchLambda, coroutineScope)
    } ?: style.borderStyle?.dot?.let {
        SeparatorState(it, dispatchLambda, coroutineScope)
    } ?: SeparatorBase(null, dispatchLambda, coroutineScope)

    val cornerRadius: CornerRadiusProvider = CornerRadiusBase(style.cornerRadius, dispatchLambda, coroutineScope)

    val isEnabled = dispatchLambda(ValueParam(style.isEnabled, TypedValue(boolValue = true)))

    /**
     * Each animation holder is built only when the style carries an animation, and is null
     * otherwise.
     */
    val visibilityAnimation = style.visibility?.animation?.let { ItemSizeInfo(it, dispatchLambda, coroutineScope) }

    val bgColorAnimation = style.bgColor?.animation?.let { ColorAnimationState(it, dispatchLambda, coroutineScope) }

    val gradientAnimation = style.gradient?.animation?.let { ColorAnimationState(it, dispatchLambda, coroutineScope) }

    fun updateStyle(style: ZPStyle_v1) {}

    fun updateStyle(style: ZPStyle) {}
}
