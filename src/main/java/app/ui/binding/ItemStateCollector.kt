/*
 * Collects stateFlow into a ValueMapCollector that wraps the downstream collector together with
 * actionState.
 */
package app.ui.binding

import app.binding.StateValue

class ItemStateCollector(private val stateFlow: n8.n0_2, private val actionState: StateValue) : suspend n8.h_2.() -> Unit {
    override suspend fun invoke(collector: n8.h_2) {
        val resolvedValueCollector = ValueMapCollector(collector, actionState, 1)
        stateFlow.b(resolvedValueCollector)
    }
}
