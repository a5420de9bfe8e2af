package app.action

import kotlinx.serialization.Serializable

/** One entry of the builder log: a method run, an API call or an API response. */
@Serializable
sealed interface LogEntry
