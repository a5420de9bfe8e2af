/*
 * Defines an immutable proto3 message that describes a font by name, size and weight, plus the
 * Wire adapter that converts it to and from protobuf bytes. Callers create values with the
 * constructor or copy, and the companion ADAPTER does all sizing, encoding, decoding and
 * redaction. A field left at its default (empty name, zero size, ultraLight weight) is not written
 * to the wire, and decoding restores that same default. Bytes for tags the adapter does not
 * recognize are carried in unknownFields and written back out unchanged.
 */
package com.zoho.desk.platform.proto.type

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.ui.constant.ZPFontWeightType
import proto.adapter.ToStringHelpers as FieldStringAppender
import kotlin.jvm.JvmField

/**
 * The adapter treats ultraLight as the omitted value for fontWeight, and unknownFields holds the
 * raw bytes of unrecognized tags gathered during decode.
 */
class ZPFont(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "font_name",
        schemaIndex = 0,
    )
    val fontName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "font_size",
        schemaIndex = 1,
    )
    val fontSize: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.constant.ZPFontWeightType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "font_weight",
        schemaIndex = 2,
    )
    val fontWeight: ZPFontWeightType = ZPFontWeightType.ultraLight,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPFont, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so this message has no builder; use copy to get a changed
     * instance.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public fun copy(
        fontName: String = this.fontName,
        fontSize: Int = this.fontSize,
        fontWeight: ZPFontWeightType = this.fontWeight,
        unknownFields: ByteString = this.unknownFields,
    ): ZPFont = ZPFont(fontName, fontSize, fontWeight, unknownFields)

    /**
     * Equal only when all three fields and the kept unknown bytes match, so a decoded font
     * carrying extra tags never equals one built locally with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPFont) return false
        if (unknownFields != other.unknownFields) return false
        if (fontName != other.fontName) return false
        if (fontSize != other.fontSize) return false
        if (fontWeight != other.fontWeight) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that really comes out as 0 is computed again on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fontName.hashCode()
            result = result * 37 + fontSize.hashCode()
            result = result * 37 + fontWeight.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Size and weight are always listed, even at their defaults, and only the name goes through
     * the appender helper.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        FieldStringAppender.appendField(fontName, "fontName=", result)
        result += """fontSize=$fontSize"""
        result += """fontWeight=$fontWeight"""
        return result.joinToString(prefix = "ZPFont{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPFont> = object : ProtoAdapter<ZPFont>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPFont::class, 
      "type.googleapis.com/ZPFont", 
      Syntax.PROTO_3, 
      null, 
      "Type.proto"
    ) {
            // Must count exactly the bytes that encode writes, so it skips the same defaults. For
            // example, an empty name, fontSize 12 and ultraLight weight give one key byte for tag
            // 2 and one varint byte for 12, which is 2 bytes plus any unknown bytes.
            override fun encodedSize(value: ZPFont): Int {
                var size = value.unknownFields.size
                if (value.fontName != "") size += STRING.encodedSizeWithTag(1, value.fontName)
                if (value.fontSize != 0) size += INT32.encodedSizeWithTag(2, value.fontSize)
                if (value.fontWeight != ZPFontWeightType.ultraLight) size +=
                        ZPFontWeightType.ADAPTER.encodedSizeWithTag(3, value.fontWeight)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPFont) {
                if (value.fontName != "") STRING.encodeWithTag(writer, 1, value.fontName)
                if (value.fontSize != 0) INT32.encodeWithTag(writer, 2, value.fontSize)
                if (value.fontWeight != ZPFontWeightType.ultraLight)
                    ZPFontWeightType.ADAPTER.encodeWithTag(writer, 3, value.fontWeight)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so this runs the forward steps
            // backwards: unknown bytes first, then tags 3, 2 and 1, which gives the same byte
            // order as encode above.
            override fun encode(writer: ReverseProtoWriter, value: ZPFont) {
                writer.writeBytes(value.unknownFields)
                if (value.fontWeight != ZPFontWeightType.ultraLight)
                    ZPFontWeightType.ADAPTER.encodeWithTag(writer, 3, value.fontWeight)
                if (value.fontSize != 0) INT32.encodeWithTag(writer, 2, value.fontSize)
                if (value.fontName != "") STRING.encodeWithTag(writer, 1, value.fontName)
            }

            override fun decode(reader: ProtoReader): ZPFont {
                var fontName: String = ""
                var fontSize: Int = 0
                var fontWeight: ZPFontWeightType = ZPFontWeightType.ultraLight
                // Tags can arrive in any order or repeat, and for a repeated scalar tag the last
                // value wins; forEachTag returns the bytes collected by readUnknownField and
                // addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> fontName = STRING.decode(reader)
                        2 -> fontSize = INT32.decode(reader)
                        3 -> try {
                            fontWeight = ZPFontWeightType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A weight number with no ZPFontWeightType constant leaves fontWeight
                            // at ultraLight and keeps the raw number as a varint unknown field
                            // under tag 3, so re-encoding preserves it.
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }

                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPFont(
                    fontName = fontName,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so redacting only drops the unknown bytes.
            override fun redact(value: ZPFont): ZPFont = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
