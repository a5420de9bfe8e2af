/*
 * A suspend lambda that animates the owner's offset from its current float to the position the
 * anchors give for a target value. invoke builds a fresh instance that carries the action, the
 * anchors and the target, then runs invokeSuspend with a success result. invokeSuspend is a
 * two-state machine: label 0 does the work and calls AnimationFunctions.animateTo, and label 1 is
 * where execution resumes if that call suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.screen

import app.bridge.AnimationFunctions
import app.bridge.AnimationSpec3
import app.runtime.FloatHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

class FloatAnimationLambda(
    val owner: CustomFlowViewModel,
    val velocity: Float,
    continuation: Continuation<*>?,
) : SuspendLambda(4, continuation as Continuation<Any?>?), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run and 1 once animateTo has been called. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    var action: DrawerOpenAction? = null
    var anchors: MapDraggableAnchors? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val action = this.action
            // When positionOf gives NaN, nothing is animated and Unit is returned straight away.
            val target = anchors!!.positionOf(value)
            if (!target.isNaN()) {
                val startRef = Ref.FloatRef()
                val owner = this.owner
                val start: Float
                // A NaN current offset counts as 0. For example, a NaN offset with a target of 120
                // animates from 0.0f to 120.
                if ((owner.offsetState as FloatHolder).getFloat().isNaN()) {
                    start = 0.0f
                } else {
                    start = (owner.offsetState as FloatHolder).getFloat()
                }
                startRef.element = start
                val spec = owner.animationSpec as AnimationSpec3
                val block = AnimatableState(1, action, startRef)
                // The fields are cleared and label is set to 1 before the call. If animateTo
                // returns COROUTINE_SUSPENDED, the later resume lands in the label-1 branch, which
                // only rethrows a failure and returns Unit.
                this.action = null
                anchors = null
                label = 1
                if (AnimationFunctions.animateTo(start, target, velocity, spec, block, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val action = p1 as DrawerOpenAction
        val anchors = p2 as MapDraggableAnchors
        val continuation = p4 as Continuation<*>
        val lambda = FloatAnimationLambda(owner, velocity, continuation)
        lambda.action = action
        lambda.anchors = anchors
        lambda.value = p3
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
