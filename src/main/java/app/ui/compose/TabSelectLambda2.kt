/*
 * Selects the tab at the stored index on tabData, which must implement BindableContract or the
 * cast throws.
 */
package app.ui.compose

import app.ui.binding.BindableContract
import app.ui.binding.TabViewInterface

class TabSelectLambda2(
	private val tabData: TabViewInterface?,
	private val index: Int,
	private val kind: Int
) : Function0<Any> {
	override fun invoke(): Any {
		(tabData as BindableContract).selectTab(index)
		return Unit
	}
}
