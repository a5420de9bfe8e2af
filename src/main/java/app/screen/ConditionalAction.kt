/*
 * Runs the captured callback only when the captured flag is true and returns Unit either way; the
 * callback's result is dropped, and every mode takes the same path.
 */
package app.screen

import kotlin.jvm.internal.Lambda

internal class ConditionalAction(
    private val shouldInvoke: Boolean,
    private val callback: () -> Any?,
    private val mode: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (shouldInvoke) {
                    callback.invoke()
                }
            }

            else -> {
                if (shouldInvoke) {
                    callback.invoke()
                }
            }
        }
    }
}
