package app.component

import app.background.SuspendTask
import app.binding.StateValue
import app.binding.ValueSource
import app.bridge4.ViewStateHolder
import kotlinx.coroutines.CoroutineScope
import n8.c0_2

/** Collects the source's flow in the given scope and hands each value to the holder. */
class TabCountLambda(private val source: ValueSource, private val target: ViewStateHolder) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // Casting throws ClassCastException for any source that is not a StateValue, so only
        // state-backed sources may be passed.
        val count = (source as StateValue).toFlow(scope)
        c0_2.f(count, SuspendTask(target, null, 25))

    }
}
