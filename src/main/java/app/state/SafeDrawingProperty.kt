/*
 * Carries EdgeToEdgeProperty's two bound values plus bound color and visibility for one bar.
 */
package app.state

import app.binding.ValueSource

data class SafeDrawingProperty(
    val preferSystemBarHidden: ValueSource,
    val isLightAppearance: ValueSource,
    val color: ValueSource,
    val isVisible: ValueSource
)
