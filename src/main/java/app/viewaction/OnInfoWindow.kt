/*
 * Map UI action that shows or hides the info window at a position.
 */
package app.viewaction

data class OnInfoWindow(
    val mapViewKey: String,
    val position: Int,
    val show: Boolean
    ): UiAction()
