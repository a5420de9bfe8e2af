/*
 * Recomposition entry that calls TextActionButton again with the stored arguments, setting bit 1
 * of the saved changed flags through u0.d_2.J.
 */
package app.ui.compose

class ParamsLambda2(
	private val text: String,
	private val enabled: Boolean,
	private val onClick: Function0<Unit>,
	private val modifier: G0.r_2,
	private val state: M0.w_2,
	private val changedFlags: Int,
	private val defaultFlags: Int
) : Function2<u0.m_2, Int, Unit> {
	override fun invoke(composer: u0.m_2, changed: Int) {
		val i = u0.d_2.J(changedFlags or 1)
		TextActionButton(text, enabled, onClick, modifier, state, composer, i, defaultFlags)
	}
}
