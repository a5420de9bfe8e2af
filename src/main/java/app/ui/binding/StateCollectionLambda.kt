package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue

import kotlinx.coroutines.flow.StateFlow

import app.binding.ValueSource
import app.screen.CoroutineEmitter
class StateCollectionLambda(
    val flow: StateFlow<TypedValue?>,
    val regEx: ValueSource
) {
    /**
     * Suspends while flow is collected, handing collector and regEx to a CoroutineEmitter.
     */
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        flow.b(CoroutineEmitter(13, collector, regEx))
    }
}
