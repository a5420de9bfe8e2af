/*
 * Map action with a list of untyped coordinates, plus optional padding and animation duration.
 */
package app.viewaction

data class ZoomToBound(
    val mapViewKey: String,
    val coordinates: List<Any?>,
    val padding: Float?,
    val animationDuration: Float?,
    ): UiAction()
