/*
 * Callback taking a composer and a changed mask that forwards its captured group data, host state
 * and fill to FabUi.renderFabGroups; every variant takes the same path.
 */
package app.fab

import com.google.android.gms.internal.mlkit_vision_barcode.I6_2
import d0.p0
import app.fab2.FabUi
import app.state.FabGroupsProperties
import app.state.FabHostState
import u0.d_2
import u0.m_2

/**
 * Recomposition callback that renders the FAB groups again.
 */
class FabContentRenderer(
    private val details: I6_2,
    private val ppTypes: FabGroupsProperties,
    private val progressThreshold: FabHostState,
    private val fill: p0,
    private val mouseScrollJob: Int,
    private val variant: Int
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        when (variant) {
            0 -> renderNow(composer)
            1 -> renderNow(composer)
            else -> renderNow(composer)
        }
    }

    private fun renderNow(composer: m_2) {
        // The incoming changed value is ignored; the stored mouseScrollJob flags get their lowest
        // bit set with or 1 before passing through d_2.J as the final argument.
        FabUi.renderFabGroups(details, ppTypes, progressThreshold, fill, composer, d_2.J(mouseScrollJob or 1))
    }
}
