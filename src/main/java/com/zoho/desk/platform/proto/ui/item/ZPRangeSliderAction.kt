/*
 * Describes the callbacks a range slider can fire as a Wire proto3 message; ZPRangeSlider carries
 * it under tag 7. Changes use ZPDebounceAction and change ends use ZPAction. The companion ADAPTER
 * does all encoding, sizing, decoding and redaction, while equals, hashCode, toString and copy
 * work on the four fields plus the preserved unknown bytes. Instances are immutable, so copy is
 * the only way to derive a changed one.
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
import kotlin.jvm.JvmField

/**
 * Wire message with the range slider's actions: a debounced change and a change end for each of
 * the lower and the upper value (tags 1 to 4), all optional.
 */
class ZPRangeSliderAction(
    @field:WireField(tag = 1, adapter = "com.zoho.desk.platform.proto.ui.item.ZPDebounceAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val onLowerValueChange: ZPDebounceAction? = null,
    @field:WireField(tag = 2, adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val onLowerValueChangeEnd: ZPAction? = null,
    @field:WireField(tag = 3, adapter = "com.zoho.desk.platform.proto.ui.item.ZPDebounceAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val onUpperValueChange: ZPDebounceAction? = null,
    @field:WireField(tag = 4, adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val onUpperValueChangeEnd: ZPAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPRangeSliderAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unlike the hidden form in the sibling messages, this deprecation only warns, so Kotlin code
     * can still call it and will get an AssertionError at run time.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Evaluated as one short-circuit chain: unknownFields first, then the four actions in tag
     * order, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPRangeSliderAction) return false
        return unknownFields == other.unknownFields && onLowerValueChange == other.onLowerValueChange &&
            onLowerValueChangeEnd == other.onLowerValueChangeEnd && onUpperValueChange == other.onUpperValueChange &&
            onUpperValueChangeEnd == other.onUpperValueChangeEnd
    }

    /**
     * The nullable receivers use Kotlin's Any?.hashCode(), which yields 0 for null, so an absent
     * action contributes 0 exactly as the ?: 0 form does elsewhere. The result is cached in the
     * base class field with 0 meaning uncomputed. With unknown hash u and only
     * onUpperValueChangeEnd set with hash y, the result is u*37^4 + y.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + onLowerValueChange.hashCode()
            result = result * 37 + onLowerValueChangeEnd.hashCode()
            result = result * 37 + onUpperValueChange.hashCode()
            result = result * 37 + onUpperValueChangeEnd.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only set actions appear; an instance with no actions prints "ZPRangeSliderAction{}", and
     * unknown bytes are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (onLowerValueChange != null) result += """onLowerValueChange=$onLowerValueChange"""
        if (onLowerValueChangeEnd != null) result += """onLowerValueChangeEnd=$onLowerValueChangeEnd"""
        if (onUpperValueChange != null) result += """onUpperValueChange=$onUpperValueChange"""
        if (onUpperValueChangeEnd != null) result += """onUpperValueChangeEnd=$onUpperValueChangeEnd"""
        return result.joinToString(prefix = "ZPRangeSliderAction{", separator = ", ", postfix = "}")
    }

    /**
     * Unspecified parameters keep the current values, including the unknown bytes.
     */
    fun copy(
        onLowerValueChange: ZPDebounceAction? = this.onLowerValueChange,
        onLowerValueChangeEnd: ZPAction? = this.onLowerValueChangeEnd,
        onUpperValueChange: ZPDebounceAction? = this.onUpperValueChange,
        onUpperValueChangeEnd: ZPAction? = this.onUpperValueChangeEnd,
        unknownFields: ByteString = this.unknownFields
    ): ZPRangeSliderAction =
        ZPRangeSliderAction(onLowerValueChange, onLowerValueChangeEnd, onUpperValueChange, onUpperValueChangeEnd, unknownFields)

    companion object {
        // Registered as a length-delimited proto3 message from UIItem.proto, with no identity
        // value and a type URL built from the message name.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPRangeSliderAction> = object : ProtoAdapter<ZPRangeSliderAction>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPRangeSliderAction::class,
            "type.googleapis.com/ZPRangeSliderAction",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Adds the unknown bytes to the size of each present action, counting its one-byte key
            // and length prefix. The sum must equal what encode produces, since it becomes the
            // length prefix when this message is nested.
            override fun encodedSize(value: ZPRangeSliderAction): Int {
                var size = value.unknownFields.size
                if (value.onLowerValueChange != null) size += ZPDebounceAction.ADAPTER.encodedSizeWithTag(1, value.onLowerValueChange)
                if (value.onLowerValueChangeEnd != null) size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onLowerValueChangeEnd)
                if (value.onUpperValueChange != null) size += ZPDebounceAction.ADAPTER.encodedSizeWithTag(3, value.onUpperValueChange)
                if (value.onUpperValueChangeEnd != null) size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.onUpperValueChangeEnd)
                return size
            }

            // The reverse writer builds output back to front, so unknown bytes go first and tags
            // run 4 down to 1. This yields the same bytes as the forward encode below.
            override fun encode(writer: ReverseProtoWriter, value: ZPRangeSliderAction) {
                writer.writeBytes(value.unknownFields)
                if (value.onUpperValueChangeEnd != null) ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onUpperValueChangeEnd)
                if (value.onUpperValueChange != null) ZPDebounceAction.ADAPTER.encodeWithTag(writer, 3, value.onUpperValueChange)
                if (value.onLowerValueChangeEnd != null) ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onLowerValueChangeEnd)
                if (value.onLowerValueChange != null) ZPDebounceAction.ADAPTER.encodeWithTag(writer, 1, value.onLowerValueChange)
            }

            // Writes tags 1 to 4 in ascending order, then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: ZPRangeSliderAction) {
                if (value.onLowerValueChange != null) ZPDebounceAction.ADAPTER.encodeWithTag(writer, 1, value.onLowerValueChange)
                if (value.onLowerValueChangeEnd != null) ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onLowerValueChangeEnd)
                if (value.onUpperValueChange != null) ZPDebounceAction.ADAPTER.encodeWithTag(writer, 3, value.onUpperValueChange)
                if (value.onUpperValueChangeEnd != null) ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onUpperValueChangeEnd)
                writer.writeBytes(value.unknownFields)
            }

            // Absent tags leave their action null. A repeated tag keeps the last decoded value,
            // and any tag other than 1 to 4 is captured into the returned unknownFields.
            override fun decode(reader: ProtoReader): ZPRangeSliderAction {
                var onLowerValueChange: ZPDebounceAction? = null
                var onLowerValueChangeEnd: ZPAction? = null
                var onUpperValueChange: ZPDebounceAction? = null
                var onUpperValueChangeEnd: ZPAction? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> onLowerValueChange = ZPDebounceAction.ADAPTER.decode(reader)
                        2 -> onLowerValueChangeEnd = ZPAction.ADAPTER.decode(reader)
                        3 -> onUpperValueChange = ZPDebounceAction.ADAPTER.decode(reader)
                        4 -> onUpperValueChangeEnd = ZPAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The arguments are positional and must follow the constructor order: lower
                // change, lower change end, upper change, upper change end, unknown bytes.
                return ZPRangeSliderAction(onLowerValueChange, onLowerValueChangeEnd, onUpperValueChange, onUpperValueChangeEnd, unknownFields)
            }

            // Redacts each present action through its own adapter and clears the unknown bytes.
            override fun redact(value: ZPRangeSliderAction): ZPRangeSliderAction = value.copy(
                onLowerValueChange = value.onLowerValueChange?.let(ZPDebounceAction.ADAPTER::redact),
                onLowerValueChangeEnd = value.onLowerValueChangeEnd?.let(ZPAction.ADAPTER::redact),
                onUpperValueChange = value.onUpperValueChange?.let(ZPDebounceAction.ADAPTER::redact),
                onUpperValueChangeEnd = value.onUpperValueChangeEnd?.let(ZPAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version id at 0.
        private const val serialVersionUID: Long = 0L
    }
}
