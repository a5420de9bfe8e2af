package app.ui.compose

class ParamsLambda2(
	private val text: String,
	private val enabled: Boolean,
	private val onClick: Function0<Unit>,
	private val modifier: androidx.compose.ui.Modifier,
	private val state: M0.w_2,
	private val changedFlags: Int,
	private val defaultFlags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
	fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
		// The captured changedFlags, with the lowest bit set, are used in place of the changed
		// argument.
		val i = androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
		TextActionButton(text, enabled, onClick, modifier, state, composer, i, defaultFlags)
	}
}
