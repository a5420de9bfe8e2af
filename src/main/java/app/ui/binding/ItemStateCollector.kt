package app.ui.binding

import kotlinx.coroutines.flow.FlowCollector

import com.zoho.desk.platform.proto.type.TypedValue

import kotlinx.coroutines.flow.StateFlow

import app.binding.StateValue

/**
 * Collects stateFlow, passing each emission through a ValueMapCollector bound to actionState.
 */
class ItemStateCollector(private val stateFlow: StateFlow<TypedValue?>, private val actionState: StateValue) : suspend FlowCollector<Any?>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val resolvedValueCollector = ValueMapCollector(collector, actionState, 1)
        stateFlow.collect(resolvedValueCollector)
    }
}
