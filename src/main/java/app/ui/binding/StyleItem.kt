/*
 * Holds an item's style inputs in MutableStateFlows and derives visibility, background color and
 * enabled values from them. Gradient, shadow, border and corner radius holders are built the same
 * way, all using the shared stateGetter and coroutineScope2. applyStyle later pushes a new ZPStyle
 * into these same flows and holders rather than creating new ones, so values already handed out
 * keep following the style. Every input has a default when the style or its field is null.
 */
package app.ui.binding

import androidx.work.ShadowStyleBinding
import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.ValueSource
import app.security.pinning.ItemSizeInfo
import com.google.android.gms.internal.mlkit_vision_barcode.GradientUpdater
import com.google.android.gms.internal.mlkit_vision_barcode.InputParams
import com.google.android.gms.internal.mlkit_vision_barcode.StateFlowInputs
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPStyle_v1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StyleItem(
    style: ZPStyle?,
    private val stateGetter: Function1<InputParamBase, ValueSource>,
    private val coroutineScope2: CoroutineScope
) : StyleState(style,stateGetter,coroutineScope2) {

    /**
     * Defaults to a static true, so the item counts as visible when the style gives no visibility.
     */
    private val visibilityState2 =
        MutableStateFlow(
            style?.visibility ?: InputParams.create(
                ZPScope.Static,
                true
            )
        )

    /**
     * Defaults to a resource-scoped empty ZPThemeColor when no background color is given.
     */
    private val bgColorState2 =
        MutableStateFlow(
            style?.bgColor ?: InputParams.create(
                ZPScope.Resource,
                ZPThemeColor()
            )
        )

    /**
     * Defaults to a static true, so the item is enabled unless the style says otherwise.
     */
    private val enabledState2 =
        MutableStateFlow(
            style?.isEnabled ?: InputParams.create(ZPScope.Static, true)
        )

    /**
     * lastValueChanged takes the style's own value_, so it is null when the style or its
     * visibility is absent, even though the flow holds the default.
     */
    private val visibilityValue = StateValue(
        generation = StateFlowInputs.booleanState(visibilityState2, stateGetter, coroutineScope2),
        lastValueChanged = style?.visibility?.value_,
        null
    )

    private val bgColorValue =
        StateValue(
            generation = StateFlowInputs.colorState(bgColorState2, stateGetter, coroutineScope2),
            lastValueChanged = style?.bgColor?.value_,
            null
        )

    private val gradientState2 = GradientHolder(style?.gradient,stateGetter,coroutineScope2, 1)

    /**
     * first holds the inner shadow and second the plain shadow; applyStyle updates them in the
     * same pairing.
     */
    private val shadowState2 = ShadowPropertyPairState(
        first = style?.shadowStyle?.innerShadow,
        second = style?.shadowStyle?.shadow,
        stateGetter,
        coroutineScope2
    )

    // Border follows the first separator kind present: line, then dash, then dot; a plain line otherwise.
    private val borderState2: Any = style?.borderStyle.let { borderStyle ->
        borderStyle?.line?.let {
            SeparatorBinding(
                it,
                stateGetter,
                coroutineScope2
            )
        } ?: borderStyle?.dash?.let {
            DashSeparatorState(
                it,
                stateGetter,
                coroutineScope2
            )
        } ?: borderStyle?.dot?.let {
            DotSeparatorState(
                it,
                stateGetter,
                coroutineScope2
            )
        }
    }?: SeparatorBinding(
                                    null,
                                    stateGetter,
                                    coroutineScope2
                                )

    /**
     * Built even when cornerRadius is null; applyStyle only feeds it when a new style carries
     * corner radii.
     */
    private val cornerRadiusState2 =
        CornerRadiusState(style?.cornerRadius, stateGetter, coroutineScope2)

    /**
     * lastValueChanged comes from the style's own isEnabled value_, so it is null when none was
     * given.
     */
    private val enabledValue = StateValue(
        generation = StateFlowInputs.booleanState(enabledState2, stateGetter, coroutineScope2),
        lastValueChanged = style?.isEnabled?.value_,
        null
    )

    /**
     * borderState2 is typed Any, so this throws ClassCastException unless the separator state
     * chosen at construction implements BorderBinding.
     */
    override fun getBorderBinding(): BorderBinding = borderState2 as BorderBinding

    override fun getShadowState(): ShadowStyleBinding = shadowState2

    override fun getGradientState(): GradientHolder = gradientState2

    override fun getCornerRadiusState(): SlotSource = cornerRadiusState2

    override fun getBgColorState(): ValueSource {
        return bgColorValue
    }

    override fun getVisibilityState(): ValueSource {
        return visibilityValue
    }

    override fun isEnabled(): ValueSource {
        return enabledValue
    }

    override fun applyStyleV1(styleV: ZPStyle_v1) {

    }
    /**
     * bgColor, visibility and enabled are passed on even when null, while corner radius and shadow
     * are only touched when the new style carries them.
     */
    override fun applyStyle(style: ZPStyle?) {
        StateFlowInputs.update(bgColorState2, style?.bgColor, coroutineScope2)
        StateFlowInputs.update(visibilityState2, style?.visibility, coroutineScope2)

        // Each corner of the new radius goes to the matching param on the existing holder.
        style?.cornerRadius?.let {
            cornerRadiusState2.clearInputParam(it.topLeft)
            cornerRadiusState2.setInputParamEnabled(it.topRight)
            cornerRadiusState2.hideInputParam(it.bottomLeft)
            cornerRadiusState2.setInputParamVisible(it.bottomRight)
        }

        // The gradient holder from construction is reused and updated with a possibly null
        // gradient.
        GradientUpdater.update(gradientState2,style?.gradient)

        (borderState2 as BorderUpdater).update(style?.borderStyle)

        // A style without shadowStyle leaves both shadow states as they were.
        style?.shadowStyle?.let { shadowStyle->
            shadowState2.updateFirst(shadowStyle.innerShadow)
            shadowState2.updateSecond(shadowStyle.shadow)
        }

        StateFlowInputs.update(enabledState2, style?.isEnabled, coroutineScope2)


    }

    /**
     * This style has no color animation and no item size info, so these three getters return null.
     */
    override fun getSecondaryColorAnimationState(): ColorAnimationState? = null

    override fun getColorAnimationState(): ColorAnimationState? = null

    override fun getItemSizeInfo(): ItemSizeInfo? = null
}
