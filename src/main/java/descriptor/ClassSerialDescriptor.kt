/*
 * Describes a serializable class by copying the builder's element data once into parallel arrays
 * indexed by element position, so each per-index getter is a direct array read. Names also go into
 * a HashSet for membership and into a name-to-index map for lookups. equals compares structure
 * rather than identity, and hashCode is computed on first use through hashCodeValue and then
 * reused.
 */
package descriptor

import app.compose.internal.LambdaDispatcher
import app.text.TextStyle2
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import descriptor.internal.ListBindable
import descriptor.internal.toDescriptorArray

class ClassSerialDescriptor(
    override val serialName: String,
    override val kind: b6_2,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ChatInitObserver
) : SerialDescriptor, ListBindable {
    override val annotations: List<Annotation> = builder.annotations
    override val elementNames: Set<String> = builder.elementNames.toHashSet()
    val elementNameArray: Array<String> = builder.elementNames.toTypedArray()
    val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toDescriptorArray()
    val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    /**
     * Maps each name to its position, e.g. names [id, title] give {id=0, title=1}; with duplicate
     * names, toMap keeps the later index.
     */
    val elementIndices: Map<String, Int> =
        elementNameArray.withIndex().map { it.value to it.index }.toMap()
    val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toDescriptorArray()
    val hashCodeValue: Lazy<Int> = lazy(LambdaDispatcher(this, 25))

    /**
     * Unknown names yield -3 rather than throwing; that result must not reach the index-based
     * getters, which read arrays directly and would throw.
     */
    override fun getElementIndex(name: String): Int =
        elementIndices[name] ?: -3

    override fun getElementName(index: Int): String = elementNameArray[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override val isNullable: Boolean get() = false

    override val isInline: Boolean get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSerialDescriptor) return false

        if (serialName != other.serialName) return false
        // Only each element's serialName and kind are compared; element names, annotations and
        // optionality play no part in equality.
        if (typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) {
            if (elementsCount != other.elementsCount) return false
            var index = 0
            val limit = elementsCount
            while (index < limit) {
                if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
                if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
                ++index
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int = hashCodeValue.value

    /**
     * Renders serialName and "(", then one piece per element index from the TextStyle2 transform
     * separated by commas, then ")".
     */
    override fun toString(): String =
        (0 until elementsCount).joinToString(
            prefix = "$serialName(",
            separator = ", ",
            postfix = ")",
            transform = TextStyle2(this, 18),
        )
}
