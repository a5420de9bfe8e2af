/*
 * Handles screen events aimed at one list. An event whose listViewKey equals key either scrolls
 * scrollState, calls onRefresh or relaunches a nested action through callback. Events for another
 * key, and event types other than these four, do nothing.
 */
package app.ui.compose2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import app.viewaction.NestedViewAction
import app.viewaction.Refresh
import app.viewaction.ScreenEvent
import app.viewaction.ScrollBy
import app.viewaction.ScrollTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class KeyedEventCollector(
    private val key: String,
    private val onRefresh: () -> Unit,
    private val scrollState: ScrollableState,
    private val coroutineScope: CoroutineScope,
    private val callback: (Int, Int?, ScreenEvent) -> Unit,
) : suspend (ScreenEvent) -> Unit {

    override suspend fun invoke(event: ScreenEvent) {
        when (event) {
            is ScrollTo -> {
                if (event.listViewKey == key) {
                    if (event.isAnimated) {
                        // isAnimated only chooses mode 1 or 0 of AnimateScrollSuspendLambda. toInt
                        // truncates the offset toward zero, so 12.7 becomes 12 and -3.9 becomes
                        // -3.
                        AnimateScrollSuspendLambda(scrollState, 1).invoke(event.itemIndex, event.scrollOffset.toInt())
                    } else {
                        AnimateScrollSuspendLambda(scrollState, 0).invoke(event.itemIndex, event.scrollOffset.toInt())
                    }
                }
            }
            is ScrollBy -> {
                if (event.listViewKey == key) {
                    // A duration of zero or below scrolls at once by the full offset. A positive
                    // one goes through toInt as the tween's duration in milliseconds.
                    if (event.animationDuration > 0) {
                        scrollState.animateScrollBy(event.scrollOffset, tween(event.animationDuration.toInt()))
                    } else {
                        scrollState.scrollBy(event.scrollOffset)
                    }
                }
            }
            is Refresh -> {
                if (event.listViewKey == key) onRefresh()
            }
            is NestedViewAction -> {
                if (key == event.listViewKey) {
                    // Nested actions are handed to callback in coroutineScope instead of being
                    // handled here; a null item index targets the section header.
                    coroutineScope.launch { callback(event.sectionIndex, event.itemIndex, event.viewAction) }
                }
            }
        }
    }
}
