package app.action

import kotlinx.serialization.Serializable

/**
 * One action of a method run in the log: its [key] in the method, the [details] the action filled
 * in when it ran, and the result a subscriber handed back later ([subscribe]).
 */
@Serializable
class MutexHolder(
    val key: String,
    var details: MethodActionDetails? = null,
    var subscribe: SubscribeAction? = null,
)
