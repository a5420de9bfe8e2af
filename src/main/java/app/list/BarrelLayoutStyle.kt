package app.list

import app.binding.ValueSource

/**
 * On view bind only unFocusedCardScale is rebound; barrelCurvature stays as built.
 */
internal class BarrelLayoutStyle(
    barrelCurvature: ValueSource,
    unFocusedCardScale: ValueSource,
) : LayoutStyle {
    val barrelCurvature: ValueSource = barrelCurvature

    val unFocusedCardScale: ValueSource = unFocusedCardScale
}
