/*
 * Runs a coroutine body that reads a marker's drag state once and reports a start or end drag to
 * the matching ActionInvokeLambda. Each report carries the index and a position derived from the
 * current one. invoke builds a fresh copy through create and runs it at once with a successful
 * Unit result. The body never suspends and always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map2

import app.map.GoogleMapState
import app.events.MarkerDragEnd
import app.events.MarkerDragStart
import app.resolve.LatLngWrapper
import com.google.android.gms.internal.mlkit_vision_barcode.R5_2
import com.google.maps.android.compose.DragState
import k8.G_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DragStateSuspendLambda(
    private val state: LatLngWrapper,
    private val onStart: ActionInvokeLambda,
    private val index: Int,
    private val source: GoogleMapState,
    private val onEnd: ActionInvokeLambda,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The value is ignored; only the captured fields and the new completion carry over to the
     * copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DragStateSuspendLambda(state, onStart, index, source, onEnd, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as G_2, p2 as Continuation<*>) as DragStateSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val state = this.state

        // Only START and END report anything; any other drag state leaves both handlers uncalled.
        when (state.dragState.value as DragState) {
            DragState.START -> {
                val position = R5_2.a(state.currentPosition(), source.resolvePosition(state.currentPosition()))
                val dragStart = MarkerDragStart(index, position)
                onStart.invoke(dragStart)
            }
            DragState.END -> {
                val position = R5_2.a(state.currentPosition(), source.resolvePosition(state.currentPosition()))
                val dragEnd = MarkerDragEnd(index, position)
                onEnd.invoke(dragEnd)
            }
            else -> Unit
        }

        return Unit
    }
}
