/*
 * Map action for a keyed map view, with an optional animation duration and zoom level.
 */
package app.viewaction

data class ZoomToMyLocation(
    val mapViewKey: String,
    val animationDuration: Float?,
    val zoomLevel: Float?
    ): UiAction()
