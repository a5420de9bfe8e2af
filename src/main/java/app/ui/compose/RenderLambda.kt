/*
 * Recomposition entry that renders TabViewContent again with its stored modifier, item and
 * pattern, setting bit 1 of the saved changed flags through u0.d_2.J.
 */
package app.ui.compose

import app.screen2.ViewGenerationData
import app.ui.binding.TabViewBinding2

class RenderLambda(
	private val modifier: G0.r_2,
	private val item: ViewGenerationData,
	private val pattern: TabViewBinding2,
	private val changedFlags: Int,
	private val kind: Int
) : Function2<u0.m_2, Int, Unit> {
	override fun invoke(composer: u0.m_2, changed: Int) {
		val i = u0.d_2.J(changedFlags or 1)
		TabViewContent(modifier, item, pattern, composer, i)
	}
}
