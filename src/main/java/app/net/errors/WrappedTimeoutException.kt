/*
 * Socket timeout failure that reports the wrapped throwable as its cause.
 */
package app.net.errors

import java.net.SocketTimeoutException

class WrappedTimeoutException(message: String, override val cause: Throwable?) : SocketTimeoutException(message)
