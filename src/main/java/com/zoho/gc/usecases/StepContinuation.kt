/*
 * Stores the resumed value and re-enters ChatRepository.fetchLabels with itself on each
 * resumption; errorParser and repository start as null.
 */
package com.zoho.gc.usecases

import com.zoho.gc.chat.util.ErrorParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StepContinuation(val owner: ChatRepository, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var errorParser: ErrorParser? = null
    var repository: ChatRepository? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit, so label 0 becomes Integer.MIN_VALUE while the lower bits are kept.
        this.label = label or Integer.MIN_VALUE
        return owner.fetchLabels(this)
    }
}
