/*
 * Wraps the collector with the regEx source in a CoroutineEmitter and passes that emitter to the
 * held flow object.
 */
package app.ui.binding

import app.binding.ValueSource
import app.screen.CoroutineEmitter
import n8.n0_2

class StateCollectionLambda(
    val flow: n0_2,
    val regEx: ValueSource
) {
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        flow.b(CoroutineEmitter(13, collector, regEx))
    }
}
