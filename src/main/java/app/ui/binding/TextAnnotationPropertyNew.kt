/*
 * Pairs a bound regEx source with the text annotation style that goes with it.
 */
package app.ui.binding

import app.binding.ValueSource

data class TextAnnotationPropertyNew(
    val regEx: ValueSource,
    val annotationStyle: TextAnnotationStyleNew
)
