/*
 * Draws a slider indicator: variant 0 uses the start indicator and any other value the end
 * indicator, both with the same view data and value; the first argument is not used.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.screen2.ViewGenerationData
import app.ui.binding.SliderState2

class SliderRangeLambda(
private val sliderState: SliderState2,
private val sliderConfig: ViewGenerationData,
private val variant: Int
) : (d0.t_2, Float, Composer, Int) -> Unit {
    override fun invoke(
        rs: d0.t_2,
        sliderValues: Float,
        composer: Composer,
        changedFlags: Int
    ) {
        when (variant) {
            0 -> {
                // Shifts changedFlags left by 3, keeps bits 7 to 9 and sets 72; e.g. 16 gives 128,
                // then 200.
                Components.SliderIndicator(
                    sliderState.startIndicator(), sliderConfig.viewData, sliderValues, composer,
                    (changedFlags shl 3) and 896 or 72
                )
            }

            else -> {
                Components.SliderIndicator(
                    sliderState.endIndicator(), sliderConfig.viewData, sliderValues, composer,
                    (changedFlags shl 3) and 896 or 72
                )
            }
        }
    }
}
