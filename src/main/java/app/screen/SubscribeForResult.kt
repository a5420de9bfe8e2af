/*
 * Pairs a requestKey with the callback for its result; equality compares both fields.
 */
package app.screen

data class SubscribeForResult(
    val requestKey: String,
    val callback: (Any?) -> Any?,
)
