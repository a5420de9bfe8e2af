package app.component

import app.background.SuspendTask
import app.binding.StateValue
import app.binding.ValueSource
import kotlinx.coroutines.CoroutineScope
import n8.c0_2

/** Collects the source's flow in the given scope and hands each value to the list. */
class TabSelectLambda(private val source: ValueSource, private val target: TabItemList) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // Any source that is not a StateValue throws ClassCastException here, so the list receives
        // nothing.
        val selectSignal = (source as StateValue).toFlow(scope)
        c0_2.f(selectSignal, SuspendTask(target, null, 28))
    }
}
