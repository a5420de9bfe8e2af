/*
 * Turns a ZPStyle_v1 into style state for visibility, background, enabled flag, gradient, shadow,
 * border, corner radius and their animations, each built with the host dispatcher and the given
 * coroutine scope. Visibility, background and enabled keep their parameter objects as fields, so
 * applyUpdate can hand those same objects the new style's values instead of rebuilding the states.
 * applyUpdate refreshes each part from a later ZPStyle_v1, while applyStyle ignores the ZPStyle
 * type entirely.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.J5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1
import app.resolve.DispatchLambda
import app.security.pinning.ItemSizeInfo
import app.binding.ValueSource
import k8.G_2
import n8.c0_2

class StyleItemBinding(
    style: ZPStyle_v1,
    val host: DispatchLambda,
    val coroutineScope: G_2,
) : ItemStyleState(style, host, coroutineScope) {

    /**
     * Defaults for missing settings: visibility falls back to true, background to an empty
     * ZPThemeColor in resource scope, and enabled to true.
     */
    val visibilityParam = c0_2.c(style.visibility?.value_ ?: o0_2.b(ZPScope.Static, true))

    val backgroundColorParam = c0_2.c(style.bgColor?.color ?: o0_2.b(ZPScope.Resource, ZPThemeColor()))

    val enabledParam = c0_2.c(style.isEnabled ?: o0_2.b(ZPScope.Static, true))

    /**
     * Built on visibilityParam, the same object applyUpdate later passes new values with; the
     * style's own value, null when unset, is passed as well.
     */
    override val visibilityState: ValueSource = ValueSource(
        g5_2.f(visibilityParam, host, coroutineScope),
        style.visibility?.value_?.value_,
        null
    )

    override val backgroundState: ValueSource = ValueSource(
        g5_2.d(backgroundColorParam, host, coroutineScope),
        style.bgColor?.color?.value_,
        null
    )

    override val gradientStyle: GradientHolder = GradientHolder(style.gradient?.value_, host, coroutineScope, 1)

    override val shadowStyle: ShadowStateHolder = ShadowStateHolder(style.shadowStyle, host, coroutineScope)

    // Falls back to a plain line border when no separator is configured.
    val borderStyle: Any = style.borderStyle.let { border ->
        border?.line?.let { SeparatorBinding(it, host, coroutineScope) }
            ?: border?.dash?.let { DashSeparatorState(it, host, coroutineScope) }
            ?: border?.dot?.let { DotSeparatorState(it, host, coroutineScope) }
            ?: SeparatorBinding(null, host, coroutineScope)
    }

    override val cornerRadius: CornerRadiusState2 = CornerRadiusState2(style.cornerRadius, host, coroutineScope)

    override val gradientAnimation: ColorAnimationState? =
        style.gradient?.animation?.let { ColorAnimationState(it, host, coroutineScope) }

    override val isEnabled: ValueSource = ValueSource(
        g5_2.f(enabledParam, host, coroutineScope),
        style.isEnabled?.value_,
        null
    )

    /**
     * A var because applyUpdate replaces it; it is null when the visibility has no animation.
     */
    override var visibilityAnimation: ItemSizeInfo? =
        style.visibility?.animation?.let { ItemSizeInfo(it, host, coroutineScope) }

    override val backgroundAnimation: ColorAnimationState? =
        style.bgColor?.animation?.let { ColorAnimationState(it, host, coroutineScope) }

    /**
     * The cast runs on every read, so borderStyle must implement BorderState or the read throws
     * ClassCastException.
     */
    override val borderState: BorderState
        get() = borderStyle as BorderState

    /**
     * Updates most parts in place: background, visibility and enabled reuse their parameters,
     * corners are set one at a time, and the border is reconciled against the new border style
     * through BorderStyleUpdater.
     */
    override fun applyUpdate(style: ZPStyle_v1) {
        g5_2.c(backgroundColorParam, style.bgColor?.color, coroutineScope)
        g5_2.c(visibilityParam, style.visibility?.value_, coroutineScope)
        // Corners change only when the new style has a cornerRadius; a corner missing from that
        // cornerRadius is set to null.
        style.cornerRadius?.let {
            cornerRadius.setTopLeft(it.topLeft?.value_)
            cornerRadius.setTopRight(it.topRight?.value_)
            cornerRadius.setBottomLeft(it.bottomLeft?.value_)
            cornerRadius.setBottomRight(it.bottomRight?.value_)
        }
        J5_2.b(gradientStyle, style.gradient?.value_)
        (borderStyle as BorderStyleUpdater).reconcile(style.borderStyle)
        // Shadows change only when shadowStyle is present; then the outer and the inner shadow are
        // each rebuilt as a ZPShadowProperty from the same four fields, or passed as null when
        // absent.
        style.shadowStyle?.let { shadow ->
            shadowStyle.F(shadow.shadow?.let {
                ZPShadowProperty(
                    it.color,
                    it.radius,
                    it.opacity,
                    it.shadowOffset
                )
            })
            shadowStyle.C(shadow.innerShadow?.let {
                ZPShadowProperty(
                    it.color,
                    it.radius,
                    it.opacity,
                    it.shadowOffset
                )
            })
        }
        g5_2.c(enabledParam, style.isEnabled, coroutineScope)
        // Unlike the other parts, this builds a new ItemSizeInfo and drops the previous one; it
        // becomes null when the new style has no visibility animation.
        visibilityAnimation = style.visibility?.animation?.let { ItemSizeInfo(it, host, coroutineScope) }
    }

    /**
     * Does nothing, so a ZPStyle leaves every state unchanged.
     */
    override fun applyStyle(style: ZPStyle) {}
}
