package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue

import kotlinx.coroutines.flow.StateFlow

import app.binding.StateValue

/**
 * Collects stateFlow, passing each emission through a ValueMapCollector bound to actionState.
 */
class ItemStateCollector(private val stateFlow: StateFlow<TypedValue?>, private val actionState: StateValue) : suspend n8.h_2.() -> Unit {
    override suspend fun invoke(collector: n8.h_2) {
        val resolvedValueCollector = ValueMapCollector(collector, actionState, 1)
        stateFlow.b(resolvedValueCollector)
    }
}
