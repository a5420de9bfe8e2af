package app.net.errors

import java.net.ConnectException

// A connect failure that reports the wrapped throwable as its cause.
class WrappedConnectException(message: String, override val cause: Throwable?) : ConnectException(message)
