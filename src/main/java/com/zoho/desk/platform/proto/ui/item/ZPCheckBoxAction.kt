/*
 * Wraps one optional ZPAction, the handler for a check box's check change, as an immutable proto3
 * message under tag 1. The companion ADAPTER sizes, writes, reads and redacts that single field
 * along with any unknown bytes. copy, equals, hashCode and toString treat the action and the
 * unknown bytes as the whole state, and hashCode caches its result on the instance.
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

/**
 * Represents a check box action.
 */
class ZPCheckBoxAction(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val onCheckChange: ZPAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPCheckBoxAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; build instances with the constructor or copy.
     */
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ZPCheckBoxAction> = object : ProtoAdapter<ZPCheckBoxAction>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPCheckBoxAction::class,
            "type.googleapis.com/ZPCheckBoxAction",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: ZPCheckBoxAction): Int {
                // Unknown bytes are counted first; a null action adds nothing, so an empty message
                // sizes to 0 and encodes to no bytes.
                var size = value.unknownFields.size
                if (value.onCheckChange != null) size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onCheckChange)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPCheckBoxAction) {
                // Tag 1 is skipped when the action is null and the unknown bytes are appended
                // after it, giving exactly the count from encodedSize.
                if (value.onCheckChange != null) ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onCheckChange)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the unknown fields first.
            override fun encode(writer: ReverseProtoWriter, value: ZPCheckBoxAction) {
                // Going in before tag 1 on the reverse writer puts these bytes after tag 1 once
                // the result is read forward.
                writer.writeBytes(value.unknownFields)
                if (value.onCheckChange != null) ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onCheckChange)
            }

            override fun decode(reader: ProtoReader): ZPCheckBoxAction {
                // nextTag returns -1 at the end of this message; the token from beginMessage
                // closes it and yields the bytes kept by readUnknownField.
                val token = reader.beginMessage()
                var onCheckChange: ZPAction? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // A second tag 1 replaces the first action rather than merging with it.
                        1 -> onCheckChange = ZPAction.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If no tag 1 was read, onCheckChange stays null.
                return ZPCheckBoxAction(onCheckChange, reader.endMessageAndGetUnknownFields(token))
            }

            // The nested action is redacted through ZPAction.ADAPTER and the unknown bytes are
            // cleared.
            override fun redact(value: ZPCheckBoxAction): ZPCheckBoxAction = value.copy(
                onCheckChange = value.onCheckChange?.let(ZPAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Unpassed arguments keep this instance's values, unknown bytes included.
     */
    fun copy(
        onCheckChange: ZPAction? = this.onCheckChange,
        unknownFields: ByteString = this.unknownFields
    ): ZPCheckBoxAction = ZPCheckBoxAction(onCheckChange, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPCheckBoxAction) return false
        // Differing unknown bytes alone make two instances unequal.
        if (unknownFields != other.unknownFields) return false
        if (onCheckChange != other.onCheckChange) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 in the inherited cache means not yet computed, so a hash that comes out as 0 is
        // recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With a null action the result is the unknown bytes' hash times 37.
            result = result * 37 + (onCheckChange?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null action prints as ZPCheckBoxAction{}; unknown bytes never appear.
        if (onCheckChange != null) result += """onCheckChange=$onCheckChange"""
        return result.joinToString(prefix = "ZPCheckBoxAction{", separator = ", ", postfix = "}")
    }
}
