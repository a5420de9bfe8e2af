/*
 * Defines a protobuf message with no declared fields, so its only content is the raw bytes of
 * whatever fields it meets while decoding. The companion ADAPTER decodes by buffering every tag as
 * unknown, encodes by writing those bytes back unchanged, and redacts by discarding them.
 * Equality, hashing and copy all depend on that one byte string.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class EaseInOutCurve(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EaseInOutCurve, Nothing>(ADAPTER, unknownFields) {
    /**
     * Only the retained bytes can vary, so they are the sole argument copy takes.
     */
    public fun copy(unknownFields: ByteString = this.unknownFields): EaseInOutCurve = EaseInOutCurve(unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EaseInOutCurve) return false
        // Equality rests only on unknownFields, so two instances decoded from different inputs are
        // equal when their unrecognised bytes match.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints empty braces even when bytes are retained, so that data never shows up through
     * toString.
     */
    public override fun toString(): String = "EaseInOutCurve{}"

    @Deprecated(message = "Builders are not supported for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    private class ProtoAdapterImpl : ProtoAdapter<EaseInOutCurve>(FieldEncoding.LENGTH_DELIMITED, EaseInOutCurve::class, "type.googleapis.com/EaseInOutCurve", Syntax.PROTO_3, null, "Animation.proto") {
        override fun encodedSize(`value`: EaseInOutCurve): Int {
            // The size is just the retained byte count: an empty instance encodes to 0 bytes, and
            // one holding 4 unknown bytes encodes to 4.
            var size = value.unknownFields.size

            return size
        }

        override fun encode(writer: ProtoWriter, `value`: EaseInOutCurve) {
            writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EaseInOutCurve) {
            writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): EaseInOutCurve {
            val unknownFields = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                // With no declared tags, every field falls to the else branch and is kept for
                // re-encoding.
                when (tag) {
                    else -> reader.readUnknownField(tag)
                }
            }
            return EaseInOutCurve(
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        // Clearing the bytes leaves an instance equal to EaseInOutCurve().
        override fun redact(`value`: EaseInOutCurve): EaseInOutCurve = value.copy(
            unknownFields = ByteString.EMPTY
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<EaseInOutCurve> = ProtoAdapterImpl()

    }
}
