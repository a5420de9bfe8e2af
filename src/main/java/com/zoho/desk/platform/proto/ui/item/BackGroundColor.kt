/*
 * Carries a background color setting as a protobuf message: an optional color input and an
 * optional ColorAnimation, which may both be set together. The companion ADAPTER converts between
 * this class and bytes. decode reads fields by tag and builds an instance, while encode and
 * encodedSize skip any null field. Tags not known here are stored in unknownFields and written
 * back on encode, so they survive a round trip, and values are changed only by building new ones
 * through copy.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are labeled OMIT_IDENTITY, and the adapter writes neither one when it is null.
 */
class BackGroundColor(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val color: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ColorAnimation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val animation: ColorAnimation? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackGroundColor, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so the constructor or copy has to be used instead.
     */
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in equality, so equal color and animation values with different
     * retained unknown bytes still compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackGroundColor) return false
        if (unknownFields != other.unknownFields) return false
        if (color != other.color) return false
        if (animation != other.animation) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in super.hashCode with 0 meaning not yet computed, so a real hash of 0 is
        // recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + color.hashCode()
            result = result * 37 + animation.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null fields are left out, so an empty message prints as "BackGroundColor{}".
        val result = mutableListOf<String>()
        if (color != null) result += """color=$color"""
        if (animation != null) result += """animation=$animation"""
        return result.joinToString(prefix = "BackGroundColor{", separator = ", ", postfix = "}")
    }

    fun copy(
        color: ZPInputParam? = this.color,
        animation: ColorAnimation? = this.animation,
        unknownFields: ByteString = this.unknownFields
    ): BackGroundColor = BackGroundColor(color, animation, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<BackGroundColor> = object : ProtoAdapter<BackGroundColor>(
            FieldEncoding.LENGTH_DELIMITED,
            BackGroundColor::class,
            "type.googleapis.com/BackGroundColor",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Sum of the unknown bytes and each non-null field with its tag and length prefix; it
            // must match what encode writes.
            override fun encodedSize(value: BackGroundColor): Int {
                var size = value.unknownFields.size
                if (value.color != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
                if (value.animation != null) size += ColorAnimation.ADAPTER.encodedSizeWithTag(2,
                        value.animation)
                return size
            }

            // Writes tag 1, then tag 2, then the retained unknown bytes.
            override fun encode(writer: ProtoWriter, value: BackGroundColor) {
                if (value.color != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
                if (value.animation != null) ColorAnimation.ADAPTER.encodeWithTag(writer, 2,
                        value.animation)
                writer.writeBytes(value.unknownFields)
            }

            // Runs opposite to the forward encode because ReverseProtoWriter fills from the end,
            // which gives the same final layout.
            override fun encode(writer: ReverseProtoWriter, value: BackGroundColor) {
                writer.writeBytes(value.unknownFields)
                if (value.animation != null) ColorAnimation.ADAPTER.encodeWithTag(writer, 2,
                        value.animation)
                if (value.color != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
            }

            override fun decode(reader: ProtoReader): BackGroundColor {
                var color: ZPInputParam? = null
                var animation: ColorAnimation? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag replaces the earlier value.
                        1 -> color = ZPInputParam.ADAPTER.decode(reader)
                        2 -> animation = ColorAnimation.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes skipped by readUnknownField so they are kept for re-encoding.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return BackGroundColor(
                    color = color,
                    animation = animation,
                    unknownFields = unknownFields
                )
            }

            // Redacts whichever sub-messages are present with their own adapters and clears the
            // unknown fields.
            override fun redact(value: BackGroundColor): BackGroundColor = value.copy(
                color = value.color?.let(ZPInputParam.ADAPTER::redact),
                animation = value.animation?.let(ColorAnimation.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
