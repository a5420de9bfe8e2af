/*
 * Holds an immutable protobuf message describing a vertical stack of UI items with its alignment,
 * arrangement, background, spacing, action and dropdown settings, and converts it to and from
 * bytes through the Wire runtime. Values come either from the constructor or from ADAPTER.decode,
 * which gathers tagged fields into locals before calling the constructor; encodedSize and both
 * encode methods walk the same eight fields back out by tag number. equals, hashCode, toString,
 * copy and every adapter method each list all eight fields, so adding a field means touching each
 * of them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * items is a plain constructor parameter rather than a property so the body can store it through
 * immutableCopyOf; unknownFields keeps the bytes of tags this class does not recognise so they are
 * written back out on encode.
 */
class ZPVStack(
    items: List<ZPItem> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment#ADAPTER",
        schemaIndex = 1,
    )
    val alignment: ZPHorizontalAlignment? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPArrangement${'$'}ZPVerticalArrangement#ADAPTER",
        schemaIndex = 2,
    )
    val arrangement: ZPArrangement.ZPVerticalArrangement? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 3,
    )
    val intrinsic: ZPInputParam? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPBackgroundProperty#ADAPTER",
        schemaIndex = 4,
    )
    val bgProperty: ZPBackgroundProperty? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val spacing: ZPInputParam? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPCommonAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val action: ZPCommonAction? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
        schemaIndex = 7,
    )
    val dropdownProperty: ZPDropdownProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPVStack, Nothing>(ADAPTER, unknownFields) {
    // Tag 1 is repeated: each occurrence read from the input appends one ZPItem, so the list order
    // follows the order in the bytes.
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val items: List<ZPItem> = immutableCopyOf("items", items)

    // Always throws, so callers must use copy to derive a changed message.
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // unknownFields takes part in equality, so two stacks with the same known fields but different
    // unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPVStack) return false
        if (unknownFields != other.unknownFields) return false
        return items == other.items &&
                alignment == other.alignment &&
                arrangement == other.arrangement &&
                intrinsic == other.intrinsic &&
                bgProperty == other.bgProperty &&
                spacing == other.spacing &&
                action == other.action &&
                dropdownProperty == other.dropdownProperty
    }

    override fun hashCode(): Int {
        // The base class hashCode field caches the result, with 0 meaning not computed yet; a
        // message whose real hash is 0 is recomputed on every call but still returns the same
        // value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with a multiplier of 37 and a null field contributes 0, for
            // example unknownFields hash h and an empty items list give h*37 + items hash as the
            // second step.
            result = result * 37 + items.hashCode()
            result = result * 37 + (alignment?.hashCode() ?: 0)
            result = result * 37 + (arrangement?.hashCode() ?: 0)
            result = result * 37 + (intrinsic?.hashCode() ?: 0)
            result = result * 37 + (bgProperty?.hashCode() ?: 0)
            result = result * 37 + (spacing?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only a non-empty items list and non-null fields are printed, so a message with every default
    // prints ZPVStack{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        if (alignment != null) result += """alignment=$alignment"""
        if (arrangement != null) result += """arrangement=$arrangement"""
        if (intrinsic != null) result += """intrinsic=$intrinsic"""
        if (bgProperty != null) result += """bgProperty=$bgProperty"""
        if (spacing != null) result += """spacing=$spacing"""
        if (action != null) result += """action=$action"""
        if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
        return result.joinToString(prefix = "ZPVStack{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, and the result goes through the constructor
    // again, so a new items list is passed through immutableCopyOf as well; redact relies on this.
    fun copy(
        items: List<ZPItem> = this.items,
        alignment: ZPHorizontalAlignment? = this.alignment,
        arrangement: ZPArrangement.ZPVerticalArrangement? = this.arrangement,
        intrinsic: ZPInputParam? = this.intrinsic,
        bgProperty: ZPBackgroundProperty? = this.bgProperty,
        spacing: ZPInputParam? = this.spacing,
        action: ZPCommonAction? = this.action,
        dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
        unknownFields: ByteString = this.unknownFields,
    ): ZPVStack = ZPVStack(items, alignment, arrangement, intrinsic, bgProperty, spacing, action, dropdownProperty, unknownFields)

    companion object {
        // Messages are length-delimited on the wire; the type URL, proto3 syntax and source file
        // name describe this message to Wire.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPVStack> = object : ProtoAdapter<ZPVStack>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPVStack::class,
            "type.googleapis.com/ZPVStack",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Must match encode field for field, because a parent writing this message as a
            // length-delimited field uses this number as its length prefix; a value with only 3
            // bytes of unknownFields and no other fields sizes to 3.
            override fun encodedSize(value: ZPVStack): Int {
                var size = value.unknownFields.size
                // Each item adds its tag, length prefix and body; an empty list adds 0.
                size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                size += ZPHorizontalAlignment.ADAPTER.encodedSizeWithTag(2, value.alignment)
                size += ZPArrangement.ZPVerticalArrangement.ADAPTER.encodedSizeWithTag(3, value.arrangement)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.intrinsic)
                size += ZPBackgroundProperty.ADAPTER.encodedSizeWithTag(5, value.bgProperty)
                // spacing and action are marked OMIT_IDENTITY and skipped explicitly when null;
                // the other single fields add nothing when null.
                if (value.spacing != null) {
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.spacing)
                }
                if (value.action != null) {
                    size += ZPCommonAction.ADAPTER.encodedSizeWithTag(7, value.action)
                }
                size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(8, value.dropdownProperty)
                return size
            }

            // Writes known fields in ascending tag order and appends the unrecognised bytes last.
            override fun encode(writer: ProtoWriter, value: ZPVStack) {
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 2, value.alignment)
                ZPArrangement.ZPVerticalArrangement.ADAPTER.encodeWithTag(writer, 3, value.arrangement)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.intrinsic)
                ZPBackgroundProperty.ADAPTER.encodeWithTag(writer, 5, value.bgProperty)
                if (value.spacing != null) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.spacing)
                }
                if (value.action != null) {
                    ZPCommonAction.ADAPTER.encodeWithTag(writer, 7, value.action)
                }
                ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 8, value.dropdownProperty)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
            // exact reverse of the forward encode, unknownFields first and tag 1 last, giving the
            // same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: ZPVStack) {
                writer.writeBytes(value.unknownFields)
                ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 8, value.dropdownProperty)
                if (value.action != null) {
                    ZPCommonAction.ADAPTER.encodeWithTag(writer, 7, value.action)
                }
                if (value.spacing != null) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.spacing)
                }
                ZPBackgroundProperty.ADAPTER.encodeWithTag(writer, 5, value.bgProperty)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.intrinsic)
                ZPArrangement.ZPVerticalArrangement.ADAPTER.encodeWithTag(writer, 3, value.arrangement)
                ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 2, value.alignment)
                ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Locals start empty or null, so any tag missing from the input leaves that field at
            // its default.
            override fun decode(reader: ProtoReader): ZPVStack {
                val items = mutableListOf<ZPItem>()
                var alignment: ZPHorizontalAlignment? = null
                var arrangement: ZPArrangement.ZPVerticalArrangement? = null
                var intrinsic: ZPInputParam? = null
                var bgProperty: ZPBackgroundProperty? = null
                var spacing: ZPInputParam? = null
                var action: ZPCommonAction? = null
                var dropdownProperty: ZPDropdownProperty? = null
                // forEachTag calls the block once per tag and returns the bytes of fields passed
                // to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(ZPItem.ADAPTER.decode(reader))
                        // alignment stays null for a number ZPHorizontalAlignment does not define,
                        // but the number is written back out with the unknown fields on the next
                        // encode.
                        2 -> try {
                            alignment = ZPHorizontalAlignment.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognised enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same handling as alignment: an unlisted arrangement number leaves
                        // arrangement null and is kept as a varint unknown field.
                        3 -> try {
                            arrangement = ZPArrangement.ZPVerticalArrangement.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // For tags 4 to 8 a later occurrence replaces the earlier one by plain
                        // assignment; two tag 6 entries leave spacing holding the second.
                        4 -> intrinsic = ZPInputParam.ADAPTER.decode(reader)
                        5 -> bgProperty = ZPBackgroundProperty.ADAPTER.decode(reader)
                        6 -> spacing = ZPInputParam.ADAPTER.decode(reader)
                        7 -> action = ZPCommonAction.ADAPTER.decode(reader)
                        8 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable items list built above is handed to the constructor, which stores it
                // through immutableCopyOf.
                return ZPVStack(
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

            // Nested messages are redacted through their own adapters and unknownFields is cleared
            // to empty; alignment and arrangement are enums and are kept unchanged.
            override fun redact(value: ZPVStack): ZPVStack = value.copy(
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
