/*
 * Defines an immutable proto3 message that holds a repeated list of items and optional background,
 * action and dropdown properties, along with the ProtoAdapter that sizes, encodes, decodes and
 * redacts it. Decoding accepts tags in any order and keeps tags it does not recognise as raw bytes
 * in unknownFields, and both encoders write those bytes back out. equals, hashCode, toString and
 * copy all cover the same four fields, and all but toString also cover unknownFields, so a new
 * field must be added to every one of them and to the adapter.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class ZPZStack(
    items: List<ZPItem> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPBackgroundProperty#ADAPTER",
        schemaIndex = 1
    )
    val bgProperty: ZPBackgroundProperty? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPCommonAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val action: ZPCommonAction? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
        schemaIndex = 3
    )
    val dropdownProperty: ZPDropdownProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPZStack, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Declared in the body rather than as a constructor property, so the constructor argument goes
     * through immutableCopyOf before it is stored. Tag 1 is REPEATED, so the decoder appends one
     * element for each occurrence on the wire.
     */
    val items: List<ZPItem> = immutableCopyOf("items", items)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    /**
     * Always throws AssertionError, so derive modified instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPZStack) return false
        // Because unknownFields is compared, two messages with equal known fields but different
        // preserved unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        if (bgProperty != other.bgProperty) return false
        if (action != other.action) return false
        if (dropdownProperty != other.dropdownProperty) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
        // next field, and a null field adds 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            result = result * 37 + (bgProperty?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty or null fields are left out and unknownFields is never shown, so a message with
        // only an action prints as ZPZStack{action=...}.
        if (items.isNotEmpty()) result += """items=$items"""
        if (bgProperty != null) result += """bgProperty=$bgProperty"""
        if (action != null) result += """action=$action"""
        if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
        return result.joinToString(prefix = "ZPZStack{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(action = null) changes only that field
     * and keeps the list and any unknown bytes.
     */
    fun copy(
        items: List<ZPItem> = this.items,
        bgProperty: ZPBackgroundProperty? = this.bgProperty,
        action: ZPCommonAction? = this.action,
        dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
        unknownFields: ByteString = this.unknownFields
    ): ZPZStack = ZPZStack(items, bgProperty, action, dropdownProperty, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPZStack> = object : ProtoAdapter<ZPZStack>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPZStack::class,
            "type.googleapis.com/ZPZStack",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // The total must equal the bytes that encode writes: unknownFields length plus each
            // tagged field. action is measured only when non-null, to match the OMIT_IDENTITY
            // check in both encoders.
            override fun encodedSize(`value`: ZPZStack): Int {
                var size = value.unknownFields.size
                size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                size += ZPBackgroundProperty.ADAPTER.encodedSizeWithTag(2, value.bgProperty)
                if (value.action != null) size += ZPCommonAction.ADAPTER.encodedSizeWithTag(3, value.action)
                return size + ZPDropdownProperty.ADAPTER.encodedSizeWithTag(4, value.dropdownProperty)
            }

            // Writes fields in tag order 1 to 4 and appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: ZPZStack) {
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                ZPBackgroundProperty.ADAPTER.encodeWithTag(writer, 2, value.bgProperty)
                if (value.action != null) ZPCommonAction.ADAPTER.encodeWithTag(writer, 3, value.action)
                ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 4, value.dropdownProperty)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer needs the fields in reverse order.
            override fun encode(writer: ReverseProtoWriter, `value`: ZPZStack) {
                // Unknown bytes go in first here so that they end up after the fields, which gives
                // the same byte layout as the forward encoder.
                writer.writeBytes(value.unknownFields)
                ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 4, value.dropdownProperty)
                if (value.action != null) ZPCommonAction.ADAPTER.encodeWithTag(writer, 3, value.action)
                ZPBackgroundProperty.ADAPTER.encodeWithTag(writer, 2, value.bgProperty)
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): ZPZStack {
                val items = mutableListOf<ZPItem>()
                var bgProperty: ZPBackgroundProperty? = null
                var action: ZPCommonAction? = null
                var dropdownProperty: ZPDropdownProperty? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // below, and nextTag returns -1 once the message's bytes are used up.
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> items.add(ZPItem.ADAPTER.decode(reader))
                        // A repeated single-value tag overwrites the earlier one, so the last
                        // occurrence wins, unlike tag 1, which accumulates.
                        2 -> bgProperty = ZPBackgroundProperty.ADAPTER.decode(reader)
                        3 -> action = ZPCommonAction.ADAPTER.decode(reader)
                        4 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPZStack(
                    items = items,
                    bgProperty = bgProperty,
                    action = action,
                    dropdownProperty = dropdownProperty,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Each nested message is redacted through its own adapter, null fields stay null, and
            // unknown bytes are dropped.
            override fun redact(`value`: ZPZStack): ZPZStack = value.copy(
                items = value.items.redactElements(ZPItem.ADAPTER),
                bgProperty = value.bgProperty?.let(ZPBackgroundProperty.ADAPTER::redact),
                action = value.action?.let(ZPCommonAction.ADAPTER::redact),
                dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
