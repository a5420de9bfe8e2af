/*
 * Carries a navigation id, string arguments and start destination; toString labels it Navigation.
 */
package app.screen

data class NavigationRoute(
    val navigationId: String,
    val arguments: Map<String, String>,
    val startDestination: String
) {
    override fun toString(): String =
        "Navigation(navigationId=$navigationId, arguments=$arguments, startDestination=$startDestination)"
}
