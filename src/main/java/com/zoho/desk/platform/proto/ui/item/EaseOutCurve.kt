/*
 * Models a protobuf message that declares no fields, so whatever fields arrive are kept as opaque
 * bytes and written back out untouched. Decoding through ADAPTER buffers each tag as unknown,
 * encoding replays that buffer, and redaction empties it. An instance is therefore fully described
 * by its unknownFields.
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

class EaseOutCurve(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EaseOutCurve, Nothing>(ADAPTER, unknownFields) {
    public fun copy(unknownFields: ByteString = this.unknownFields): EaseOutCurve = EaseOutCurve(unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EaseOutCurve) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash comes from the same byte string that equals compares, which keeps the two
     * consistent.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "EaseOutCurve{}"

    /**
     * newBuilder always throws AssertionError, so instances must be created with the constructor
     * or copy.
     */
    @Deprecated(message = "Builders are not supported for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    private class ProtoAdapterImpl : ProtoAdapter<EaseOutCurve>(FieldEncoding.LENGTH_DELIMITED, EaseOutCurve::class, "type.googleapis.com/EaseOutCurve", Syntax.PROTO_3, null, "Animation.proto") {
        override fun encodedSize(`value`: EaseOutCurve): Int {
            var size = value.unknownFields.size

            return size
        }

        override fun encode(writer: ProtoWriter, `value`: EaseOutCurve) {
            writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: EaseOutCurve) {
            writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): EaseOutCurve {
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
            // the loop to collect the buffered bytes.
            val unknownFields = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                // nextTag yields -1 once the message's bytes are used up.
                if (tag == -1) break
                when (tag) {
                    else -> reader.readUnknownField(tag)
                }
            }
            return EaseOutCurve(
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        override fun redact(`value`: EaseOutCurve): EaseOutCurve = value.copy(
            unknownFields = ByteString.EMPTY
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<EaseOutCurve> = ProtoAdapterImpl()

    }
}
