/*
 * Turns a ZPStyle_v1 into resolved style state, one field per style part, all built once at
 * construction through dispatchLambda in the given scope. Visibility and enabled default to true
 * when unset. The border comes from whichever of line, dash or dot is set. Each animation is built
 * only when its style part has one. Both updateStyle overloads do nothing, so a later style does
 * not change these fields.
 */
package app.ui.binding

import androidx.work.ShadowState
import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.ValueSource
import app.corner.CornerRadiusBase
import app.resolve.DispatchLambda
import app.security.pinning.ItemSizeInfo
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1
import kotlinx.coroutines.CoroutineScope

open class ItemStyleState(style: ZPStyle_v1, dispatchLambda: DispatchLambda, coroutineScope: CoroutineScope) : ItemState, StyleBinding {

    private val coroutineScope: CoroutineScope = coroutineScope

    /**
     * An unset visibility resolves to true, so the item is visible by default.
     */
    override val visibilityState: ValueSource? = dispatchLambda.resolveStateVariable(ValueParam(style.visibility?.value_, TypedValue(bool = true)))

    override val bgColorState: ValueSource? = dispatchLambda.resolveStateVariable(ColorParam(style.bgColor?.color, TypedValue()))

    override val gradientStyle: GradientHolder = GradientHolder(style.gradient?.value_, dispatchLambda, coroutineScope, 0)

    override val shadowStyle: ShadowState = ShadowState(style.shadowStyle, dispatchLambda, coroutineScope)

    // Falls back to an empty line separator when no border is configured.
    override val borderStyle: SeparatorHolder = style.borderStyle?.line?.let {
        // The branches are tried in the order line, dash, dot; if several are set, the line border
        // wins.
        SeparatorBase(it, dispatchLambda, coroutineScope)
    } ?: style.borderStyle?.dash?.let {
        DashSeparatorState2(it, dispatchLambda, coroutineScope)
    } ?: style.borderStyle?.dot?.let {
        SeparatorState(it, dispatchLambda, coroutineScope)
    } ?: SeparatorBase(null, dispatchLambda, coroutineScope)

    override val cornerRadius: CornerRadiusProvider = CornerRadiusBase(style.cornerRadius, dispatchLambda, coroutineScope)

    /**
     * An unset isEnabled resolves to true.
     */
    override val isEnabled = dispatchLambda.resolveStateVariable(ValueParam(style.isEnabled, TypedValue(bool = true)))

    /**
     * These animation fields are null when the style has no animation for that part.
     */
    override val visibilityAnimation = style.visibility?.animation?.let { ItemSizeInfo(it, dispatchLambda, coroutineScope) }

    override val bgColorAnimation = style.bgColor?.animation?.let { ColorAnimationState(it, dispatchLambda, coroutineScope) }

    override val gradientAnimation = style.gradient?.animation?.let { ColorAnimationState(it, dispatchLambda, coroutineScope) }

    /**
     * Both overloads ignore the new style, so a rebind leaves this state as it was built.
     */
    override fun updateStyle(style: ZPStyle_v1) {}

    override fun updateStyle(style: ZPStyle) {}
}
