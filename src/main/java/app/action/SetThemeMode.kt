package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The theme mode a set-theme-mode action applied. */
@Serializable
@SerialName("SetThemeMode")
data class SetThemeMode(val themeMode: SerializableInputV2?) : UIActionDetails()
