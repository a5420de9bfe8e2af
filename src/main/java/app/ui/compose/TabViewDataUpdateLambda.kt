package app.ui.compose

import app.ui.binding.StateProperty
import app.ui.binding.TabViewData

// Selects the captured tab index on the captured tab view data
class TabViewDataUpdateLambda(val tabViewData: StateProperty, val index: Int, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Both kinds select the same index. The cast throws if the property is not
            // TabViewData.
            0 -> (tabViewData as TabViewData).selectTab(index)
            else -> (tabViewData as TabViewData).selectTab(index)
        }
    }
}
