package app.action

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = APIActionLogSerializer::class)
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
     * Fixes hasAppLog and isApiReq to true, type to access, module to action, status to success,
     * zuid to an empty string, and a constant remoteIp.
     */
    constructor(statusCode: Int?, entityName: String, qThreadId: String, params: ArrayList<Map<String, String>>, method: String, timeStamp: Long, requestUrl: String, timeTaken: Long, accessId: String, parentAccessId: String) : this(statusCode, entityName, hasAppLog = true, "access", qThreadId, "10.61.232.18", params, true, method, timeStamp, "action", requestUrl, timeTaken, "", accessId, "success", parentAccessId)

    /**
     * Needs seventeen slots in descriptor order. The serializer reads slot 6 with !!, so it must
     * stay non-null.
     */
    companion object {
        // Element serializers by index; only the params list needs its own
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null,
            ListSerializer(MapSerializer(String.serializer(), String.serializer())),
            null, null, null, null, null, null, null, null, null, null,
        )
    }
}
