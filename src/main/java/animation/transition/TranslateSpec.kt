/*
 * Describes a translation with a required spec and optional start and end offsets on each axis.
 * Equality and hashing use all five fields.
 */
package animation.transition

import com.google.android.gms.internal.mlkit_vision_barcode.k5_2

class TranslateSpec(val spec: ContinuationImpl2, val fromX: Float?, val toX: Float?, val fromY: Float?, val toY: Float?) : k5_2() {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateSpec) return false
        if (spec != other.spec) return false
        if (fromX != other.fromX) return false
        if (toX != other.toX) return false
        if (fromY != other.fromY) return false
        if (toY != other.toY) return false
        return true
    }

    override fun hashCode(): Int {
        // This uses a 31-multiplier hash where a null offset adds 0. For example, with all four
        // offsets null the result is spec.hashCode() times 31^4.
        return (((spec.hashCode() * 31 + fromX.hashCode()) * 31 + toX.hashCode()) * 31 + fromY.hashCode()) * 31 + toY.hashCode()
    }

    override fun toString(): String {
        return "Translate(spec=$spec, fromX=$fromX, toX=$toX, fromY=$fromY, toY=$toY)"
    }
}
