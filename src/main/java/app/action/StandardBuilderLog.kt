package app.action

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The builder log of one method run: [qthreadId] names the method, [entityName] the screen it ran
 * on; [accessId] is the run's own id and [parentAccessId] the id of the run that called it.
 * [data] holds the values a native method handed back.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.zoho.platform.logger.StandardBuilderLog")
data class StandardBuilderLog(
    @SerialName("qthread_id") val qthreadId: String,
    @SerialName("_zl_timestamp") val timestamp: Long = System.currentTimeMillis(),
    @SerialName("entity_name") val entityName: String,
    @EncodeDefault val module: String = "action",
    @SerialName("has_applog") val hasApplog: Boolean = false,
    @SerialName("access_id") val accessId: String,
    val type: String = "mobile",
    @SerialName("parent_access_id") val parentAccessId: String,
    @SerialName("time_taken") var timeTaken: Long = 0L,
    var status: String = "success",
    val action: String,
    @SerialName("app_id") val appId: String,
    val zuid: String = "",
    var data: Map<String, String?> = emptyMap(),
    @SerialName("os_type") val osType: String = "android",
) : LogEntry
