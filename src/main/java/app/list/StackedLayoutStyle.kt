/*
 * Holds four value sources for a stacked card layout: scale, visible depth, opacity and peek; card
 * view binding leaves them as constructed.
 */
package app.list

import app.binding.ValueSource

internal class StackedLayoutStyle(
    stackedCardScale: ValueSource,
    visibleStackDepth: ValueSource,
    stackedCardOpacity: ValueSource,
    stackedCardPeek: ValueSource
) : LayoutStyle {

    val stackedCardScale: ValueSource = stackedCardScale

    val visibleStackDepth: ValueSource = visibleStackDepth

    val stackedCardOpacity: ValueSource = stackedCardOpacity

    val stackedCardPeek: ValueSource = stackedCardPeek

}
