/*
 * Describes a linear progress indicator's look, an optional color, an optional track color and an
 * optional ZPStrokeCap enum, as an immutable proto3 message. The companion ADAPTER sizes, encodes
 * and decodes it as tags 1, 2 and 3. Bytes it cannot map to a field are kept in unknownFields and
 * written back out. Decoding tolerates stroke-cap numbers that ZPStrokeCap does not list by
 * storing them as unknown varints instead of failing.
 */
package com.zoho.desk.platform.proto.ui.item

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
 * color and trackColor use OMIT_IDENTITY and are written only when non-null; strokeCap has no
 * label and is handed to its adapter even when null.
 */
class ZPLinearProgressProperty(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val color: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val trackColor: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPStrokeCap#ADAPTER",
        schemaIndex = 2
    )
    val strokeCap: ZPStrokeCap? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPLinearProgressProperty, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing {
        // Always throws; build instances with the constructor or copy.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPLinearProgressProperty) return false
        // unknownFields take part, so two instances differing only in unrecognized bytes are
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (color != other.color) return false
        if (trackColor != other.trackColor) return false
        if (strokeCap != other.strokeCap) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in super.hashCode, where 0 marks it as not yet
        // computed; a null field contributes 0 through Kotlin's hashCode on a nullable receiver.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + color.hashCode()
            result = result * 37 + trackColor.hashCode()
            result = result * 37 + strokeCap.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are omitted: with only strokeCap set the text is
        // ZPLinearProgressProperty{strokeCap=...}, and with nothing set it is
        // ZPLinearProgressProperty{}.
        if (color != null) result += """color=$color"""
        if (trackColor != null) result += """trackColor=$trackColor"""
        if (strokeCap != null) result += """strokeCap=$strokeCap"""
        return result.joinToString(prefix = "ZPLinearProgressProperty{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, including the unknown bytes.
     */
    fun copy(
        color: ZPInputParam? = this.color,
        trackColor: ZPInputParam? = this.trackColor,
        strokeCap: ZPStrokeCap? = this.strokeCap,
        unknownFields: ByteString = this.unknownFields,
    ): ZPLinearProgressProperty = ZPLinearProgressProperty(color, trackColor, strokeCap, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ZPLinearProgressProperty> = object : ProtoAdapter<ZPLinearProgressProperty>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPLinearProgressProperty::class,
            "type.googleapis.com/ZPLinearProgressProperty",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: ZPLinearProgressProperty): Int {
                var size = value.unknownFields.size
                if (value.color != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
                if (value.trackColor != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.trackColor)
                // No null check is needed here because ProtoAdapter.encodedSizeWithTag returns 0
                // for a null value, so an unset strokeCap adds nothing.
                size += ZPStrokeCap.ADAPTER.encodedSizeWithTag(3, value.strokeCap)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPLinearProgressProperty) {
                if (value.color != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
                if (value.trackColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.trackColor)
                // As with sizing, encodeWithTag writes nothing for a null strokeCap; the output
                // order is tag 1, 2, 3, then the unknown bytes.
                ZPStrokeCap.ADAPTER.encodeWithTag(writer, 3, value.strokeCap)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ZPLinearProgressProperty) {
                // The reverse writer fills from the end, so this mirrors the forward encode step
                // by step in the opposite order to give identical bytes.
                writer.writeBytes(value.unknownFields)
                ZPStrokeCap.ADAPTER.encodeWithTag(writer, 3, value.strokeCap)
                if (value.trackColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.trackColor)
                if (value.color != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
            }

            override fun decode(reader: ProtoReader): ZPLinearProgressProperty {
                var color: ZPInputParam? = null
                var trackColor: ZPInputParam? = null
                var strokeCap: ZPStrokeCap? = null
                // forEachTag calls the block once per field read and returns the accumulated
                // unknown bytes, including any added with addUnknownField below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, the last value read replaces the earlier one.
                        1 -> color = ZPInputParam.ADAPTER.decode(reader)
                        2 -> trackColor = ZPInputParam.ADAPTER.decode(reader)
                        // A number with no ZPStrokeCap constant raises
                        // EnumConstantNotFoundException; its raw value goes into unknownFields as
                        // a varint under tag 3, strokeCap keeps whatever it held before, and a
                        // later encode writes the number back out.
                        3 -> try {
                            strokeCap = ZPStrokeCap.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPLinearProgressProperty(
                    color = color,
                    trackColor = trackColor,
                    strokeCap = strokeCap,
                    unknownFields = unknownFields
                )
            }

            // color and trackColor are redacted through ZPInputParam.ADAPTER and unknown bytes are
            // dropped; strokeCap is not named, so copy keeps its current value.
            override fun redact(value: ZPLinearProgressProperty): ZPLinearProgressProperty = value.copy(
                color = value.color?.let(ZPInputParam.ADAPTER::redact),
                trackColor = value.trackColor?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
