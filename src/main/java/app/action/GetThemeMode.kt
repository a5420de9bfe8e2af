package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The theme mode a get-theme-mode action read. */
@Serializable
@SerialName("GetThemeMode")
data class GetThemeMode(val themeMode: SerializableOutputV2) : UIActionDetails()
