package app.ui.compose2

import a0.l1_2
import app.security.pinning.DispatchLambda
import app.screen.SliderScrollLambda
import app.ui.compose.AnimateProgressCoroutine
import app.viewaction.NestedViewAction
import app.viewaction.Refresh
import app.viewaction.ScreenEvent
import app.viewaction.ScrollBy
import app.viewaction.ScrollTo
import k8.G_2

public class KeyedEventCollector(
    private val key: String,
    private val onRefresh: () -> Unit,
    private val scrollState: l1_2,
    private val coroutineScope: G_2,
    private val callback: (Int, Int, ScreenEvent) -> Unit,
) : suspend (ScreenEvent) -> Unit {

    /**
     * Every branch ignores events whose listViewKey differs from key, so several lists can listen
     * to one event stream.
     */
    override suspend fun invoke(event: ScreenEvent) {
        // Event types not listed here are dropped.
        when (event) {
            is ScrollTo -> {
                if (event.listViewKey == key) {
                    if (event.isAnimated) {
                        // The scroll offset is truncated toward zero by toInt, so 12.7 becomes 12;
                        // flag 1 animates and 0 jumps.
                        AnimateScrollSuspendLambda(scrollState, null, 1).invoke(event.itemIndex, event.scrollOffset.toInt())
                    } else {
                        AnimateScrollSuspendLambda(scrollState, null, 0).invoke(event.itemIndex, event.scrollOffset.toInt())
                    }
                }
            }
            is ScrollBy -> {
                if (event.listViewKey == key) {
                    // A zero or negative duration scrolls at once, without animation.
                    if (event.animationDuration > 0) {
                        AnimateProgressCoroutine(scrollState, null, 1).invoke(event.scrollOffset, event.animationDuration.toInt())
                    } else {
                        SliderScrollLambda(scrollState, null).invoke(event.scrollOffset)
                    }
                }
            }
            is Refresh -> {
                if (event.listViewKey == key) onRefresh()
            }
            is NestedViewAction -> {
                if (key == event.listViewKey) {
                    // Nested actions are handed to coroutineScope and callback instead of being
                    // handled here.
                    DispatchLambda(coroutineScope, callback, event, 8).invoke()
                }
            }
        }
    }
}
