package app.component

import app.background.SuspendTask
import app.binding.StateValue
import app.binding.ValueSource
import app.media.ImageResolver
import kotlinx.coroutines.CoroutineScope
import n8.c0_2

/** Collects the source's flow in the given scope and hands each value to the resolver. */
class TabDetailLambda(private val source: ValueSource, private val target: ImageResolver) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // The cast throws ClassCastException for a non-StateValue source, so the resolver is never
        // reached in that case.
        val detail = (source as StateValue).toFlow(scope)
        c0_2.f(detail, SuspendTask(target, null, 27))
    }
}
