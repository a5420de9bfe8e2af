/*
 * Holds one bound source for each text annotation style attribute, from font and colours to
 * decoration, baseline and URL.
 */
package app.ui.binding

import app.binding.ValueSource

data class TextAnnotationStyleNew(
    val fontId: ValueSource,
    val color: ValueSource,
    val bgColor: ValueSource,
    val letterSpacing: ValueSource,
    val textDecoration: ValueSource,
    val baseline: ValueSource,
    val url: ValueSource
)
