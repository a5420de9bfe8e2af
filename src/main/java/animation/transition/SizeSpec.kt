/*
 * Holds optional width and height specs. Equality and hashing depend only on those two fields, so
 * two instances with equal specs match.
 */
package animation.transition

import com.google.android.gms.internal.mlkit_vision_barcode.k5_2

class SizeSpec(val widthSpec: ContinuationImpl2?, val heightSpec: ContinuationImpl2?) : k5_2() {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeSpec) return false
        if (widthSpec != other.widthSpec) return false
        if (heightSpec != other.heightSpec) return false
        return true
    }

    override fun hashCode(): Int {
        // A null spec hashes to 0, so two null specs give 0.
        return widthSpec.hashCode() * 31 + heightSpec.hashCode()
    }

    override fun toString(): String {
        return "Size(widthSpec=$widthSpec, heightSpec=$heightSpec)"
    }
}
