/*
 * Holds a modifier, view generation data and an action item, and when invoked passes them with the
 * composer and a flag value built from changed with its lowest bit set to Components.PatternItem.
 */
package app.ui.compose

import app.screen2.ViewGenerationData
import app.ui.binding.ActionItem

class StateContentLambda(
    val modifier: G0.r_2,
    val state: ViewGenerationData,
    val config: ActionItem,
    val changed: Int,
    val kind: Int
) : (u0.m_2, Int) -> Unit {

    override fun invoke(composer: u0.m_2, p2: Int) {
        val flags = u0.d_2.J(changed or 1)
        Components.PatternItem(
            modifier,
            state,
            config,
            composer,
            flags
        )
    }
}
