package app.action

import kotlinx.serialization.Serializable

/**
 * Encoded and decoded by DataBaseActionSerializer rather than a generated serializer.
 */
@Serializable(with = DataBaseActionSerializer::class)
data class DatabaseActionDetails(
    val query: String
) : Action2()
