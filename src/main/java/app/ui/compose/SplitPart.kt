/*
 * Holds one piece of split text, the pattern it matched if it matched one, and its start and end
 * indices.
 */
package app.ui.compose

data class SplitPart(
    val text: String,
    val matchedPattern: String?,
    val startIndex: Int,
    val endIndex: Int
)
