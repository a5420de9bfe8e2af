/*
 * Pairs an icon value, held as a ZPInputParam, with optional icon display properties for a
 * floating action button, and carries unrecognised bytes along for re-encoding. The companion
 * ADAPTER reads and writes it as protobuf, passing each nested field to that type's ADAPTER. Both
 * fields are optional messages, so any mix of set and null is valid and nothing is checked at
 * construction.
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
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * With neither field set and no unknown fields, the message encodes to zero bytes.
 */
class ZPFloatingActionButtonIcon(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0
    )
    val icon: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonIconProperty#ADAPTER",
        declaredName = "property",
        label = OMIT_IDENTITY,
        schemaIndex = 1
    )
    val property_: ZPFloatingActionButtonIconProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPFloatingActionButtonIcon, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields take part in equality, so a value decoded from bytes with extra tags differs
     * from one built with the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPFloatingActionButtonIcon) return false
        if (unknownFields != other.unknownFields) return false
        if (icon != other.icon) return false
        if (property_ != other.property_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 marks the inherited slot as not yet computed; with both fields null the result is
        // unknownFields.hashCode() * 37 * 37, that is times 1369.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (icon?.hashCode() ?: 0)
            result = result * 37 + (property_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an empty instance prints as ZPFloatingActionButtonIcon{}.
        if (icon != null) result += """icon=$icon"""
        if (property_ != null) result += """property_=$property_"""
        return result.joinToString(prefix = "ZPFloatingActionButtonIcon{", separator = ", ", postfix = "}")
    }

    fun copy(
        icon: ZPInputParam? = this.icon,
        property_: ZPFloatingActionButtonIconProperty? = this.property_,
        unknownFields: ByteString = this.unknownFields
    ): ZPFloatingActionButtonIcon = ZPFloatingActionButtonIcon(icon, property_, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPFloatingActionButtonIcon> =
            object : ProtoAdapter<ZPFloatingActionButtonIcon>(
                FieldEncoding.LENGTH_DELIMITED, 
                ZPFloatingActionButtonIcon::class, 
                "type.googleapis.com/ZPFloatingActionButtonIcon", 
                PROTO_3, 
                null, 
                "UIBuilder.proto"
            ) {
                override fun encodedSize(`value`: ZPFloatingActionButtonIcon): Int {
                    // Starts from the unknown-field byte count and adds each field with its tag
                    // and length prefix; a null field adds 0, e.g. an icon whose own encoding is 5
                    // bytes adds 1 + 1 + 5 = 7.
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.icon)
                    size += ZPFloatingActionButtonIconProperty.ADAPTER.encodedSizeWithTag(2,
                            value.property_)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: ZPFloatingActionButtonIcon) {
                    // Tag order, then unknown fields; must stay in step with encodedSize, whose
                    // result becomes the length prefix a parent writes.
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.icon)
                    ZPFloatingActionButtonIconProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter,
                        `value`: ZPFloatingActionButtonIcon) {
                    // Mirror image of the forward encode because the reverse writer prepends,
                    // yielding identical bytes.
                    writer.writeBytes(value.unknownFields)
                    ZPFloatingActionButtonIconProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.icon)
                }

                override fun decode(reader: ProtoReader): ZPFloatingActionButtonIcon {
                    var icon: ZPInputParam? = null
                    var property_: ZPFloatingActionButtonIconProperty? = null
                    // Unknown tags are captured rather than dropped; a tag seen twice keeps the
                    // later value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> icon = ZPInputParam.ADAPTER.decode(reader)
                            2 -> property_ = ZPFloatingActionButtonIconProperty.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPFloatingActionButtonIcon(
                        icon = icon,
                        property_ = property_,
                        unknownFields = unknownFields
                    )
                }

                // Redaction recurses into both nested messages and discards unknown fields.
                override fun redact(`value`: ZPFloatingActionButtonIcon):
                        ZPFloatingActionButtonIcon = value.copy(
                    icon = value.icon?.let(ZPInputParam.ADAPTER::redact),
                    property_ = value.property_?.let(ZPFloatingActionButtonIconProperty.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Serialization version for this class.
        private const val serialVersionUID: Long = 0L
    }
}
