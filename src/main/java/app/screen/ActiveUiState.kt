package app.screen

/**
 * The UI state a method rendered over the screen (RenderUIState): its id, the data and arguments
 * it was given and the states of its items.
 */
data class ActiveUiState(
    val uiStateId: String?,
    val data: Map<String, Any?>?,
    val arguments: List<Any?>,
    val itemStates: Map<String, Any?>,
)
