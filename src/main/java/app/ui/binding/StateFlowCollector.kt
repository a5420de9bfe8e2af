/*
 * Follows a TypedValue StateFlow and hands each value to a ValueCollector for the owner. With a
 * null source it returns at once.
 */
package app.ui.binding

import kotlinx.coroutines.flow.StateFlow

import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.CoroutineScope
class StateFlowCollector(
    private val source: StateFlow<TypedValue>?,
    private val owner: ScrollableTabState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        source?.let {
            val collector = ValueCollector(owner)
            // Collecting a StateFlow never completes, so this suspends until the coroutine is
            // cancelled.
            it.collect { value -> collector(value) }
        }
    }
}
