package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A logged theme colour: its light colour and, when it has one, its dark colour. */
@Serializable
@SerialName("com.zoho.platform.logger.SerializableThemeColorV2")
data class SerializableThemeColor(
    val lightColor: SerializableColorV2,
    val darkColor: SerializableColorV2? = null
)
