/*
 * Holds a linear gradient's color stops, keyed by int, plus optional start and end offsets, as an
 * immutable proto3 message, and converts it to and from protobuf bytes. The companion ADAPTER does
 * all wire work: encodedSize and encode write colorStops as tag 1 and the offsets as tags 2 and 3,
 * decode rebuilds an instance through the constructor, and redact returns a copy whose values went
 * through their adapters' redact. Bytes under tags the decoder does not know are kept in
 * unknownFields. Both encoders write them back out, and equals and hashCode include them.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Offsets use OMIT_IDENTITY, so an unset (null) offset is written nowhere on the wire; colorStops
 * is declared in the body rather than the header so the incoming map can be replaced before it is
 * stored.
 */
class ZPLinearGradient(
    colorStops: Map<Int, ZPInputParam> = emptyMap(),
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPOffset#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val startOffset: ZPOffset? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPOffset#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val endOffset: ZPOffset? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPLinearGradient, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 0
    )
    /**
     * The incoming map goes through immutableCopyOf with the field name, and the stored result is
     * what equals, hashCode, toString, encoding and copy all read.
     */
    val colorStops: Map<Int, ZPInputParam> = immutableCopyOf("colorStops", colorStops)

    @Deprecated("Builders are not available for this message")
    public override fun newBuilder(): Nothing {
        // Always throws; instances are made through the constructor or copy instead.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPLinearGradient) return false
        // Unknown bytes count, so two gradients with the same stops and offsets but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (colorStops != other.colorStops) return false
        if (startOffset != other.startOffset) return false
        if (endOffset != other.endOffset) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really
        // comes out as 0 is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + colorStops.hashCode()
            result = result * 37 + (startOffset?.hashCode() ?: 0)
            result = result * 37 + (endOffset?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty or null fields are left out: a gradient with only startOffset set prints as
        // ZPLinearGradient{startOffset=...}, and one with nothing set prints ZPLinearGradient{}.
        if (colorStops.isNotEmpty()) result += """colorStops=$colorStops"""
        if (startOffset != null) result += """startOffset=$startOffset"""
        if (endOffset != null) result += """endOffset=$endOffset"""
        return result.joinToString(prefix = "ZPLinearGradient{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; the result goes through the constructor
     * again, so colorStops passes through immutableCopyOf once more.
     */
    public fun copy(
        colorStops: Map<Int, ZPInputParam> = this.colorStops,
        startOffset: ZPOffset? = this.startOffset,
        endOffset: ZPOffset? = this.endOffset,
        unknownFields: ByteString = this.unknownFields,
    ): ZPLinearGradient = ZPLinearGradient(colorStops, startOffset, endOffset, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<ZPLinearGradient> = object : ProtoAdapter<ZPLinearGradient>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPLinearGradient::class,
            "type.googleapis.com/ZPLinearGradient",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Built lazily, so ZPInputParam.ADAPTER is first read on the first size, encode or
            // decode call rather than when the companion is set up; it pairs each int32 key with a
            // ZPInputParam value.
            private val colorStopsAdapter: ProtoAdapter<Map<Int, ZPInputParam>> by lazy {
                newMapAdapter(
                    keyAdapter = ProtoAdapter.INT32,
                    valueAdapter = ZPInputParam.ADAPTER,
                )
            }

            public override fun encodedSize(value: ZPLinearGradient): Int {
                var size = value.unknownFields.size
                // The map adapter sizes each entry as its own tag-1 record, so an empty map adds
                // nothing.
                size += colorStopsAdapter.encodedSizeWithTag(1, value.colorStops)
                if (value.startOffset != null) size += ZPOffset.ADAPTER.encodedSizeWithTag(2, value.startOffset)
                if (value.endOffset != null) size += ZPOffset.ADAPTER.encodedSizeWithTag(3, value.endOffset)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ZPLinearGradient) {
                // Fields go out in ascending tag order, with unknownFields appended last.
                colorStopsAdapter.encodeWithTag(writer, 1, value.colorStops)
                if (value.startOffset != null) ZPOffset.ADAPTER.encodeWithTag(writer, 2, value.startOffset)
                if (value.endOffset != null) ZPOffset.ADAPTER.encodeWithTag(writer, 3, value.endOffset)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: ZPLinearGradient) {
                // ReverseProtoWriter builds the output from the end backwards, so the steps run
                // opposite to the forward encode to give the same byte layout.
                writer.writeBytes(value.unknownFields)
                if (value.endOffset != null) ZPOffset.ADAPTER.encodeWithTag(writer, 3, value.endOffset)
                if (value.startOffset != null) ZPOffset.ADAPTER.encodeWithTag(writer, 2, value.startOffset)
                colorStopsAdapter.encodeWithTag(writer, 1, value.colorStops)
            }

            public override fun decode(reader: ProtoReader): ZPLinearGradient {
                val values = mutableMapOf<Int, ZPInputParam>()
                var startOffset: ZPOffset? = null
                var endOffset: ZPOffset? = null
                // forEachTag runs the block once per field read and returns the bytes of the
                // fields handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each map entry arrives as a separate tag-1 record, so putAll merges them
                        // one by one; a repeated key keeps the later entry, e.g. 0→A then 0→B
                        // leaves 0→B.
                        1 -> values.putAll(colorStopsAdapter.decode(reader))
                        // A repeated tag 2 or 3 overwrites the earlier offset, so the last
                        // occurrence wins.
                        2 -> startOffset = ZPOffset.ADAPTER.decode(reader)
                        3 -> endOffset = ZPOffset.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPLinearGradient(
                    colorStops = values,
                    startOffset = startOffset,
                    endOffset = endOffset,
                    unknownFields = unknownFields
                )
            }

            // Each map value and each present offset is redacted by its own adapter, keys stay as
            // they are, and unknown bytes are dropped.
            public override fun redact(value: ZPLinearGradient): ZPLinearGradient = value.copy(
                colorStops = value.colorStops.redactElements(ZPInputParam.ADAPTER),
                startOffset = value.startOffset?.let(ZPOffset.ADAPTER::redact),
                endOffset = value.endOffset?.let(ZPOffset.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
