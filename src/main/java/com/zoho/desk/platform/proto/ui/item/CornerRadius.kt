/*
 * Holds an optional radius value for each of the four corners and converts it to and from proto3
 * bytes through the companion ADAPTER, which the Message base class receives at construction.
 * Decoding reads tags 1 to 4 into the matching corners and keeps any other tag as raw
 * unknownFields bytes. Encoding writes each non-null corner under its tag and then those bytes, so
 * a round trip keeps fields this class does not know. Every per-corner step, whether sizing,
 * redacting, reading or writing, is handed to CornerRadiusValue.ADAPTER. Equality and the cached
 * hash cover all four corners plus unknownFields.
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

import kotlin.jvm.JvmField

/**
 * Each corner is nullable, and null means the field is absent from the wire; with OMIT_IDENTITY
 * nothing is written for it, and decoding a message that lacks the tag leaves it null.
 */
class CornerRadius(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.CornerRadiusValue#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val topLeft: CornerRadiusValue? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.CornerRadiusValue#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val topRight: CornerRadiusValue? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.CornerRadiusValue#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val bottomLeft: CornerRadiusValue? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.item.CornerRadiusValue#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val bottomRight: CornerRadiusValue? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CornerRadius, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and DeprecationLevel.HIDDEN keeps it out of reach of Kotlin callers; build
     * changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(topLeft = null) returns a message with
     * only the top-left corner removed and the other three corners and unknownFields carried over.
     */
    public fun copy(
        topLeft: CornerRadiusValue? = this.topLeft,
        topRight: CornerRadiusValue? = this.topRight,
        bottomLeft: CornerRadiusValue? = this.bottomLeft,
        bottomRight: CornerRadiusValue? = this.bottomRight,
        unknownFields: ByteString = this.unknownFields,
    ): CornerRadius = CornerRadius(
        topLeft = topLeft,
        topRight = topRight,
        bottomLeft = bottomLeft,
        bottomRight = bottomRight,
        unknownFields = unknownFields,
    )

    /**
     * unknownFields take part in equality, so two messages with the same corners but different
     * unrecognized bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CornerRadius) return false
        if (unknownFields != other.unknownFields) return false
        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomLeft != other.bottomLeft) return false
        if (bottomRight != other.bottomRight) return false
        return true
    }

    /**
     * Zero in the inherited hashCode field means the hash has not been computed yet. The first
     * call folds unknownFields and the four corners with multiplier 37 and stores the result. A
     * null corner contributes 0, and if the computed hash happens to be 0 it is recomputed on
     * every call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + topLeft.hashCode()
            result = result * 37 + topRight.hashCode()
            result = result * 37 + bottomLeft.hashCode()
            result = result * 37 + bottomRight.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null corners and never unknownFields, so a message with no corners prints as
     * CornerRadius{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (topLeft != null) result += """topLeft=$topLeft"""
        if (topRight != null) result += """topRight=$topRight"""
        if (bottomLeft != null) result += """bottomLeft=$bottomLeft"""
        if (bottomRight != null) result += """bottomRight=$bottomRight"""
        return result.joinToString(prefix = "CornerRadius{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CornerRadius> = object : ProtoAdapter<CornerRadius>(
            FieldEncoding.LENGTH_DELIMITED, 
            CornerRadius::class, 
            "type.googleapis.com/CornerRadius", 
            Syntax.PROTO_3, 
            null, 
            "UIItem.proto"
        ) {
            // Starts from the raw unknown byte count and adds the tag, length and body size of
            // each present corner; this total must agree with what encode writes.
            override fun encodedSize(`value`: CornerRadius): Int {
                var size = value.unknownFields.size
                if (value.topLeft != null) size += CornerRadiusValue.ADAPTER.encodedSizeWithTag(1,
                        value.topLeft)
                if (value.topRight != null) size += CornerRadiusValue.ADAPTER.encodedSizeWithTag(2,
                        value.topRight)
                if (value.bottomLeft != null) size +=
                        CornerRadiusValue.ADAPTER.encodedSizeWithTag(3, value.bottomLeft)
                if (value.bottomRight != null) size +=
                        CornerRadiusValue.ADAPTER.encodedSizeWithTag(4, value.bottomRight)
                return size
            }

            // Redacts each present corner through CornerRadiusValue.ADAPTER, keeps null corners
            // null and drops all unknownFields.
            public override fun redact(`value`: CornerRadius): CornerRadius {
                val result = value.copy(
                    topLeft = value.topLeft?.let(CornerRadiusValue.ADAPTER::redact),
                    topRight = value.topRight?.let(CornerRadiusValue.ADAPTER::redact),
                    bottomLeft = value.bottomLeft?.let(CornerRadiusValue.ADAPTER::redact),
                    bottomRight = value.bottomRight?.let(CornerRadiusValue.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
                return result
            }

            // Locals start as null, so an absent tag yields a null corner; if the same tag appears
            // twice, the later value overwrites the earlier one.
            public override fun decode(reader: ProtoReader): CornerRadius {
                var topLeftAdapter: CornerRadiusValue? = null
                var topRightAdapter: CornerRadiusValue? = null
                var bottomLeftAdapter: CornerRadiusValue? = null
                var bottomRightAdapter: CornerRadiusValue? = null
                // forEachTag returns the bytes gathered by readUnknownField for tags other than 1
                // to 4, and these become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> topLeftAdapter = CornerRadiusValue.ADAPTER.decode(reader)
                        2 -> topRightAdapter = CornerRadiusValue.ADAPTER.decode(reader)
                        3 -> bottomLeftAdapter = CornerRadiusValue.ADAPTER.decode(reader)
                        4 -> bottomRightAdapter = CornerRadiusValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CornerRadius(
                    topLeftAdapter, 
                    topRightAdapter, 
                    bottomLeftAdapter, 
                    bottomRightAdapter, 
                    unknownFields
                )
            }

            public override fun encode(writer: ProtoWriter, `value`: CornerRadius): Unit {
                if (value.topLeft != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 1,
                        value.topLeft)
                if (value.topRight != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 2,
                        value.topRight)
                if (value.bottomLeft != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 3,
                        value.bottomLeft)
                if (value.bottomRight != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 4,
                        value.bottomRight)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the unknown bytes are written
            // first and the corners run from tag 4 down to 1; the resulting byte order matches the
            // forward encode above.
            public override fun encode(writer: ReverseProtoWriter, `value`: CornerRadius):
                    Unit {
                writer.writeBytes(value.unknownFields)
                if (value.bottomRight != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 4,
                        value.bottomRight)
                if (value.bottomLeft != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 3,
                        value.bottomLeft)
                if (value.topRight != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 2,
                        value.topRight)
                if (value.topLeft != null) CornerRadiusValue.ADAPTER.encodeWithTag(writer, 1,
                        value.topLeft)
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
