/*
 * Holds one application log message tied to an access record by accessId; the short constructor
 * fixes module to action, level to INFO and type to application.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("APIResponseLog")
data class APIResponseLog(
    val accessId: String,
    val qthreadId: String,
    val module: String,
    val timeStamp: Long,
    val message: String,
    val level: String,
    val type: String,
) : LogEntry {
    constructor(timeStamp: Long, accessId: String, qthreadId: String, message: String) : this(accessId, qthreadId, "action", timeStamp, message, "INFO", "application")
}
