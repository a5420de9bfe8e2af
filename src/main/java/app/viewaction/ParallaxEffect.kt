/*
 * Screen event carrying a parallax translation for the view with the given key.
 */
package app.viewaction

data class ParallaxEffect(val parallaxTranslation: Float, val viewKey: String) : ScreenEvent()
