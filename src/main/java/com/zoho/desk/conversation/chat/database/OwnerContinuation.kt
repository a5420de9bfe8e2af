/*
 * Holds the state of a suspended call on a BackgroundPresenter: invokeSuspend stores the resumed
 * result, sets label's sign bit, then calls owner.execute again with this continuation.
 */
package com.zoho.desk.conversation.chat.database

import presenter.BackgroundPresenter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(
    val owner: BackgroundPresenter,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.execute(null, this)
    }
}
