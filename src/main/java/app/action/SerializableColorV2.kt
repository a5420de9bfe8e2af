package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A logged colour, by channel. */
@Serializable
@SerialName("com.zoho.platform.logger.SerializableColorV2")
data class SerializableColorV2(val red: Float, val green: Float, val blue: Float, val alpha: Float)
