package app.list

import app.binding.ValueSource

/**
 * On view bind only intensity is rebound; parallaxChildKey stays fixed.
 */
internal class ParallaxLayoutStyle(
    intensity: ValueSource,
    parallaxChildKey: String
) : LayoutStyle {

    val intensity: ValueSource = intensity

    val parallaxChildKey = parallaxChildKey

}
