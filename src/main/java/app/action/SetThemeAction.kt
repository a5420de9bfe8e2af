package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The theme a set-theme action applied, and the colours it overrode. */
@Serializable
@SerialName("SetThem")
data class SetThemeAction(
    val theme: SerializableInputV2?,
    val overriddenColors: HashMap<String, SerializableThemeColor>
) : UIActionDetails()
