/*
 * Gives one system bar two bound values: a hidden preference and light appearance.
 */
package app.state

import app.binding.ValueSource

data class EdgeToEdgeProperty(
    val preferSystemBarHidden: ValueSource, val isLightAppearance: ValueSource
)
