/*
 * Bridges a shared flow to suspend calls. Kind 0 collects the flow into a SinkCollector for the
 * given target, and any other kind emits the event as a key and value pair.
 */
package app.screen

import kotlinx.coroutines.flow.MutableSharedFlow

class StateEmitLambda(
    private val flow: MutableSharedFlow<Any?>,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val target = arg as CollectTarget
                // collect on a shared flow never completes normally
                flow.collect(SinkCollector(target, 0))
            }
            else -> {
                val event = arg as KeyedValue
                val key: String = event.key
                flow.emit(Pair(key, event.value))
            }
        }
    }
}
