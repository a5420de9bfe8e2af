/*
 * Writes an InteractionTypeV2 as its constant name and reads it back with valueOf, so a stored
 * string round-trips only while the constant names stay the same.
 */
package app.action

import com.google.android.gms.internal.mlkit_vision_barcode.a6_2
import com.zoho.platform.common.InteractionTypeV2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InteractionTypeV2Serializer : KSerializer<InteractionTypeV2> {
    override val descriptor: SerialDescriptor = a6_2.a("InteractionTypeV2")

    override fun serialize(encoder: Encoder, value: InteractionTypeV2) {
        encoder.encodeString(value.name)
    }

    /**
     * valueOf throws IllegalArgumentException for a string that matches no constant.
     */
    override fun deserialize(decoder: Decoder): InteractionTypeV2 = InteractionTypeV2.valueOf(decoder.decodeString())
}
