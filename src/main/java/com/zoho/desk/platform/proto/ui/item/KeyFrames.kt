/*
 * Defines a proto3 message that wraps an ordered list of KeyFrameProperty entries, with the
 * adapter that sizes, writes, reads and redacts it. Each entry is written as its own tag 1 record
 * through KeyFrameProperty.ADAPTER.asRepeated(). decode appends entries in arrival order, so list
 * order survives a round trip. An empty list writes no bytes for tag 1. Unknown tags are preserved
 * as unknownFields and take part in equals and hashCode.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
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
 * The constructor parameter is not stored directly; the property below holds the list returned by
 * immutableCopyOf, and every other member reads that property.
 */
class KeyFrames(
    keyFrameProperties: List<KeyFrameProperty> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<KeyFrames, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.KeyFrameProperty#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val keyFrameProperties: List<KeyFrameProperty> = immutableCopyOf("keyFrameProperties", keyFrameProperties)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyFrames) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares element by element in order, so the same entries in a different
        // order are not equal.
        if (keyFrameProperties != other.keyFrameProperties) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The list hash depends on element order and on each entry's own hashCode, including
            // that entry's unknown fields.
            result = result * 37 + keyFrameProperties.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so a default instance prints as KeyFrames{}.
        if (keyFrameProperties.isNotEmpty()) result += """keyFrameProperties=$keyFrameProperties"""
        return result.joinToString(prefix = "KeyFrames{", separator = ", ", postfix = "}")
    }

    fun copy(
        keyFrameProperties: List<KeyFrameProperty> = this.keyFrameProperties,
        unknownFields: ByteString = this.unknownFields
    ): KeyFrames = KeyFrames(keyFrameProperties, unknownFields)

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<KeyFrames> = object : ProtoAdapter<KeyFrames>(
            FieldEncoding.LENGTH_DELIMITED,
            KeyFrames::class,
            "type.googleapis.com/KeyFrames",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: KeyFrames): Int {
                var size = value.unknownFields.size
                // The size sums tag, length prefix and body for each entry, and an empty list adds
                // 0. For example, two entries each holding timePercent 50 and valuePercent 100
                // have 4-byte bodies, cost 6 bytes each and 12 in total.
                size += KeyFrameProperty.ADAPTER.asRepeated().encodedSizeWithTag(1, value.keyFrameProperties)
                return size
            }

            override fun encode(writer: ReverseProtoWriter, value: KeyFrames) {
                writer.writeBytes(value.unknownFields)
                // The writer fills from the end, so the list goes in after the unknown bytes in
                // order to precede them in the output.
                KeyFrameProperty.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.keyFrameProperties)
            }

            override fun encode(writer: ProtoWriter, value: KeyFrames) {
                KeyFrameProperty.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.keyFrameProperties)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): KeyFrames {
                val keyFrameProperties = mutableListOf<KeyFrameProperty>()
                val unknownFields = reader.beginMessage().let { token ->
                  while (true) {
                    when (val tag = reader.nextTag()) {
                      -1 -> break
                      // Each tag 1 record decodes as one complete KeyFrameProperty and is
                      // appended, so duplicates are kept rather than merged.
                      1 -> keyFrameProperties.add(KeyFrameProperty.ADAPTER.decode(reader))
                      else -> reader.readUnknownField(tag)
                    }
                  }
                  reader.endMessageAndGetUnknownFields(token)
                }
                return KeyFrames(
                  keyFrameProperties = keyFrameProperties,
                  unknownFields = unknownFields
                )
            }

            // redactElements runs KeyFrameProperty.ADAPTER.redact on every entry, which strips
            // each entry's unknown fields; the outer unknownFields are cleared as well.
            override fun redact(value: KeyFrames): KeyFrames = value.copy(
              keyFrameProperties = value.keyFrameProperties.redactElements(KeyFrameProperty.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
