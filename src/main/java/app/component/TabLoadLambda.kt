package app.component

import app.background.SuspendTask
import app.binding.StateValue
import app.binding.ValueSource
import app.bridge4.ViewStateHolder
import kotlinx.coroutines.CoroutineScope
import n8.c0_2

/** Collects the source's flow in the given scope and hands each value to the holder. */
class TabLoadLambda(private val source: ValueSource, private val target: ViewStateHolder) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // The cast throws ClassCastException unless the source is a StateValue, so callers must
        // pass a state-backed source.
        val tabContent = (source as StateValue).toFlow(scope)
        c0_2.f(tabContent, SuspendTask(target, null, 24))

    }
}
