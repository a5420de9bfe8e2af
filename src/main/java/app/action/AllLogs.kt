package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The completed-method log: the JSON values by key, the actions of each run and the time written.
 */
@Serializable
@SerialName("com.zoho.platform.logger.AllLogs")
data class AllLogs(
    val lookup: Map<String, JsonElement>,
    val logs: Map<String, List<MutexHolder>>,
    val lastUpdatedTime: Long
)
