/*
 * Holds the two actions a slider can trigger, one for value changes carried as a debounce action
 * and one for when a change ends, and serializes them through the companion ADAPTER. Unlike a
 * oneof, both members may be set at once, or neither. Each adapter method checks the members for
 * null and touches only those present, so an absent action adds no bytes and decodes back to null.
 * Decoding keeps unrecognized tags as unknownFields, which encode writes after the known fields
 * and redact discards.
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
 * Both fields are labeled OMIT_IDENTITY, which matches the explicit null checks in the adapter: an
 * unset action is left out of the encoding entirely.
 */
class ZPSliderAction(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPDebounceAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val onValueChange: ZPDebounceAction? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val onValueChangeEnd: ZPAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPSliderAction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSliderAction) return false
        if (unknownFields != other.unknownFields) return false
        if (onValueChange != other.onValueChange) return false
        if (onValueChangeEnd != other.onValueChangeEnd) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in super.hashCode, where 0 marks it as not yet computed, so the
        // fields are hashed at most once unless the hash itself comes out as 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Null actions contribute 0, so only the actions that are set and the unknown fields
            // change the hash.
            result = result * 37 + onValueChange.hashCode()
            result = result * 37 + onValueChangeEnd.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null actions are listed, so setting just the end action prints
        // ZPSliderAction{onValueChangeEnd=...} and setting neither prints ZPSliderAction{}.
        if (onValueChange != null) result += """onValueChange=$onValueChange"""
        if (onValueChangeEnd != null) result += """onValueChangeEnd=$onValueChangeEnd"""
        return result.joinToString(prefix = "ZPSliderAction{", separator = ", ", postfix = "}")
    }

    fun copy(
        onValueChange: ZPDebounceAction? = this.onValueChange,
        onValueChangeEnd: ZPAction? = this.onValueChangeEnd,
        unknownFields: ByteString = this.unknownFields
    ): ZPSliderAction = ZPSliderAction(onValueChange, onValueChangeEnd, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPSliderAction> = object : ProtoAdapter<ZPSliderAction>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPSliderAction::class,
            "type.googleapis.com/ZPSliderAction",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: ZPSliderAction): Int {
                // Each present action adds its tag, length prefix and body size. With neither
                // action set and no unknown fields, the size is 0.
                var size = value.unknownFields.size
                if (value.onValueChange != null) size +=
                    ZPDebounceAction.ADAPTER.encodedSizeWithTag(1, value.onValueChange)
                if (value.onValueChangeEnd != null) size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onValueChangeEnd)
                return size
            }

            // Writing proceeds from the end of the buffer, so unknown bytes go first and tag 2
            // precedes tag 1 to end up in the same order as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ZPSliderAction) {
                writer.writeBytes(value.unknownFields)
                if (value.onValueChangeEnd != null) ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onValueChangeEnd)
                if (value.onValueChange != null) ZPDebounceAction.ADAPTER.encodeWithTag(writer, 1, value.onValueChange)
            }

            override fun encode(writer: ProtoWriter, value: ZPSliderAction) {
                // Fields go out in tag order, followed by any unknown bytes retained from an
                // earlier decode.
                if (value.onValueChange != null) ZPDebounceAction.ADAPTER.encodeWithTag(writer, 1, value.onValueChange)
                if (value.onValueChangeEnd != null) ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onValueChangeEnd)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ZPSliderAction {
                var onValueChange: ZPDebounceAction? = null
                var onValueChangeEnd: ZPAction? = null
                // Each recognized tag overwrites its variable, so a repeated tag keeps its last
                // value. Every other tag is read as unknown and collected into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> onValueChange = ZPDebounceAction.ADAPTER.decode(reader)
                        2 -> onValueChangeEnd = ZPAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Actions whose tags never appeared stay null, and no oneof check applies, so any
                // combination decodes.
                return ZPSliderAction(
                    onValueChange = onValueChange,
                    onValueChangeEnd = onValueChangeEnd,
                    unknownFields = unknownFields
                )
            }

            // Each action that is set is redacted through its own adapter and nulls stay null.
            // Unknown fields are replaced with ByteString.EMPTY.
            override fun redact(value: ZPSliderAction): ZPSliderAction = value.copy(
                onValueChange = value.onValueChange?.let(ZPDebounceAction.ADAPTER::redact),
                onValueChangeEnd = value.onValueChangeEnd?.let(ZPAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
