package app.action

import java.util.HashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The theme a get-theme action read, and the colours overridden in it. */
@Serializable
@SerialName("GetTheme")
data class GetTheme(
    val theme: SerializableOutputV2,
    val overriddenColors: HashMap<String, SerializableThemeColor>
) : UIActionDetails()
