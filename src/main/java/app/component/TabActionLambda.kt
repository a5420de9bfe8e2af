package app.component

import app.binding.StateValue
import app.screen.FlowStepper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow through a stepper that forwards to the downstream collector. */
class TabActionLambda(
    private val collector: Flow<Any?>,
    private val action: StateValue,
    private val callback: Function1<*, *>
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(scope: FlowCollector<Any?>) {
        val stepper = FlowStepper(scope, action, callback)
        // Suspends until the upstream flow completes, and each emitted value goes through the
        // stepper built from action and callback.
        collector.collect(stepper)
    }
}
