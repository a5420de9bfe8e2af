/*
 * Holds two optional ZPInputParam values, a scale and an opacity for off-screen card views, as an
 * immutable proto3 message that Wire can read and write. The companion ADAPTER does all the byte
 * work. encodedSize and both encode methods put tag 1 before tag 2 on the wire and skip null
 * fields. decode rebuilds an instance from those tags and keeps any other tags as unknown bytes.
 * copy, equals, hashCode and toString treat the two fields plus the unknown bytes as the whole
 * state, and hashCode caches its result on the instance.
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
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Scale and opacity applied to card views positioned off screen.
 */
class ZPCardViewScaleLayout(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val offScreenScale: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val offScreenOpacity: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPCardViewScaleLayout, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances must be made through the constructor or copy rather than a
     * builder.
     */
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        // Shared codec for this type, registered with proto3 syntax, its type URL and the
        // UIItem.proto source file; the constructor hands it to Message so every instance can
        // encode itself through it.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPCardViewScaleLayout> = object : ProtoAdapter<ZPCardViewScaleLayout>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPCardViewScaleLayout::class,
            "type.googleapis.com/ZPCardViewScaleLayout",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: ZPCardViewScaleLayout): Int {
                // Starts from the unknown bytes so the total counts what encode writes back at the
                // end; a null field adds nothing, so both fields null with no unknown bytes gives
                // 0.
                var size = value.unknownFields.size
                if (value.offScreenScale != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.offScreenScale)
                if (value.offScreenOpacity != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.offScreenOpacity)
                return size
            }

            // The bytes written here must total exactly what encodedSize reports, since this type
            // is length-delimited and its size prefix comes from that count.
            override fun encode(writer: ProtoWriter, value: ZPCardViewScaleLayout) {
                if (value.offScreenScale != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.offScreenScale)
                if (value.offScreenOpacity != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.offScreenOpacity)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields back to front.
            override fun encode(writer: ReverseProtoWriter, value: ZPCardViewScaleLayout) {
                // Writing unknown bytes first in reverse leaves them after tags 1 and 2 once the
                // buffer is read forward, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.offScreenOpacity != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.offScreenOpacity)
                if (value.offScreenScale != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.offScreenScale)
            }

            override fun decode(reader: ProtoReader): ZPCardViewScaleLayout {
                // Tags are read until nextTag returns -1; the token from beginMessage must go back
                // to endMessageAndGetUnknownFields to close this message and collect the skipped
                // bytes.
                val token = reader.beginMessage()
                var offScreenScale: ZPInputParam? = null
                var offScreenOpacity: ZPInputParam? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // A repeated tag 1 or 2 overwrites the earlier value instead of merging
                        // with it, and any other tag is kept as unknown bytes.
                        1 -> offScreenScale = ZPInputParam.ADAPTER.decode(reader)
                        2 -> offScreenOpacity = ZPInputParam.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A field whose tag never appeared stays null, so an empty message decodes to both
                // fields null.
                return ZPCardViewScaleLayout(offScreenScale, offScreenOpacity, reader.endMessageAndGetUnknownFields(token))
            }

            // Each nested param is redacted through its own adapter, and the unknown bytes are
            // dropped because this adapter cannot inspect them.
            override fun redact(value: ZPCardViewScaleLayout): ZPCardViewScaleLayout = value.copy(
                offScreenScale = value.offScreenScale?.let(ZPInputParam.ADAPTER::redact),
                offScreenOpacity = value.offScreenOpacity?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Returns a new instance; any argument not passed keeps this instance's value, unknown bytes
     * included.
     */
    fun copy(
        offScreenScale: ZPInputParam? = this.offScreenScale,
        offScreenOpacity: ZPInputParam? = this.offScreenOpacity,
        unknownFields: ByteString = this.unknownFields
    ): ZPCardViewScaleLayout = ZPCardViewScaleLayout(offScreenScale, offScreenOpacity, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPCardViewScaleLayout) return false
        // Unknown bytes count toward equality, so equal fields with different unknown tags still
        // compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (offScreenScale != other.offScreenScale) return false
        if (offScreenOpacity != other.offScreenOpacity) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the value cached in the inherited hashCode field; 0 marks it as not computed, so
        // a hash that works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null; with
            // unknown bytes hashing to h and both fields null, the result is (h*37+0)*37+0 =
            // 1369h.
            result = result * 37 + (offScreenScale?.hashCode() ?: 0)
            result = result * 37 + (offScreenOpacity?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so both null prints as ZPCardViewScaleLayout{}, and
        // unknown bytes never appear.
        val result = mutableListOf<String>()
        if (offScreenScale != null) result += """offScreenScale=$offScreenScale"""
        if (offScreenOpacity != null) result += """offScreenOpacity=$offScreenOpacity"""
        return result.joinToString(
            prefix = "ZPCardViewScaleLayout{",
            separator = ", ",
            postfix = "}"
        )
    }
}
