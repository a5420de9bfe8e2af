/*
 * Holds a gradient style that is either linear, radial or unset, and converts it to and from
 * protobuf wire bytes through the shared ADAPTER. The constructor enforces the one-of rule, so
 * every path that builds an instance (direct calls, copy, redact and decode) is checked the same
 * way. Encoding writes tag 1 and then tag 2, followed by any unknown fields kept from decoding.
 * Decoding reads those tags back into the same two properties.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ZPGradientStyle(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPLinearGradient#ADAPTER",
        oneofName = "GradientType",
        schemaIndex = 0,
    )
    val linearGradient: ZPLinearGradient? = null,
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPRadialGradient#ADAPTER",
        oneofName = "GradientType",
        schemaIndex = 1,
    )
    val radialGradient: ZPRadialGradient? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPGradientStyle, Nothing>(ADAPTER, unknownFields) {
    /**
     * Both gradients may be null. This is the empty case, which is also what decode returns for
     * input with no known tags.
     */
    init {
        // A decoded message carrying both tag 1 and tag 2 reaches this check and throws
        // IllegalArgumentException instead of keeping either value.
        require(countNonNull(linearGradient, radialGradient) <= 1) {
            "At most one of linearGradient, radialGradient may be non-null"
        }
    }

    /**
     * Goes through the constructor, so a copy that sets both gradients throws just as direct
     * construction does.
     */
    fun copy(
        linearGradient: ZPLinearGradient? = this.linearGradient,
        radialGradient: ZPRadialGradient? = this.radialGradient,
        unknownFields: ByteString = this.unknownFields
    ): ZPGradientStyle = ZPGradientStyle(linearGradient, radialGradient, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPGradientStyle) return false
        // Unknown fields are part of equality, so two styles with the same gradients but different
        // retained bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (linearGradient != other.linearGradient) return false
        if (radialGradient != other.radialGradient) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. A style
        // whose hash really is 0 is recomputed on each call, which gives the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (linearGradient?.hashCode() ?: 0)
            result = result * 37 + (radialGradient?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null gradients are left out, so an empty style prints as ZPGradientStyle{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (linearGradient != null) result += """linearGradient=$linearGradient"""
        if (radialGradient != null) result += """radialGradient=$radialGradient"""
        return result.joinToString(prefix = "ZPGradientStyle{", separator = ", ", postfix = "}")
    }

    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPGradientStyle> = object : ProtoAdapter<ZPGradientStyle>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPGradientStyle::class,
            "type.googleapis.com/ZPGradientStyle",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Redacts each nested gradient through its own adapter and drops unknown fields, so
            // retained bytes never survive redaction.
            override fun redact(value: ZPGradientStyle): ZPGradientStyle = value.copy(
                linearGradient = value.linearGradient?.let(ZPLinearGradient.ADAPTER::redact),
                radialGradient = value.radialGradient?.let(ZPRadialGradient.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )

            // A null gradient adds nothing to the size, because the adapter skips absent values.
            override fun encodedSize(value: ZPGradientStyle): Int {
                var size = value.unknownFields.size
                size += ZPLinearGradient.ADAPTER.encodedSizeWithTag(1, value.linearGradient)
                size += ZPRadialGradient.ADAPTER.encodedSizeWithTag(2, value.radialGradient)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPGradientStyle) {
                ZPLinearGradient.ADAPTER.encodeWithTag(writer, 1, value.linearGradient)
                ZPRadialGradient.ADAPTER.encodeWithTag(writer, 2, value.radialGradient)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front. Writing in the opposite order here
            // produces the same byte layout as the forward encode: tag 1, tag 2, then unknown
            // fields.
            override fun encode(writer: ReverseProtoWriter, value: ZPGradientStyle) {
                writer.writeBytes(value.unknownFields)
                ZPRadialGradient.ADAPTER.encodeWithTag(writer, 2, value.radialGradient)
                ZPLinearGradient.ADAPTER.encodeWithTag(writer, 1, value.linearGradient)
            }

            override fun decode(reader: ProtoReader): ZPGradientStyle {
                var linearGradient: ZPLinearGradient? = null
                var radialGradient: ZPRadialGradient? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag replaces the earlier value rather than merging with it.
                        1 -> linearGradient = ZPLinearGradient.ADAPTER.decode(reader)
                        2 -> radialGradient = ZPRadialGradient.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPGradientStyle(
                    linearGradient = linearGradient,
                    radialGradient = radialGradient,
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
