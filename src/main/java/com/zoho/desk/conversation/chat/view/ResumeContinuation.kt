/*
 * A continuation that records the result it is resumed with, then calls source.emit with itself so
 * that emit can suspend and resume through it.
 */
package com.zoho.desk.conversation.chat.view

import app.screen.CoroutineEmitter

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    private val source: CoroutineEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    private var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        return source.emit(null, this)
    }

}
