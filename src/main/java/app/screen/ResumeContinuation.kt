/*
 * A continuation that stores the result it is resumed with and sets the sign bit of label. It then
 * calls owner.snapTo again with three null arguments and itself, and returns whatever that call
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    val owner: CustomFlowViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var viewModel: CustomFlowViewModel? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspending call.
        label = label or Int.MIN_VALUE
        return owner.snapTo(null, null, null, this)
    }
}
