/*
 * Holds one access log record for an API action, serialized through kotlinx.serialization and
 * usable wherever a LogEntry is expected.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("APIActionLog")
data class APIActionLog(
    val statusCode: Int?,
    val entityName: String,
    val hasAppLog: Boolean,
    val type: String,
    val qThreadId: String,
    val remoteIp: String,
    val params: List<Map<String, String>>,
    val isApiReq: Boolean,
    val method: String,
    val timeStamp: Long,
    val module: String,
    val requestUrl: String,
    val timeTaken: Long,
    val zuid: String,
    val accessId: String,
    val status: String,
    val parentAccessId: String,
) : LogEntry {
    /**
     * Takes only the per-request values and fills the rest with constants: hasAppLog and isApiReq
     * true, type access, module action, status success, a fixed remote IP and a blank zuid.
     */
    constructor(statusCode: Int?, entityName: String, qThreadId: String, params: ArrayList<Map<String, String>>, method: String, timeStamp: Long, requestUrl: String, timeTaken: Long, accessId: String, parentAccessId: String) : this(statusCode, entityName, hasAppLog = true, "access", qThreadId, "10.61.232.18", params, true, method, timeStamp, "action", requestUrl, timeTaken, "", accessId, "success", parentAccessId)
}
