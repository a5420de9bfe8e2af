package app.state

import t1.e_2
import u0.b0_2
import u0.d_2
import u0.i0_2

class FabGroupDetails{
    /**
     * The three sizes start at e_2(0f), and notchedFab starts at null.
     */
    val height : i0_2<e_2> = d_2.z(e_2(0f), b0_2.e)
    val width : i0_2<e_2> = d_2.z(e_2(0f), b0_2.e)
    val start : i0_2<e_2> = d_2.z(e_2(0f), b0_2.e)
    val notchedFab : i0_2<e_2?> = d_2.z(null, b0_2.e)

    /**
     * Compares the four fields by their own equals and ignores identity unless they are the same
     * object.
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
     * Uses the same four fields as equals, so equal instances get equal hashes.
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
