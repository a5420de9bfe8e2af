package app.component

import app.binding.StateValue
import app.screen.FlowStepper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow through a stepper that forwards to the downstream collector. */
class TabFetchLambda(
    private val fetcher: Flow<Any?>,
    private val handlerId: String,
    private val params: StateValue
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(scope: FlowCollector<Any?>) {
        val stepper = FlowStepper(scope, handlerId, params, 7)
        // Suspends until the upstream flow completes, and every emitted value passes through the
        // stepper to the downstream collector.
        fetcher.collect(stepper)
    }
}
