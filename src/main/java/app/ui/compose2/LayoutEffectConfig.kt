/*
 * Groups effect settings for scale, opacity, curve, barrel shape and parallax with a callback that
 * receives the pager height. As a data class it compares by all nine values, and the callback
 * compares by identity.
 */
package app.ui.compose2

import M0.X_2

data class LayoutEffectConfig(
    val hasScaleEffect: Boolean,
    val offScreenScale: Float,
    val offScreenOpacity: Float,
    val hasCurve: Boolean,
    val barrelShape: X_2,
    val unFocusedCardScale: Float,
    val parallaxIntensity: Float,
    val parallaxChildKey: String?,
    val onPagerHeightChanged: (Int) -> Unit,
)
