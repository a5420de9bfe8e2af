package app.action

import kotlinx.serialization.Serializable

/**
 * Encoded by SetUIStateSerializer. Both properties must be present when decoding.
 */
@Serializable(with = SetUIStateSerializer::class)
data class SetUIState(
    val uiState: String,
    val showUIState: Boolean
) : Action()
