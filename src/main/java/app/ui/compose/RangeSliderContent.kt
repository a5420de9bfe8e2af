/*
 * Holds every argument of a range slider call so the slider can be rendered later when invoked
 * with a composer. Each call passes all the fields, in the order they are declared, to
 * renderRangeSlider, followed by the composer and two flag words.
 */
package app.ui.compose

import androidx.compose.material3.M2_2
import app.screen.SliderStyle

internal class RangeSliderContent(
    private val range: ClosedFloatingPointRange<Float>,
    private val actions: ClearFocusCompanion,
    private val data: SliderStyle,
    private val rawThemeBindings: G0.r_2,
    private val modifier: e8.a_2,
    private val bindings: Int,
    private val viewMode: Boolean,
    private val data2: M2_2,
    private val config: Boolean,
    private val theme: Boolean,
    private val renderer: C0.g_2,
    private val renderer2: C0.g_2,
    // change flags of the original composition
    private val renderer3: Int,
    private val renderer4: Int
) : (u0.m_2, Int) -> Unit {
    override fun invoke(composer: u0.m_2, changed: Int) {
        // Only the first flag word gets its lowest bit set, so 6 becomes 7, while the second word
        // goes through unchanged.
        Components.renderRangeSlider(
            range,
            actions,
            data,
            rawThemeBindings,
            modifier,
            bindings,
            viewMode,
            data2,
            config,
            theme,
            renderer,
            renderer2,
            composer,
            u0.d_2.J(renderer3 or 1),
            u0.d_2.J(renderer4)
        )
    }
}
