/*
 * Defines a proto3 message holding two int32 values, timePercent and valuePercent, with the
 * adapter that sizes, writes, reads and redacts it. Both fields default to 0, and the adapter
 * skips any field whose value is 0. Decoding a message without that tag yields 0 again, so the
 * value round-trips. Unrecognized tags read by decode are kept in unknownFields and written back
 * after the known fields; they also count in equals and hashCode. This message is the element type
 * of the repeated field in KeyFrames.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Neither field has a range check, so any Int, including negatives and values above 100, is
 * accepted and encoded.
 */
class KeyFrameProperty(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val timePercent: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val valuePercent: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<KeyFrameProperty, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This is hidden from Kotlin callers and always throws; use copy to derive changed instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyFrameProperty) return false
        if (unknownFields != other.unknownFields) return false
        if (timePercent != other.timePercent) return false
        if (valuePercent != other.valuePercent) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked example: with timePercent 50 and valuePercent 100 the hash is (u * 37 + 50) *
            // 37 + 100 = u * 1369 + 1950, where u is the unknownFields hash.
            result = result * 37 + timePercent.hashCode()
            result = result * 37 + valuePercent.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike Gradient, both values print even when they are 0, giving
        // KeyFrameProperty{timePercent=0, valuePercent=0} for a default instance.
        result += """timePercent=$timePercent"""
        result += """valuePercent=$valuePercent"""
        return result.joinToString(prefix = "KeyFrameProperty{", separator = ", ", postfix = "}")
    }

    fun copy(
        timePercent: Int = this.timePercent,
        valuePercent: Int = this.valuePercent,
        unknownFields: ByteString = this.unknownFields
    ): KeyFrameProperty = KeyFrameProperty(timePercent, valuePercent, unknownFields)

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<KeyFrameProperty> = object : ProtoAdapter<KeyFrameProperty>(
            FieldEncoding.LENGTH_DELIMITED,
            KeyFrameProperty::class,
            "type.googleapis.com/KeyFrameProperty",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: KeyFrameProperty): Int {
                var size = value.unknownFields.size
                // Zero is the omitted identity value. Otherwise the size is one tag byte plus the
                // varint: 50 costs 2 bytes, 200 costs 3, and a negative value costs 11 because it
                // is sign-extended to a 10-byte varint.
                if (value.timePercent != 0)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.timePercent)
                if (value.valuePercent != 0)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.valuePercent)
                return size
            }

            // The reverse writer fills from the end, so valuePercent is written before timePercent
            // to produce tag 1 ahead of tag 2 in the output.
            override fun encode(writer: ReverseProtoWriter, value: KeyFrameProperty) {
                writer.writeBytes(value.unknownFields)
                if (value.valuePercent != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.valuePercent)
                if (value.timePercent != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timePercent)
            }

            override fun encode(writer: ProtoWriter, value: KeyFrameProperty) {
                if (value.timePercent != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timePercent)
                if (value.valuePercent != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.valuePercent)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): KeyFrameProperty {
                var timePercent: Int = 0
                var valuePercent: Int = 0
                val unknownFields = reader.beginMessage().let { token ->
                  while (true) {
                    when (val tag = reader.nextTag()) {
                      -1 -> break
                      // A repeated tag overwrites the earlier value, and a tag absent from the
                      // input leaves the field at 0.
                      1 -> timePercent = ProtoAdapter.INT32.decode(reader)
                      2 -> valuePercent = ProtoAdapter.INT32.decode(reader)
                      else -> reader.readUnknownField(tag)
                    }
                  }
                  reader.endMessageAndGetUnknownFields(token)
                }
                return KeyFrameProperty(
                  timePercent = timePercent,
                  valuePercent = valuePercent,
                  unknownFields = unknownFields
                )
            }

            // Neither field is marked for redaction, so redacting only clears unknownFields.
            override fun redact(value: KeyFrameProperty): KeyFrameProperty = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
