package app.state

import M0.S_2
import t1.e_2
import u0.b0_2
import u0.d_2

class NotchedFabDetails{
    /**
     * fabStart, fabWidth, fabHeight and notchGap start at e_2(0f), fabShape at S_2.a, and hideFab
     * at false.
     */
    val fabKey = d_2.z("", b0_2.e)
    val fabStart =  d_2.z(e_2(0f), b0_2.e)
    val fabWidth = d_2.z(e_2(0f), b0_2.e)
    val fabHeight = d_2.z(e_2(0f), b0_2.e)
    val fabShape = d_2.z(S_2.a, b0_2.e)
    val notchGap = d_2.z(e_2(0f), b0_2.e)
    val hideFab = d_2.z(false, b0_2.e)

    /**
     * All seven fields must match, and hashCode below combines those same seven fields.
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
     * Each step multiplies by 31 before adding, so reordering these lines changes the hash but
     * keeps it consistent with equals.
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
