/*
 * Wraps at most one ZPItem under tag 1 as a proto3 message and provides its wire codec through the
 * companion ADAPTER. Sizing and encoding hand the item to ZPItem.ADAPTER, and decoding builds a
 * new instance from the tag stream. Bytes under tags it does not recognise are kept in
 * unknownFields, so they are written back when the message is re-encoded. Instances are immutable,
 * and copy is the way to derive a changed one.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.ui.item.ZPItem
import okio.ByteString

class ZPSegment(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val item: ZPItem? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPSegment, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ZPSegment> = object : ProtoAdapter<ZPSegment>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPSegment::class,
            "type.googleapis.com/ZPSegment",
            PROTO_3,
            null,
            "UIBuilder.proto"
        ) {
            // A null item adds nothing, so an empty ZPSegment sizes to just its unknown-field
            // bytes.
            override fun encodedSize(value: ZPSegment): Int {
                var size = value.unknownFields.size
                size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.item)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPSegment) {
                ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these calls run opposite to the
            // forward encoder and yield the same bytes: tag 1 first, unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: ZPSegment) {
                writer.writeBytes(value.unknownFields)
                ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
            }

            override fun decode(reader: ProtoReader): ZPSegment {
                var item: ZPItem? = null
                // forEachTag returns the bytes of every tag passed to readUnknownField; if tag 1
                // appears twice, the later item replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> item = ZPItem.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPSegment(
                    item = item,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested item through its own adapter and empties unknownFields.
            override fun redact(value: ZPSegment): ZPSegment = value.copy(
                item = value.item?.let(ZPItem.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    @Deprecated(
        message = "Builders are not available for this message",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers, so copy is the way to change
     * a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSegment) return false
        if (unknownFields != other.unknownFields) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; e.g. unknown-field
        // hash h and a null item give h*37, and a result that lands on 0 is recomputed on every
        // call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (item?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are omitted, so an empty message prints as ZPSegment{}.
        if (item != null) result += """item=$item"""
        return result.joinToString(prefix = "ZPSegment{", separator = ", ", postfix = "}")
    }

    fun copy(item: ZPItem? = this.item, unknownFields: ByteString = this.unknownFields): ZPSegment =
        ZPSegment(item, unknownFields)
}
