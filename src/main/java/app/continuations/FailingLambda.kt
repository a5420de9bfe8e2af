/*
 * Hands its argument to FieldStringAppender and then throws, so it never returns a value.
 */
package app.continuations

import app.callbacks.FieldStringAppender

// Always ends in a NullPointerException.
internal object FailingLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        FieldStringAppender.accept(value)
        throw NullPointerException()
    }
}
