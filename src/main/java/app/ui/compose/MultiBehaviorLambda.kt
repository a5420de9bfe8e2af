/*
 * Three unrelated callbacks share one class. The mode decides how state, callbackState and p1 are
 * cast, so a mismatched combination throws ClassCastException when invoked. The secondary
 * constructor builds mode 2 with the back stack entry as state and the handler as callbackState.
 * Modes 0 and 1 return Unit, and mode 2 returns a DisposableResult holding the entry and the
 * registered listener.
 */
package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import app.navigation.Listener
import app.navigation.BackStackEntry
import app.screen.DisposableResult
import app.snapshot.Handler2
import app.state.DragEvent
import app.ui.binding.TabViewData
import app.ui.pager.PagerController
import app.ui.pager.PagerScrollAction
import app.ui.semantics.SemanticsAction
import app.ui.semantics.SemanticsActionKeys
import app.ui.semantics.SemanticsScope
import kotlinx.coroutines.CoroutineScope

// mode 0: applies a drag event to the progress state and selects the resulting tab,
// mode 1: sets the paging accessibility actions,
// mode 2: registers a listener on the entry and returns the result that disposes it.
class MultiBehaviorLambda(val mode: Int, val state: Any?, val callbackState: Any?, val flag: Boolean) : (Any) -> Any {
    constructor(handler: Handler2, entry: BackStackEntry, flag: Boolean) : this(2, entry, handler, flag)

    override fun invoke(p1: Any): Any {
        when (mode) {
            1 -> {
                val p = p1 as SemanticsScope
                val scope = callbackState as CoroutineScope
                val pager = state as PagerController
                if (flag) {
                    // With flag set the paging is vertical, so page up and down get scroll codes 0
                    // and 1; otherwise left and right get 2 and 3.
                    p.set(SemanticsActionKeys.pageUp, SemanticsAction(null, PagerScrollAction(pager, scope, 0)))
                    p.set(SemanticsActionKeys.pageDown, SemanticsAction(null, PagerScrollAction(pager, scope, 1)))
                }
                else {
                    p.set(SemanticsActionKeys.pageLeft, SemanticsAction(null, PagerScrollAction(pager, scope, 2)))
                    p.set(SemanticsActionKeys.pageRight, SemanticsAction(null, PagerScrollAction(pager, scope, 3)))
                }
                return Unit
            }
            0 -> {
                val event = p1 as DragEvent
                // Without flag the drag event is ignored and neither state changes.
                if (flag) {
                    val offset = event.offset
                    val progressState = state as MutableFloatState
                    val progress = if (offset >= 0f) {
                        offset
                    }
                    else {
                        // A negative offset is raised by one: -0.3 becomes 0.7, while 0.3 stays
                        // 0.3.
                        offset + 0.5f + 0.5f
                    }
                    progressState.floatValue = progress
                    // The tab switches only past the halfway point toward a different index: an
                    // offset of 0.6 from tab 1 toward tab 2 selects 2, while 0.4 keeps 1.
                    val targetIndex = if (event.targetIndex != event.currentIndex && kotlin.math.abs(offset) > 0.5f) {
                        event.targetIndex
                    }
                    else {
                        event.currentIndex
                    }
                    (callbackState as TabViewData).selectTab(targetIndex)
                }
                return Unit
            }
            else -> {
                val entry = state as BackStackEntry
                val handler = callbackState as Handler2
                val listener = Listener(handler, entry, flag)
                // The listener is registered before the result is built, so the result carries the
                // same instance that was added.
                entry.lifecycle.addObserver(listener)
                return DisposableResult(13, entry, listener)
            }
        }
    }
}
