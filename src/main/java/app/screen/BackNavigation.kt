/*
 * Holds a navigation id as an immutable value with generated equality.
 */
package app.screen

data class BackNavigation(
    val navigationId: String
)
