/*
 * Places one placeable shifted along a single coordinate. Mode 0 passes offset as the last
 * coordinate and mode 1 as the first, both through U_2.f. Mode 2 and any other mode do the same
 * with -offset through U_2.d.
 */
package app.ui.compose2

import androidx.compose.ui.layout.U_2
import androidx.compose.ui.layout.V_2

class LayoutPlacementLambda(
    private val offset: Int,
    private val mode: Int,
    private val placeable: V_2,
) : (U_2) -> Unit {
    override fun invoke(scope: U_2) {
        when (mode) {
            0 -> {
                U_2.f(scope, placeable, 0, offset)
            }
            1 -> {
                U_2.f(scope, placeable, offset, 0)
            }
            2 -> {
                U_2.d(scope, placeable, 0, -offset)
            }
            else -> {
                U_2.d(scope, placeable, -offset, 0)
            }
        }
    }
}
