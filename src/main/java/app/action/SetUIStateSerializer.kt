/*
 * Custom serializer for SetUIState, with uiState as a string at index 0 and showUIState as a
 * boolean at index 1. Both are written on every call. deserialize reads them in any order, sets
 * one bit per index and throws if either is missing.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object SetUIStateSerializer : KSerializer<SetUIState> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SetUIState") {
        element("uiState", String.serializer().descriptor)
        element("showUIState", Boolean.serializer().descriptor)
    }


    override fun serialize(encoder: Encoder, value: SetUIState) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor,0,value.uiState)
            encodeBooleanElement(descriptor,1,value.showUIState)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): SetUIState {
        // Bit 1 marks uiState and bit 2 marks showUIState; reading both gives 3.
        var seen = 0
        // These starting values are never returned, because a missing element fails the mask
        // check.
        var uiState = ""
        var showUIState = false

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop; any index other than 0 or 1 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        uiState = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        showUIState = decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both fields are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return SetUIState(
            uiState = uiState,
            showUIState = showUIState,
        )
    }

}
