/*
 * Holds one proto3 parallax-effect record: an optional ZPInputParam intensity and a string
 * parallax child key, plus any unrecognized wire bytes in unknownFields. The companion ADAPTER
 * sizes, encodes, decodes and redacts it. Fields still at their proto3 default (null intensity,
 * empty key) are left off the wire. Unknown tags met while decoding are kept and written back
 * after the known fields. equals and hashCode both take unknownFields into account.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Instances are immutable value objects, so two messages with equal known fields but different
 * preserved unknown bytes are not equal.
 */
class ZPParallaxEffect(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val intensity: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val parallaxChildKey: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPParallaxEffect, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError, so derive changed instances with copy instead.
     */
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPParallaxEffect) return false
        if (unknownFields != other.unknownFields) return false
        if (intensity != other.intensity) return false
        if (parallaxChildKey != other.parallaxChildKey) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not computed yet
        var result = super.hashCode
        if (result == 0) {
            // The hash starts from unknownFields and folds in each field with multiplier 37; a
            // message whose hash really works out to 0 is recomputed on every call.
            result = unknownFields.hashCode()
            result = result * 37 + (intensity?.hashCode() ?: 0)
            result = result * 37 + parallaxChildKey.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Intensity is printed only when set, while the key is always printed after passing
        // through sanitize.
        if (intensity != null) result += """intensity=$intensity"""
        result += """parallaxChildKey=${sanitize(parallaxChildKey)}"""
        return result.joinToString(prefix = "ZPParallaxEffect{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new message from the current values unless overridden; the nested intensity object
     * is passed along as is, not duplicated.
     */
    fun copy(
        intensity: ZPInputParam? = this.intensity,
        parallaxChildKey: String = this.parallaxChildKey,
        unknownFields: ByteString = this.unknownFields
    ): ZPParallaxEffect = ZPParallaxEffect(intensity, parallaxChildKey, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPParallaxEffect> = object : ProtoAdapter<ZPParallaxEffect>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPParallaxEffect::class,
            "type.googleapis.com/ZPParallaxEffect",
            PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Intensity is redacted through its own adapter and unknown bytes are dropped, while
            // parallaxChildKey is kept unchanged.
            override fun redact(value: ZPParallaxEffect): ZPParallaxEffect = value.copy(
                intensity = value.intensity?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )

            // This must equal the byte count encode produces; for example, key "ab" alone gives 1
            // tag byte, 1 length byte and 2 data bytes, so 4.
            override fun encodedSize(value: ZPParallaxEffect): Int {
                var size = value.unknownFields.size
                if (value.intensity != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.intensity)
                if (value.parallaxChildKey != "") size += STRING.encodedSizeWithTag(2, value.parallaxChildKey)
                return size
            }

            // Known fields go out in ascending tag order, followed by the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: ZPParallaxEffect) {
                if (value.intensity != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.intensity)
                if (value.parallaxChildKey != "") STRING.encodeWithTag(writer, 2, value.parallaxChildKey)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer back to front, so the steps run in the opposite
            // order to the forward encode to yield the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: ZPParallaxEffect) {
                writer.writeBytes(value.unknownFields)
                if (value.parallaxChildKey != "") STRING.encodeWithTag(writer, 2, value.parallaxChildKey)
                if (value.intensity != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.intensity)
            }

            override fun decode(reader: ProtoReader): ZPParallaxEffect {
                // Locals start at the proto3 defaults, so a field absent from the input ends up
                // null or empty.
                var intensity: ZPInputParam? = null
                var parallaxChildKey = ""
                // Bytes from tags passed to readUnknownField are gathered into the ByteString that
                // forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, each occurrence replaces the earlier value, so the
                        // last one read wins.
                        1 -> intensity = ZPInputParam.ADAPTER.decode(reader)
                        2 -> parallaxChildKey = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPParallaxEffect(intensity = intensity, parallaxChildKey = parallaxChildKey, unknownFields = unknownFields)
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
