/*
 * Stores the arguments of one of two float-based composables in a single restart lambda, so a
 * recomposition can call the chosen composable again with the same inputs. Each public constructor
 * fixes the variant code and the slot order of its arguments, and invoke casts the slots back by
 * that code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.camera.camera2.internal.ComponentState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.SliderData
import app.theme.ThemeConfig
import kotlin.jvm.internal.Lambda

// Recomposition lambda that re-runs one of two float-parameter composables
// with the arguments it captured; `variant` selects which one.
class FloatParamContentLambda private constructor(
    val variant: Int,
    val value: Float,
    val first: Any?,
    val second: Any?,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0 puts the SliderData in first and the Modifier in second.
     */
    constructor(value: Float, data: SliderData, modifier: Modifier, changedFlags: Int) :
        this(0, value, data, modifier, changedFlags)

    /**
     * Variant 1 puts the target in first and the theme in second, so value keeps its own field in
     * both variants.
     */
    constructor(target: ComponentState, theme: ThemeConfig, value: Float, changedFlags: Int) :
        this(1, value, target, theme, changedFlags)

    /**
     * The incoming changed argument is ignored, and only the captured flags are forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The lowest bit is set on the captured flags before updateChangedFlags adjusts
                // them for the restarted call.
                val flags = updateChangedFlags(changedFlags or 1)
                Components.renderSliderContent(value, first as SliderData, second as Modifier, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                Components.renderStyledFloatContent(first as ComponentState, second as ThemeConfig, value, composer, flags)
            }
        }
    }
}
