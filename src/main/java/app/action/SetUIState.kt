/*
 * UI action details holding a state string and a showUIState boolean flag.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SetUIState")
data class SetUIState(
    val uiState: String,
    val showUIState: Boolean
) : UIActionDetails()
