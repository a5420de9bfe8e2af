/*
 * Custom serializer for SystemActionDetails with seven elements, four of them marked optional to
 * match the defaults of the data class. serialize writes the required elements every time and
 * skips an optional one while it still holds its default, unless the format asks for defaults to
 * be encoded. deserialize starts each optional local at that same default, so a skipped element
 * decodes back to the same value. It insists only on sysActionType, output and
 * subMethodActionLogs.
 */
package app.action

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object SystemActionSerializer : KSerializer<SystemActionDetails> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SystemAction") {
        element<String>("sysActionType")
        // isOptional tells the decoder this element may be absent; it must agree with the elements
        // that serialize can skip.
        element<List<SerializableInputV2>>("inputs", isOptional = true)
        element<SerializableOutputV2?>("output")
        element<List<AssignmentV2>?>("assignments", isOptional = true)
        element<String?>("errorMessage", isOptional = true)
        element<List<MutexHolder>>("subMethodActionLogs")
        element<SerializableExpressionEvaluationV2?>("condition", isOptional = true)
    }

    /**
     * shouldEncodeElementDefault is an experimental API, hence the opt-in.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: SystemActionDetails) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.sysActionType)
            // The inputs are written when the format wants defaults, such as Json with
            // encodeDefaults on, or when the list is not empty; the check uses equality, so any
            // empty list counts as the default.
            if (shouldEncodeElementDefault(descriptor, 1) || value.inputs != emptyList<SerializableInputV2>()) {
                encodeSerializableElement(descriptor, 1, ListSerializer(SerializableInputV2.serializer()), value.inputs)
            }
            // output has no default, so it is written even when null.
            encodeNullableSerializableElement(descriptor, 2, SerializableOutputV2.serializer().nullable, value.output)
            // For example, with inputs empty, assignments and condition null and errorMessage set,
            // a format that omits defaults writes only elements 0, 2, 4 and 5.
            if (shouldEncodeElementDefault(descriptor, 3) || value.assignments != null) {
                encodeNullableSerializableElement(descriptor, 3, ListSerializer(AssignmentV2.serializer()).nullable, value.assignments)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.errorMessage != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.errorMessage)
            }
            encodeSerializableElement(descriptor, 5, ListSerializer(MutexHolder.serializer()), value.subMethodActionLogs)
            if (shouldEncodeElementDefault(descriptor, 6) || value.condition != null) {
                encodeNullableSerializableElement(descriptor, 6, SerializableExpressionEvaluationV2.serializer().nullable, value.condition)
            }
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var seen = 0
        var sysActionType = ""
        // The starting values of the optional elements equal the data-class defaults, so an
        // element skipped by serialize decodes to the same value.
        var inputs: List<SerializableInputV2> = emptyList()
        var output: SerializableOutputV2? = null
        var assignments: List<AssignmentV2>? = null
        var errorMessage: String? = null
        // Unlike the optional locals, this starting value is never used, since subMethodActionLogs
        // is required.
        var subMethodActionLogs: List<MutexHolder> = arrayListOf()
        var condition: SerializableExpressionEvaluationV2? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    sysActionType = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    inputs = decodeSerializableElement(descriptor, 1, ListSerializer(SerializableInputV2.serializer()))
                    seen = seen or 2
                }
                2 -> {
                    output = decodeNullableSerializableElement(descriptor, 2, SerializableOutputV2.serializer().nullable)
                    seen = seen or 4
                }
                3 -> {
                    assignments = decodeNullableSerializableElement(descriptor, 3, ListSerializer(AssignmentV2.serializer()).nullable)
                    seen = seen or 8
                }
                4 -> {
                    errorMessage = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable)
                    seen = seen or 0x10
                }
                5 -> {
                    subMethodActionLogs = decodeSerializableElement(descriptor, 5, ListSerializer(MutexHolder.serializer()))
                    seen = seen or 0x20
                }
                6 -> {
                    condition = decodeNullableSerializableElement(descriptor, 6, SerializableExpressionEvaluationV2.serializer().nullable)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // sysActionType, output and subMethodActionLogs are required
        if ((seen and 37) != 37) throwMissingFieldException(seen, 37, descriptor)

        // The mask check above uses 37 = 1 + 4 + 32, the bits of indices 0, 2 and 5. A record with
        // only those elements passes and gets the default inputs, assignments, errorMessage and
        // condition. The cast gives the property its MutableList type and succeeds only when the
        // list at runtime is mutable.
        SystemActionDetails(sysActionType, inputs, output, assignments, errorMessage, subMethodActionLogs as MutableList<MutexHolder>, condition)
    }
}
