package app.action

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Serialized only through AllLogsSerializer. All three properties are required on decode.
 */
@Serializable(AllLogsSerializer::class)
data class AllLogs(
    val lookup: Map<String, JsonElement>,
    val logs: Map<String, List<LogEntry?>>,
    val lastUpdatedTime: Long
)
