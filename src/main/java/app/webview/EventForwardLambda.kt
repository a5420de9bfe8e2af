package app.webview

import app.screen2.ViewGenerationData
import k8.G_2
import m8.j_2
import n8.c0_2

// Collects the scope's events, when there are any, through a KeyedEventCollector.
class EventForwardLambda(
    val owner: ViewGenerationData,
    val keyPrefix: String,
    val flow: j_2<String>,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(p1: G_2) {
        val ef = owner.scope.events
        // With no event flow in the scope, nothing is collected and the call returns at once.
        if (ef != null) {
            c0_2.f(ef, KeyedEventCollector(owner, keyPrefix, flow))
        }
    }

}
