/*
 * Keeps a key, start offset, width, height, shape, gap and hidden flag for one notched button,
 * each in a separate Compose state holder so a change to one notifies only its readers.
 * FabGroupDetails points to an instance through its nullable notchedFab state. Equality, hashing
 * and printing are written by hand over all seven holders.
 */
package app.state

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

class NotchedFabDetails{
    /**
     * fabStart, fabWidth, fabHeight and notchGap start at Dp(0f), fabShape at RectangleShape, and hideFab
     * at false.
     */
    val fabKey = mutableStateOf("")
    val fabStart =  mutableStateOf(Dp(0f))
    val fabWidth = mutableStateOf(Dp(0f))
    val fabHeight = mutableStateOf(Dp(0f))
    /**
     * The holder takes RectangleShape's declared type, Shape, so any Compose Shape can be assigned
     * later.
     */
    val fabShape = mutableStateOf(RectangleShape)
    val notchGap = mutableStateOf(Dp(0f))
    val hideFab = mutableStateOf(false)

    /**
     * Compares all seven holders with ==, so it checks the MutableState objects rather than the
     * values they currently hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotchedFabDetails) return false
        return fabKey == other.fabKey &&
            fabStart == other.fabStart &&
            fabWidth == other.fabWidth &&
            fabHeight == other.fabHeight &&
            fabShape == other.fabShape &&
            notchGap == other.notchGap &&
            hideFab == other.hideFab
    }

    /**
     * Chains the seven holders' hashes with multiplier 31 in the same order as equals; overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = fabKey.hashCode()
        result = result * 31 + fabStart.hashCode()
        result = result * 31 + fabWidth.hashCode()
        result = result * 31 + fabHeight.hashCode()
        result = result * 31 + fabShape.hashCode()
        result = result * 31 + notchGap.hashCode()
        result = result * 31 + hideFab.hashCode()
        return result
    }

    override fun toString(): String =
        "NotchedFabDetails(fabKey=$fabKey, fabStart=$fabStart, fabWidth=$fabWidth, fabHeight=$fabHeight" +
            ", fabShape=$fabShape, notchGap=$notchGap, hideFab=$hideFab)"
}
