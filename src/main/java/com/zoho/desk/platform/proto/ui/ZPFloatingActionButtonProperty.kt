/*
 * Holds two optional settings for a floating action button, isEnabled and hideFab, each as a
 * ZPInputParam message rather than a plain boolean, plus unrecognised bytes kept for re-encoding.
 * ZPFloatingActionButton refers to it as its property_ field. The companion ADAPTER reads and
 * writes both fields through ZPInputParam.ADAPTER under tags 1 and 2, and copy, decode and redact
 * each return a new immutable instance.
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
 * Both fields share the ZPInputParam type, so only the tag number tells them apart on the wire;
 * swapping the tags would silently exchange the two settings.
 */
class ZPFloatingActionButtonProperty(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0
    )
    val isEnabled: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 1
    )
    val hideFab: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPFloatingActionButtonProperty, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields are compared first, then isEnabled and hideFab.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPFloatingActionButtonProperty) return false
        if (unknownFields != other.unknownFields) return false
        if (isEnabled != other.isEnabled) return false
        if (hideFab != other.hideFab) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 signals no cached hash yet; with both fields null the result is
        // unknownFields.hashCode() * 1369, which is 37 squared.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (isEnabled?.hashCode() ?: 0)
            result = result * 37 + (hideFab?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields appear, in declaration order.
        if (isEnabled != null) result += """isEnabled=$isEnabled"""
        if (hideFab != null) result += """hideFab=$hideFab"""
        return result.joinToString(prefix = "ZPFloatingActionButtonProperty{", separator = ", ",
                postfix = "}")
    }

    /**
     * For example, copy(hideFab = null) keeps isEnabled and the unknown fields and clears only
     * hideFab.
     */
    fun copy(
        isEnabled: ZPInputParam? = this.isEnabled,
        hideFab: ZPInputParam? = this.hideFab,
        unknownFields: ByteString = this.unknownFields
    ): ZPFloatingActionButtonProperty = ZPFloatingActionButtonProperty(isEnabled, hideFab,
            unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPFloatingActionButtonProperty> =
            object : ProtoAdapter<ZPFloatingActionButtonProperty>(
                FieldEncoding.LENGTH_DELIMITED, 
                ZPFloatingActionButtonProperty::class, 
                "type.googleapis.com/ZPFloatingActionButtonProperty", 
                PROTO_3, 
                null, 
                "UIBuilder.proto"
            ) {
                override fun encodedSize(`value`: ZPFloatingActionButtonProperty): Int {
                    // Both fields use the same adapter under different tags; each set field adds 1
                    // tag byte, a length varint and its body, e.g. isEnabled with a 3-byte body
                    // adds 1 + 1 + 3 = 5.
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.isEnabled)
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.hideFab)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: ZPFloatingActionButtonProperty) {
                    // Tag 1 before tag 2, unknown fields after, matching encodedSize byte for
                    // byte.
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isEnabled)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.hideFab)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter,
                        `value`: ZPFloatingActionButtonProperty) {
                    // Reverse writer output is built from the end, hence unknown fields first,
                    // then tag 2, then tag 1.
                    writer.writeBytes(value.unknownFields)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.hideFab)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isEnabled)
                }

                override fun decode(reader: ProtoReader): ZPFloatingActionButtonProperty {
                    var isEnabled: ZPInputParam? = null
                    var hideFab: ZPInputParam? = null
                    // Missing tags leave the fields null; a repeated tag keeps its last value, and
                    // other tags become unknown bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
                            2 -> hideFab = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPFloatingActionButtonProperty(
                        isEnabled = isEnabled,
                        hideFab = hideFab,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each set ZPInputParam and drops unknown fields.
                override fun redact(`value`: ZPFloatingActionButtonProperty):
                        ZPFloatingActionButtonProperty = value.copy(
                    isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
                    hideFab = value.hideFab?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Serialization version for this class.
        private const val serialVersionUID: Long = 0L
    }
}
