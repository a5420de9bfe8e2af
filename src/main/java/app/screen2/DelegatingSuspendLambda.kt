package app.screen2

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend lambda that takes a CoroutineScope receiver and returns Unit.
 * Used as the body of a coroutine.
 */
typealias DelegatingSuspendLambda = suspend CoroutineScope.() -> Unit
