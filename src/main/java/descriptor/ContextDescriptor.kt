/*
 * Wraps a ClassSerialDescriptor with a ClassReference and forwards every element query, the
 * annotations and the kind to the wrapped descriptor. Its own serial name is the original's name
 * followed by kClass.k() in angle brackets. It is never nullable or inline.
 */
package descriptor

import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import kotlin.jvm.internal.ClassReference

class ContextDescriptor(
    val original: ClassSerialDescriptor,
    val kClass: ClassReference
) : SerialDescriptor {
    override val serialName = "${original.serialName}<${kClass.k()}>"

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementName(index: Int): String = original.getElementName(index)

    override val elementsCount: Int get() = original.elementsCount

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean =
        original.isElementOptional(index)

    override val annotations: List<Annotation> get() = original.annotations
    override val isNullable: Boolean get() = false
    override val isInline: Boolean get() = false

    override val kind: b6_2 get() = original.kind

    override fun equals(other: Any?): Boolean {
        if (other !is ContextDescriptor) return false
        // Equality needs both the same original and the same kClass; serialName derives only from
        // those two, so hashCode stays consistent with equals.
        return original == other.original && other.kClass == kClass
    }

    override fun hashCode(): Int = serialName.hashCode() + kClass.hashCode() * 31

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }

}
