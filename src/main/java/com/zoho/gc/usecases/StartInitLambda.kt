/*
 * Launches ChatInitializer in the given scope and returns at once without waiting for it; the
 * continuation argument is ignored.
 */
package com.zoho.gc.usecases

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartInitLambda(val viewModel: ChatSessionUseCase) :
    Function2<CoroutineScope, Continuation<Unit>, Unit> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>) {
        p1.launch {
            ChatInitializer(viewModel).invoke()
        }
    }
}
