/*
 * Wraps a single optional ZPIconProperty for a floating action button icon, together with
 * unrecognised bytes kept for re-encoding. The companion ADAPTER encodes it as a one-field
 * protobuf message by delegating to ZPIconProperty.ADAPTER, and decode, copy and redact each
 * rebuild a new immutable instance through the constructor.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import okio.ByteString

/**
 * No constraint is checked, so a null iconProperty is valid and encodes to nothing beyond the
 * unknown fields.
 */
class ZPFloatingActionButtonIconProperty(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPIconProperty#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0
    )
    val iconProperty: ZPIconProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPFloatingActionButtonIconProperty, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; create values with the constructor or copy.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances match only when both iconProperty and the unknown-field bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPFloatingActionButtonIconProperty) return false
        if (unknownFields != other.unknownFields) return false
        if (iconProperty != other.iconProperty) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // With iconProperty null the hash is unknownFields.hashCode() * 37; a stored 0 is treated
        // as not cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (iconProperty?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Prints ZPFloatingActionButtonIconProperty{} when iconProperty is null.
        if (iconProperty != null) result += """iconProperty=$iconProperty"""
        return result.joinToString(prefix = "ZPFloatingActionButtonIconProperty{", separator = ", ",
                postfix = "}")
    }

    /**
     * Leaving both arguments out returns an equal but separate instance.
     */
    fun copy(iconProperty: ZPIconProperty? = this.iconProperty, unknownFields: ByteString =
            this.unknownFields): ZPFloatingActionButtonIconProperty =
            ZPFloatingActionButtonIconProperty(iconProperty, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPFloatingActionButtonIconProperty> =
            object : ProtoAdapter<ZPFloatingActionButtonIconProperty>(
                FieldEncoding.LENGTH_DELIMITED, 
                ZPFloatingActionButtonIconProperty::class, 
                "type.googleapis.com/ZPFloatingActionButtonIconProperty", 
                PROTO_3, 
                null, 
                "UIBuilder.proto"
            ) {
                override fun encodedSize(`value`: ZPFloatingActionButtonIconProperty): Int {
                    var size = value.unknownFields.size
                    // A set iconProperty whose body is 4 bytes adds 1 tag byte + 1 length byte + 4
                    // = 6; null adds nothing.
                    size += ZPIconProperty.ADAPTER.encodedSizeWithTag(1, value.iconProperty)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: ZPFloatingActionButtonIconProperty) {
                    // Field first, then unknown fields, so the byte count equals encodedSize.
                    ZPIconProperty.ADAPTER.encodeWithTag(writer, 1, value.iconProperty)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter,
                        `value`: ZPFloatingActionButtonIconProperty) {
                    // Reversed order because this writer builds the output back to front.
                    writer.writeBytes(value.unknownFields)
                    ZPIconProperty.ADAPTER.encodeWithTag(writer, 1, value.iconProperty)
                }

                override fun decode(reader: ProtoReader): ZPFloatingActionButtonIconProperty {
                    var iconProperty: ZPIconProperty? = null
                    // Reads until the end of the message; tag 1 overwrites on repeat, and any
                    // other tag is kept as unknown bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> iconProperty = ZPIconProperty.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPFloatingActionButtonIconProperty(
                        iconProperty = iconProperty,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested property and clears unknown fields.
                override fun redact(`value`: ZPFloatingActionButtonIconProperty):
                        ZPFloatingActionButtonIconProperty = value.copy(
                    iconProperty = value.iconProperty?.let(ZPIconProperty.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Serialization version for this class.
        private const val serialVersionUID: Long = 0L
    }
}
