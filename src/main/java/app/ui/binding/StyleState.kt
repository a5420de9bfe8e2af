package app.ui.binding

import androidx.camera.camera2.internal.ComponentState as d0_2
import androidx.work.r_2
import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.InputParamBase
import app.binding.ValueSource
import app.security.pinning.ItemSizeInfo
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1
import kotlinx.coroutines.CoroutineScope

open class StyleState(
    style: ZPStyle?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : ItemDetails {

    /**
     * Visibility defaults to true, so an item without a visibility param is shown.
     */
    private val visibilityState = getStateVariable(
        ValueParam(
            style?.visibility,
            TypedValue(boolValue = true)
        )

    )

    /**
     * With no bgColor, the color source resolves against an empty TypedValue.
     */
    private val bgColorState = getStateVariable(ColorParam(style?.bgColor, TypedValue()))

    private val gradientState = GradientHolder(style?.gradient, getStateVariable, coroutineScope, 0)

    private val shadowState = r_2(
        style?.shadowStyle?.innerShadow,
        style?.shadowStyle?.shadow,
        getStateVariable
    )

    // Falls back to an empty line border when no border style is set
    private val borderState: BorderBinding = style?.borderStyle?.run {
        // A line border takes precedence over dash, and dash over dot. If borderStyle is set but
        // has none of them, the result is null and the fallback below applies.
        line?.let {
            SeparatorBase(it, getStateVariable, coroutineScope)

        } ?: dash?.let {
            DashSeparatorState2(it, getStateVariable, coroutineScope)
        } ?: dot?.let {
            SeparatorState(it, getStateVariable, coroutineScope)
        }
    } ?: SeparatorBase(null, getStateVariable, coroutineScope)

    private val cornerRadiusState = d0_2(style?.cornerRadius, getStateVariable, coroutineScope)

    /**
     * Enabled defaults to true when the style gives no param.
     */
    private val enabledState = getStateVariable(
        ValueParam(
            style?.isEnabled,
            TypedValue(boolValue = true)
        )
    )

    override fun getBgColorState(): ValueSource = bgColorState

    /**
     * This class never supplies enter or exit animations, and it never supplies size info.
     */
    override fun getAnimationState(): ColorAnimationState? = null

    override fun applyStyle(style: ZPStyle) {

    }

    override fun getBorderBinding(): BorderBinding {
        return borderState
    }

    override fun getShadowState(): r_2 {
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

    override fun getExitAnimationState(): ColorAnimationState? = null

    override fun getSizeInfo(): ItemSizeInfo? = null

    override fun isEnabled(): ValueSource {
        return enabledState
    }

    override fun getCornerRadiusState(): CornerRadiusBinding {
        return cornerRadiusState
    }
}
