/*
 * Throwable consumer that discards every error, used for session load failures.
 */
package com.zoho.gc.util

internal object IgnoreErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // Errors are ignored
    }
}
