/*
 * Encodes and decodes NavigationActionDetails as four required elements: navigationType,
 * navigationId, arguments and startDestination. The three strings use the encoder's primitive
 * string calls. The nullable arguments list uses the serializer at slot 2 of
 * NavigationActionDetails.childSerializers, in childSerializers, serialize and deserialize alike.
 * Decoding collects each element into a nullable local and sets one bit in elementMask for it. All
 * four bits are checked before the object is constructed.
 */
package app.action

import app.json.internal.UnknownFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("REDUNDANT_ELSE_IN_WHEN")
object NavigationActionSerializer : GeneratedSerializer<NavigationActionDetails> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("NavigationAction", this, 4).apply {
            addElement("navigationType", false)
            addElement("navigationId", false)
            addElement("arguments", false)
            addElement("startDestination", false)
            pushClassAnnotation(ActionSerialInfo())
        }

    /**
     * Positions must match the descriptor indices. The !! throws NullPointerException if slot 2 of
     * that array holds null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        NavigationActionDetails.childSerializers[2]!!.nullable,
        String.serializer()
    )

    override fun serialize(encoder: Encoder, value: NavigationActionDetails) {
        encoder.encodeStructure(descriptor) {
            val serializers = NavigationActionDetails.childSerializers
            encodeStringElement(descriptor, 0, value.navigationType)
            encodeStringElement(descriptor, 1, value.navigationId)
            // arguments is the only element of the four that may carry null.
            encodeNullableSerializableElement(descriptor, 2, serializers[2]!!, value.arguments)
            encodeStringElement(descriptor, 3, value.startDestination)
        }
    }

    override fun deserialize(decoder: Decoder): NavigationActionDetails {
        var elementMask = 0
        // The array is read once, so every branch of the loop below uses the same one.
        val serializers = NavigationActionDetails.childSerializers
        var field0: String? = null
        var field1: String? = null
        var field2: List<SerializableInputV2>? = null
        var field3: String? = null

        decoder.decodeStructure(descriptor) {
            var continueLoop = true
            while (continueLoop) {
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    -1 -> continueLoop = false
                    0 -> {
                        // decodeStringElement returns a non-null String. Each string local is
                        // therefore null only while its element is still unseen.
                        field0 = decodeStringElement(descriptor, 0)
                        elementMask = elementMask or 0b1
                    }
                    1 -> {
                        field1 = decodeStringElement(descriptor, 1)
                        elementMask = elementMask or 0b10
                    }
                    2 -> {
                        field2 = decodeNullableSerializableElement(
                            descriptor, 2, serializers[2]!!,
                            field2
                        )
                        elementMask = elementMask or 0b100
                    }
                    3 -> {
                        field3 = decodeStringElement(descriptor, 3)
                        elementMask = elementMask or 0b1000
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        // every element is required
        if ((elementMask and 0b1111) != 0b1111) {
            // For example, a mask of 0b1011 reports arguments as missing, even though its value
            // could legally be null.
            throwMissingFieldException(elementMask, 0b1111, descriptor)
        }

        // The mask check guarantees that field0, field1 and field3 were assigned non-null strings,
        // so these !! cannot fail here.
        return NavigationActionDetails(
            field0!!, field1!!, field2, field3!!
        )
    }
}
