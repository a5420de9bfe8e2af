/*
 * Holds the settings of a horizontal stack as an immutable proto3 message: a list of child items
 * plus optional vertical alignment, horizontal arrangement, intrinsic, background, spacing, action
 * and dropdown fields. The companion ADAPTER converts instances to bytes and back. Decode gathers
 * fields in a loop over tags and builds one instance at the end. Both encode paths produce tags 1
 * to 8 followed by the unknown bytes. Unread tags and unrecognised enum numbers are kept in
 * unknownFields so they survive a round trip, and equals, hashCode and toString all read the same
 * nine properties.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.ToStringHelpers as FieldStringAppender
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
import kotlin.jvm.JvmField

/**
 * The constructor defaults give an empty message: no items, every optional field null and no
 * unknown bytes. Message receives ADAPTER and unknownFields so the base class can work with the
 * encoding.
 */
class ZPHStack(
    items: List<ZPItem> = emptyList(),
    @field:WireField(tag = 2, adapter = "com.zoho.desk.platform.proto.ui.item.ZPVerticalAlignment#ADAPTER", schemaIndex = 1)
    val alignment: ZPVerticalAlignment? = null,
    @field:WireField(tag = 3, adapter = "com.zoho.desk.platform.proto.ui.item.ZPArrangement${'$'}ZPHorizontalArrangement#ADAPTER", schemaIndex = 2)
    val arrangement: ZPArrangement.ZPHorizontalArrangement? = null,
    @field:WireField(tag = 4, adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER", schemaIndex = 3)
    val intrinsic: ZPInputParam? = null,
    @field:WireField(tag = 5, adapter = "com.zoho.desk.platform.proto.ui.item.ZPBackgroundProperty#ADAPTER", schemaIndex = 4)
    val bgProperty: ZPBackgroundProperty? = null,
    @field:WireField(tag = 6, adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val spacing: ZPInputParam? = null,
    @field:WireField(tag = 7, adapter = "com.zoho.desk.platform.proto.ui.item.ZPCommonAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val action: ZPCommonAction? = null,
    @field:WireField(tag = 8, adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER", schemaIndex = 7)
    val dropdownProperty: ZPDropdownProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPHStack, Nothing>(ADAPTER, unknownFields) {

    // Stored as an immutable copy of the given list
    @field:WireField(tag = 1, adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val items: List<ZPItem> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError, so callers must use copy instead of a builder to get a changed
     * instance.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    public override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Every argument defaults to the current value, so copy(alignment = x) changes only that
     * field. The items list goes through the constructor again and is wrapped in a fresh immutable
     * copy.
     */
    public fun copy(
        items: List<ZPItem> = this.items,
        alignment: ZPVerticalAlignment? = this.alignment,
        arrangement: ZPArrangement.ZPHorizontalArrangement? = this.arrangement,
        intrinsic: ZPInputParam? = this.intrinsic,
        bgProperty: ZPBackgroundProperty? = this.bgProperty,
        spacing: ZPInputParam? = this.spacing,
        action: ZPCommonAction? = this.action,
        dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
        unknownFields: ByteString = this.unknownFields,
    ): ZPHStack = ZPHStack(items, alignment, arrangement, intrinsic, bgProperty, spacing, action,
            dropdownProperty, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPHStack) return false
        // Preserved unknown bytes take part in equality, so two messages with identical known
        // fields but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        if (alignment != other.alignment) return false
        if (arrangement != other.arrangement) return false
        if (intrinsic != other.intrinsic) return false
        if (bgProperty != other.bgProperty) return false
        if (spacing != other.spacing) return false
        if (action != other.action) return false
        if (dropdownProperty != other.dropdownProperty) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hashCode field inherited from Message acts as a cache, and 0 means not yet computed.
        // A hash that really is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null fields adding
            // 0. For example, an unknownFields hash of 5 and an items hash of 2 give 5 * 37 + 2 =
            // 187 before alignment is added.
            result = result * 37 + items.hashCode()
            result = result * 37 + (alignment?.hashCode() ?: 0)
            result = result * 37 + (arrangement?.hashCode() ?: 0)
            result = result * 37 + (intrinsic?.hashCode() ?: 0)
            result = result * 37 + (bgProperty?.hashCode() ?: 0)
            result = result * 37 + (spacing?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Only non-empty or non-null fields are listed, so an empty message prints ZPHStack{} and
        // one with just an alignment prints ZPHStack{alignment=...}.
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) FieldStringAppender.appendList("items=", items, result)
        if (alignment != null) result += """alignment=$alignment"""
        if (arrangement != null) result += """arrangement=$arrangement"""
        if (intrinsic != null) FieldStringAppender.appendValue("intrinsic=", intrinsic, result)
        if (bgProperty != null) result += """bgProperty=$bgProperty"""
        if (spacing != null) FieldStringAppender.appendValue("spacing=", spacing, result)
        if (action != null) result += """action=$action"""
        if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
        return result.joinToString(prefix = "ZPHStack{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPHStack> = object : ProtoAdapter<ZPHStack>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZPHStack::class, 
            "type.googleapis.com/ZPHStack", 
            Syntax.PROTO_3, 
            null, 
            "UIItem.proto"
        ) {
            // The size must match exactly what encode writes. The spacing and action null checks,
            // which go with their OMIT_IDENTITY labels, therefore mirror the ones in both encode
            // methods, while the other singular fields go to their adapters even when null.
            public override fun encodedSize(value: ZPHStack): Int {
                var size = value.unknownFields.size
                size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                size += ZPVerticalAlignment.ADAPTER.encodedSizeWithTag(2, value.alignment)
                size += ZPArrangement.ZPHorizontalArrangement.ADAPTER.encodedSizeWithTag(3,
					value.arrangement)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.intrinsic)
                size += ZPBackgroundProperty.ADAPTER.encodedSizeWithTag(5, value.bgProperty)
                if (value.spacing != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(6,
                        value.spacing)
                if (value.action != null) size += ZPCommonAction.ADAPTER.encodedSizeWithTag(7,
                        value.action)
                size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(8, value.dropdownProperty)
                return size
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so this method writes
            // the unknown bytes first and the fields in descending tag order. The final bytes then
            // come out in the same order as the forward encode: tags 1 to 8, then the unknown
            // fields.
            public override fun encode(writer: ReverseProtoWriter, value: ZPHStack) {
                writer.writeBytes(value.unknownFields)
                ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 8, value.dropdownProperty)
                if (value.action != null) ZPCommonAction.ADAPTER.encodeWithTag(writer, 7,
                        value.action)
                if (value.spacing != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6,
                        value.spacing)
                ZPBackgroundProperty.ADAPTER.encodeWithTag(writer, 5, value.bgProperty)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.intrinsic)
                ZPArrangement.ZPHorizontalArrangement.ADAPTER.encodeWithTag(writer, 3,
                        value.arrangement)
                ZPVerticalAlignment.ADAPTER.encodeWithTag(writer, 2, value.alignment)
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Writes fields in ascending tag order with the preserved unknown bytes last. Any
            // change to the order or the guards here must be mirrored in the reverse encode and in
            // encodedSize.
            public override fun encode(writer: ProtoWriter, value: ZPHStack) {
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                ZPVerticalAlignment.ADAPTER.encodeWithTag(writer, 2, value.alignment)
                ZPArrangement.ZPHorizontalArrangement.ADAPTER.encodeWithTag(writer, 3,
                        value.arrangement)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.intrinsic)
                ZPBackgroundProperty.ADAPTER.encodeWithTag(writer, 5, value.bgProperty)
                if (value.spacing != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6,
                        value.spacing)
                if (value.action != null) ZPCommonAction.ADAPTER.encodeWithTag(writer, 7,
                        value.action)
                ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 8, value.dropdownProperty)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ZPHStack {
                // Every field starts empty or null, so a tag missing from the input leaves the
                // constructor default in place.
                val items = mutableListOf<ZPItem>()
                var alignment: ZPVerticalAlignment? = null
                var arrangement: ZPArrangement.ZPHorizontalArrangement? = null
                var intrinsic: ZPInputParam? = null
                var bgProperty: ZPBackgroundProperty? = null
                var spacing: ZPInputParam? = null
                var action: ZPCommonAction? = null
                var dropdownProperty: ZPDropdownProperty? = null
                // forEachTag runs the block once per tag read and returns the bytes collected
                // through readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 appends one item, so items keep their wire
                        // order. For the singular fields below, a repeated tag overwrites the
                        // earlier value.
                        1 -> items += ZPItem.ADAPTER.decode(reader)
                        // An enum number outside ZPVerticalAlignment's constants leaves alignment
                        // null and stores the raw number as a varint unknown field under tag 2, so
                        // re-encoding writes it back out.
                        2 -> try {
                            alignment = ZPVerticalAlignment.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tag 3 handles an unknown horizontal arrangement number the same way as
                        // tag 2.
                        3 -> try {
                            arrangement = ZPArrangement.ZPHorizontalArrangement.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> intrinsic = ZPInputParam.ADAPTER.decode(reader)
                        5 -> bgProperty = ZPBackgroundProperty.ADAPTER.decode(reader)
                        6 -> spacing = ZPInputParam.ADAPTER.decode(reader)
                        7 -> action = ZPCommonAction.ADAPTER.decode(reader)
                        8 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor wraps the mutable items list in an immutable copy.
                return ZPHStack(
                    items = items, 
                    alignment = alignment, 
                    arrangement = arrangement, 
                    intrinsic = intrinsic, 
                    bgProperty = bgProperty, 
                    spacing = spacing, 
                    action = action, 
                    dropdownProperty = dropdownProperty, 
                    unknownFields = unknownFields
                )
            }

            // Runs each message-typed field through its own adapter's redact and drops all unknown
            // bytes. Alignment and arrangement keep their values through copy's defaults.
            public override fun redact(value: ZPHStack): ZPHStack = value.copy(
                // Redacts each element of the repeated field
                items = value.items.redactElements(ZPItem.ADAPTER),
                intrinsic = value.intrinsic?.let(ZPInputParam.ADAPTER::redact),
                bgProperty = value.bgProperty?.let(ZPBackgroundProperty.ADAPTER::redact),
                spacing = value.spacing?.let(ZPInputParam.ADAPTER::redact),
                action = value.action?.let(ZPCommonAction.ADAPTER::redact),
                dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
