package util.functions

/**
 * A function object with no parameters whose every invocation returns null.
 */
object NullFunction : () -> Any? by { null }
