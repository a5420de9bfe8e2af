/*
 * Describes a collapsing header as an immutable Wire protobuf message that holds a segment for the
 * header content and a scroll-view action. Its adapter encodes the segment under tag 1 and the
 * action under tag 2, each as a nested length-delimited message, then appends any unknown bytes.
 * Decoding fills only the tags present. Changes go through `copy`, and `redact` builds a copy with
 * both parts redacted and the unknown bytes removed.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.ui.item.ZPScrollViewAction
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Use this to create the collapsing header.
 * @param collapsingHeaderSegment The content which stays on the header.
 * @param action The action for the header.
 */
class ZPCollapsingHeader(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.ZPSegment#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val collapsingHeaderSegment: ZPSegment? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollViewAction#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val action: ZPScrollViewAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPCollapsingHeader, Nothing>(ADAPTER, unknownFields) {
    /**
     * Any argument not given keeps its current value, so `copy(action = a)` keeps the segment and
     * unknown bytes.
     */
    fun copy(
        collapsingHeaderSegment: ZPSegment? = this.collapsingHeaderSegment,
        action: ZPScrollViewAction? = this.action,
        unknownFields: ByteString = this.unknownFields
    ): ZPCollapsingHeader = ZPCollapsingHeader(collapsingHeaderSegment, action, unknownFields)

    /**
     * Equality needs the unknown bytes, the segment and the action to match; null matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPCollapsingHeader) return false
        if (unknownFields != other.unknownFields) return false
        if (collapsingHeaderSegment != other.collapsingHeaderSegment) return false
        if (action != other.action) return false
        return true
    }

    /**
     * The hash is cached; with u, s and a the hashes (0 for null), it is (u*37 + s)*37 + a, and it
     * is recomputed on each call if the result is 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (collapsingHeaderSegment?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null parts are skipped, so a header with neither part set prints `ZPCollapsingHeader{}`.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (collapsingHeaderSegment != null) result +=
                """collapsingHeaderSegment=$collapsingHeaderSegment"""
        if (action != null) result += """action=$action"""
        return result.joinToString(
            prefix = "ZPCollapsingHeader{",
            separator = ", ",
            postfix = "}"
        )
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // A shared adapter that delegates to `ZPSegment.ADAPTER` for tag 1 and to
        // `ZPScrollViewAction.ADAPTER` for tag 2.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPCollapsingHeader> = object : ProtoAdapter<ZPCollapsingHeader>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPCollapsingHeader::class,
            "type.googleapis.com/ZPCollapsingHeader",
            Syntax.PROTO_3,
            null,
            "UIBuilder.proto"
        ) {
            // Each null part adds 0; a set part adds a one-byte key, a varint length and its
            // nested size.
            override fun encodedSize(value: ZPCollapsingHeader): Int {
                var size = value.unknownFields.size
                size += ZPSegment.ADAPTER.encodedSizeWithTag(1, value.collapsingHeaderSegment)
                size += ZPScrollViewAction.ADAPTER.encodedSizeWithTag(2, value.action)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPCollapsingHeader) {
                ZPSegment.ADAPTER.encodeWithTag(writer, 1, value.collapsingHeaderSegment)
                ZPScrollViewAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                writer.writeBytes(value.unknownFields)
            }

            // The back-to-front writer gets unknown bytes, then tag 2, then tag 1, which gives the
            // same bytes as the forward `encode`.
            override fun encode(writer: ReverseProtoWriter, value: ZPCollapsingHeader) {
                writer.writeBytes(value.unknownFields)
                ZPScrollViewAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                ZPSegment.ADAPTER.encodeWithTag(writer, 1, value.collapsingHeaderSegment)
            }

            // Unrecognised tags are kept as unknown bytes; a repeated tag 1 or 2 keeps only its
            // last value.
            override fun decode(reader: ProtoReader): ZPCollapsingHeader {
                var collapsingHeaderSegment: ZPSegment? = null
                var action: ZPScrollViewAction? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> collapsingHeaderSegment = ZPSegment.ADAPTER.decode(reader)
                        2 -> action = ZPScrollViewAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPCollapsingHeader(
                    collapsingHeaderSegment = collapsingHeaderSegment,
                    action = action,
                    unknownFields = unknownFields
                )
            }

            // Both parts are redacted through their own adapters, null parts stay null, and
            // unknown bytes are dropped.
            override fun redact(value: ZPCollapsingHeader): ZPCollapsingHeader = value.copy(
                collapsingHeaderSegment = value.collapsingHeaderSegment?.let(ZPSegment.ADAPTER::redact),
                action = value.action?.let(ZPScrollViewAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
