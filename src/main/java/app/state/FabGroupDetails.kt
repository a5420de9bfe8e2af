/*
 * Keeps the height, width and start offset of a floating action button group, plus an optional
 * NotchedFabDetails, each in its own Compose state holder so each can change and be observed
 * separately. Hand-written equals, hashCode and toString stand in for what a data class would
 * generate.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

class FabGroupDetails{
    /**
     * The three sizes start at Dp(0f), and notchedFab starts at null.
     */
    val height : MutableState<Dp> = mutableStateOf(Dp(0f))
    val width : MutableState<Dp> = mutableStateOf(Dp(0f))
    val start : MutableState<Dp> = mutableStateOf(Dp(0f))
    val notchedFab : MutableState<NotchedFabDetails?> = mutableStateOf(null)

    /**
     * Compares the four holders with ==, not their current values, so equality follows
     * MutableState's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FabGroupDetails) return false
        return height == other.height &&
            width == other.width &&
            start == other.start &&
            notchedFab == other.notchedFab
    }

    /**
     * Folds the holders' hashes in equals order as ((h*31+w)*31+s)*31+n, wrapping silently on Int
     * overflow, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = height.hashCode()
        result = result * 31 + width.hashCode()
        result = result * 31 + start.hashCode()
        result = result * 31 + notchedFab.hashCode()
        return result
    }

    override fun toString(): String =
        "FabGroupDetails(height=$height, width=$width, start=$start, notchedFab=$notchedFab)"
}
