package app.webview

import app.screen2.ViewGenerationData
import app.viewaction.ScreenEvent
import app.viewaction.SourceHolder
import m8.j_2

// Forwards the payload of events whose key is the prefix followed by the item's key.
class KeyedEventCollector(
    val owner: ViewGenerationData,
    val keyPrefix: String,
    val flow: j_2<String>,
) : suspend (ScreenEvent) -> Unit {
    override suspend fun invoke(p1: ScreenEvent) {
        if (p1 is SourceHolder) {
            // The match is exact on the concatenation: prefix "p:" with item key "7" matches only
            // "p:7".
            if (p1.key == keyPrefix + owner.item.key) {
                flow.k(p1.payload())
            }
        }
    }

}
