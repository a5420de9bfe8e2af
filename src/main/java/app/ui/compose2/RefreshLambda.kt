/*
 * Calls refresh on the controller when invoked, and every variant does the same thing.
 */
package app.ui.compose2

import app.component.SectionedListController

/** Lambda: 새로고침 콜백 */
class RefreshLambda(
    private val viewModel: SectionedListController,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> viewModel.refresh()
            1 -> viewModel.refresh()
            2 -> viewModel.refresh()
            else -> viewModel.refresh()
        }
    }
}
