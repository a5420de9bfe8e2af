/*
 * Builds a color set from eleven stored colors through y2_2.j and passes it with sliderState to
 * J4_2.g. Both branches of the variant switch make the same calls, so variant does not change the
 * result.
 */
package app.ui.compose

import androidx.compose.material3.J4_2
import androidx.compose.material3.L4_2
import androidx.compose.runtime.Composer

class ColorSchemeLambda(
    private val sliderState: L4_2,
    private val color0: Long,
    private val color1: Long,
    private val color2: Long,
    private val color3: Long,
    private val color4: Long,
    private val color5: Long,
    private val color6: Long,
    private val color7: Long,
    private val color8: Long,
    private val color9: Long,
    private val color10: Long,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer2: Composer,
        composerChanged: Int
    ) {
        when (variant) {
            0 -> {
                val modifier = G0.o_2.a
                // color5 fills both the seventh and the eleventh color slot, and 0L fills the
                // fifth, so this argument order must be kept in step with the parameter list of
                // y2_2.j.
                val colors = androidx.compose.material3.y2_2.j(
                    color0, color1, color2, color3, 0L, color4, color5, color6, color7, color8, color5, color9, color10,
                    composer2, 48
                )
                J4_2.g(sliderState, modifier, colors, 0, composer2, 56)
            }

            else -> {
                val modifier = G0.o_2.a
                val colors = androidx.compose.material3.y2_2.j(
                    color0, color1, color2, color3, 0L, color4, color5, color6, color7, color8, color5, color9, color10,
                    composer2, 48
                )
                J4_2.g(sliderState, modifier, colors, 0, composer2, 56)
            }
        }
    }
}
