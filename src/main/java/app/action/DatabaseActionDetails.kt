/*
 * Method action details holding one query string, serialized as DataBaseAction.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DataBaseAction")
data class DatabaseActionDetails(
    val query: String
) : MethodActionDetails()
