/*
 * Holds an optional outer shadow and an optional inner shadow, each a ZPShadowProperty, as an
 * immutable protobuf message for the Wire runtime. The companion ADAPTER does all the byte work.
 * encodedSize and encode pass each present field to ZPShadowProperty.ADAPTER under tags 1 and 2.
 * decode reads tags in any order until the message ends, and bytes under other tags travel along
 * in unknownFields, so they survive a decode and re-encode. equals, hashCode and copy all include
 * unknownFields, while redact drops them.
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
 * Both shadows default to null, meaning absent; Wire skips null fields when sizing and encoding,
 * so an empty instance encodes only its unknown bytes.
 */
class ZPShadowStyle(
    @field:WireField(tag = 1, adapter = "com.zoho.desk.platform.proto.ui.item.ZPShadowProperty#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val shadow: ZPShadowProperty? = null,
    @field:WireField(tag = 2, adapter = "com.zoho.desk.platform.proto.ui.item.ZPShadowProperty#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val innerShadow: ZPShadowProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPShadowStyle, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * Always throws, so create changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPShadowStyle) return false
        // Unknown bytes take part in equality, so two instances with the same shadows but
        // different unread fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (shadow != other.shadow) return false
        if (innerShadow != other.innerShadow) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the message's hashCode slot, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call; null fields add 0 through
        // Kotlin's nullable hashCode.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + shadow.hashCode()
            result = result * 37 + innerShadow.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (shadow != null) result += """shadow=$shadow"""
        if (innerShadow != null) result += """innerShadow=$innerShadow"""
        // Absent fields are left out, so an instance with neither shadow prints as
        // ZPShadowStyle{}.
        return result.joinToString(prefix = "ZPShadowStyle{", separator = ", ", postfix = "}")
    }

    fun copy(
        shadow: ZPShadowProperty? = this.shadow,
        innerShadow: ZPShadowProperty? = this.innerShadow,
        unknownFields: ByteString = this.unknownFields
    ): ZPShadowStyle = ZPShadowStyle(shadow, innerShadow, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ZPShadowStyle> = object : ProtoAdapter<ZPShadowStyle>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPShadowStyle::class,
            "type.googleapis.com/ZPShadowStyle",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Gives the body length without this message's own tag and length prefix, and null
            // fields add 0; the forward encode below writes the same fields, so its output matches
            // this size.
            override fun encodedSize(value: ZPShadowStyle): Int {var size = value.unknownFields.size
                size += ZPShadowProperty.ADAPTER.encodedSizeWithTag(1, value.shadow)
                size += ZPShadowProperty.ADAPTER.encodedSizeWithTag(2, value.innerShadow)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPShadowStyle) {
                ZPShadowProperty.ADAPTER.encodeWithTag(writer, 1, value.shadow)
                ZPShadowProperty.ADAPTER.encodeWithTag(writer, 2, value.innerShadow)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
            // unknown bytes, then tag 2, then tag 1, which gives the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ZPShadowStyle) {
                writer.writeBytes(value.unknownFields)
                ZPShadowProperty.ADAPTER.encodeWithTag(writer, 2, value.innerShadow)
                ZPShadowProperty.ADAPTER.encodeWithTag(writer, 1, value.shadow)
            }

            override fun decode(reader: ProtoReader): ZPShadowStyle {
                val token = reader.beginMessage()
                var shadow: ZPShadowProperty? = null
                var innerShadow: ZPShadowProperty? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If tag 1 appears more than once, the last occurrence replaces the
                        // earlier one rather than being merged with it.
                        1 -> shadow = ZPShadowProperty.ADAPTER.decode(reader)
                        2 -> innerShadow = ZPShadowProperty.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes that readUnknownField collected,
                // so unrecognized tags are kept on the new instance.
                return ZPShadowStyle(
                    shadow = shadow,
                    innerShadow = innerShadow,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses into both shadows through ZPShadowProperty.ADAPTER and discards
            // all unknown bytes.
            override fun redact(value: ZPShadowStyle): ZPShadowStyle = value.copy(
                shadow = value.shadow?.let(ZPShadowProperty.ADAPTER::redact),
                innerShadow = value.innerShadow?.let(ZPShadowProperty.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
