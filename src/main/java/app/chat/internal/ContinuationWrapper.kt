/*
 * Resumption frame for CheckboxUpdate.startSession: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of state, and calls startSession again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.internal

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper(
    @JvmField val owner: CheckboxUpdate,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return owner.startSession(null, this)
    }
}
