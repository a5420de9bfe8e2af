/*
 * Holds a slider item that is either a default slider or a range slider, and converts it to and
 * from protobuf bytes through the companion ADAPTER. The constructor enforces the oneof rule, so
 * every path that builds an instance, including copy and decode, rejects a value with both members
 * set. Decoding collects the last value seen for each tag, plus any unrecognized fields, and
 * passes them to the constructor. Encoding writes tag 1, then tag 2, then the retained unknown
 * bytes. Equality and hash cover both members and the unknown fields.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.countNonNull
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

class ZPSlider(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider#ADAPTER",
        oneofName = "SliderType",
        schemaIndex = 0
    )
    val defaultSlider: ZPDefaultSlider? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPRangeSlider#ADAPTER",
        oneofName = "SliderType",
        schemaIndex = 1
    )
    val rangeSlider: ZPRangeSlider? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPSlider, Nothing>(ADAPTER, unknownFields) {
    /**
     * require throws IllegalArgumentException when both members are set; having neither set is
     * allowed and encodes to an empty message.
     */
    init {
        // defaultSlider and rangeSlider belong to the same oneof
        require(countNonNull(defaultSlider, rangeSlider) <= 1) {
            "At most one of defaultSlider, rangeSlider may be non-null"
        }
    }

    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSlider) return false
        if (unknownFields != other.unknownFields) return false
        if (defaultSlider != other.defaultSlider) return false
        if (rangeSlider != other.rangeSlider) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result and 0 means not yet computed, so a hash that works out
        // to exactly 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null member contributes 0 through Kotlin's nullable hashCode, so with both members
            // null the result is unknownFields.hashCode() * 37 * 37.
            result = result * 37 + defaultSlider.hashCode()
            result = result * 37 + rangeSlider.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (defaultSlider != null) result += """defaultSlider=$defaultSlider"""
        if (rangeSlider != null) result += """rangeSlider=$rangeSlider"""
        // Null members are left out, so a slider with neither member set prints as ZPSlider{}.
        return result.joinToString(prefix = "ZPSlider{", separator = ", ", postfix = "}")
    }

    /**
     * Builds through the constructor, so passing both members here fails the same oneof check as
     * direct construction.
     */
    fun copy(
        defaultSlider: ZPDefaultSlider? = this.defaultSlider,
        rangeSlider: ZPRangeSlider? = this.rangeSlider,
        unknownFields: ByteString = this.unknownFields
    ): ZPSlider = ZPSlider(defaultSlider, rangeSlider, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPSlider> = object : ProtoAdapter<ZPSlider>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPSlider::class,
            "type.googleapis.com/ZPSlider",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: ZPSlider): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag yields 0 for a null value, so only the member that is set
                // counts toward the size.
                size += ZPDefaultSlider.ADAPTER.encodedSizeWithTag(1, value.defaultSlider)
                size += ZPRangeSlider.ADAPTER.encodedSizeWithTag(2, value.rangeSlider)
                return size
            }

            // The reverse writer emits bytes back to front, so writing unknown fields first and
            // tag 2 before tag 1 gives the same byte order as the forward encode below.
            override fun encode(writer: ReverseProtoWriter, value: ZPSlider) {
                writer.writeBytes(value.unknownFields)
                ZPRangeSlider.ADAPTER.encodeWithTag(writer, 2, value.rangeSlider)
                ZPDefaultSlider.ADAPTER.encodeWithTag(writer, 1, value.defaultSlider)
            }

            override fun encode(writer: ProtoWriter, value: ZPSlider) {
                ZPDefaultSlider.ADAPTER.encodeWithTag(writer, 1, value.defaultSlider)
                ZPRangeSlider.ADAPTER.encodeWithTag(writer, 2, value.rangeSlider)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ZPSlider {
                var defaultSlider: ZPDefaultSlider? = null
                var rangeSlider: ZPRangeSlider? = null
                // forEachTag returns the bytes of every tag routed to readUnknownField. A repeated
                // tag keeps only its last decoded value, replacing the earlier one rather than
                // merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> defaultSlider = ZPDefaultSlider.ADAPTER.decode(reader)
                        2 -> rangeSlider = ZPRangeSlider.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If the input carried both tag 1 and tag 2, the oneof check in init throws here
                // instead of returning a message.
                return ZPSlider(
                    defaultSlider = defaultSlider,
                    rangeSlider = rangeSlider,
                    unknownFields = unknownFields
                )
            }

            // Members that are set are redacted through their own adapters and nulls stay null.
            // Unknown fields are replaced with ByteString.EMPTY.
            override fun redact(value: ZPSlider): ZPSlider = value.copy(
                defaultSlider = value.defaultSlider?.let(ZPDefaultSlider.ADAPTER::redact),
                rangeSlider = value.rangeSlider?.let(ZPRangeSlider.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
