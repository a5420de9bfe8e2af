/*
 * Stores the resumed value and re-enters ChatRepository.fetchInfo with itself each time it is
 * resumed.
 */
package com.zoho.gc.usecases

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation(val owner: ChatRepository, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit, so a label of 0 becomes Integer.MIN_VALUE.
        this.label = label or Integer.MIN_VALUE
        return owner.fetchInfo(this)
    }
}
