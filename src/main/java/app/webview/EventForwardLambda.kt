package app.webview

import app.screen2.ViewGenerationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Collects the scope's events, when there are any, through a KeyedEventCollector.
class EventForwardLambda(
    val owner: ViewGenerationData,
    val keyPrefix: String,
    val flow: Channel<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val ef = owner.scope.events
        // With no event flow in the scope, nothing is collected and the call returns at once.
        if (ef != null) {
            val collector = KeyedEventCollector(owner, keyPrefix, flow)
            ef.collect { collector(it) }
        }
    }

}
