/*
 * Checks that a KeyedEventCollector built for the key "list" passes on only the refresh and
 * nested-view events that carry that key. It gets a refresh callback that records its own key, the
 * shared LazyListState, a coroutine scope and a nested-action callback that records the section
 * and item indices. Both record lists are fields, so the test reads what each callback saw.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyListState
import app.viewaction.NestedViewAction
import app.viewaction.Refresh
import app.viewaction.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class KeyedEventCollectorTest {
    private val refreshed = ArrayList<String>()
    private val nested = ArrayList<Pair<Int, Int?>>()
    private val listState = LazyListState()

    private fun collector(key: String, scope: CoroutineScope) = KeyedEventCollector(
        key, { refreshed.add(key) }, listState, scope,
    ) { section, item, _ -> nested.add(section to item) }

    private object Tap : ScreenEvent()

    @Test
    fun onlyEventsOfItsListReachIt() = runBlocking {
        /**
         * Coroutines started in a scope on the Unconfined dispatcher run at once on the calling
         * thread until they first suspend, so anything started here is recorded before the
         * assertions run.
         */
        val scope = CoroutineScope(coroutineContext + Dispatchers.Unconfined)
        val collector = collector("list", scope)
        /**
         * The "other" events come first and the matching ones second, so the single entry in each
         * list can only come from the matching event.
         */
        collector(Refresh("other"))
        collector(Refresh("list"))
        collector(NestedViewAction("other", 0, 1, Tap))
        collector(NestedViewAction("list", 2, null, Tap))
        assertEquals(listOf("list"), refreshed)
        // A null item index (the section header) is handed on as it is.
        assertEquals(listOf(2 to null), nested)
    }
}
