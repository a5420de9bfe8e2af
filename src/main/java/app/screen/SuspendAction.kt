/*
 * Suspending function that passes a non-null back-stack entry to owner and ignores null.
 */
package app.screen

class SuspendAction(
    @JvmField val owner: StateEmitLambda,
    @JvmField val maxZIndex: Int,
) : suspend (NavBackStackEntry?) -> Unit {
    override suspend fun invoke(entry: NavBackStackEntry?) {
        entry?.let { owner.invoke(it) }
    }
}
