package app.screen

/** A screen's request to move to the path [navigationId], with the arguments for its screen. */
data class NavigationRequest(
    val navigationId: String,
    val arguments: Map<String, Any?>,
    val startDestination: String,
)

/** A screen's request to go back, to [destination] when one is given. */
data class BackNavigationRequest(val destination: String?)
