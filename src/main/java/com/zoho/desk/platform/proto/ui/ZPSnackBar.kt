/*
 * Describes a snack bar as a proto3 message with an optional ZPItem (tag 1) and an optional nested
 * ZPSnackBarProperty (tag 2), whose one field dismissOnSwipe is a ZPInputParam. Each class has its
 * own companion ADAPTER. The outer adapter sizes, writes, reads and redacts the property by
 * calling ZPSnackBarProperty.ADAPTER, so both levels share one pattern: known fields first, then
 * preserved unknownFields. Instances are immutable and change only through copy, and equals and
 * hashCode cover every field plus unknownFields.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import okio.ByteString

class ZPSnackBar(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val item: ZPItem? = null,
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPSnackBar${'$'}ZPSnackBarProperty#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "property",
        schemaIndex = 1
    )
    val property_: ZPSnackBarProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPSnackBar, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * The type URL and the source file name identify this message to the Wire runtime;
         * LENGTH_DELIMITED means it is written as a length-prefixed record when nested in another
         * message.
         */
        @JvmField val ADAPTER: ProtoAdapter<ZPSnackBar> = object : ProtoAdapter<ZPSnackBar>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZPSnackBar::class, 
            "type.googleapis.com/ZPSnackBar",
            PROTO_3,
            null,
            "UIBuilder.proto"
        ) {
            // Each absent field contributes zero bytes; with only item set, the size is the
            // unknown bytes plus ZPItem's tagged size.
            override fun encodedSize(value: ZPSnackBar): Int {
                var size = value.unknownFields.size
                size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.item)
                size += ZPSnackBarProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPSnackBar) {
                ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
                ZPSnackBarProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
                writer.writeBytes(value.unknownFields)
            }

            // Written back to front (unknown fields, then tag 2, then tag 1), which leaves the
            // buffer in the same ascending-tag order that the forward encoder produces.
            override fun encode(writer: ReverseProtoWriter, value: ZPSnackBar) {
                writer.writeBytes(value.unknownFields)
                ZPSnackBarProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
                ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
            }

            override fun decode(reader: ProtoReader): ZPSnackBar {
                var item: ZPItem? = null
                var property: ZPSnackBarProperty? = null
                // Tags may arrive in any order; a repeated tag overwrites the earlier value, and
                // unknown tags are collected into the returned ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> item = ZPItem.ADAPTER.decode(reader)
                        2 -> property = ZPSnackBarProperty.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The schema name of field 2 is property, as declaredName states, while the Kotlin
                // parameter is property_.
                return ZPSnackBar(
                    item = item,
                    property_ = property,
                    unknownFields = unknownFields
                )
            }

            // Both nested messages are redacted through their own adapters, and unknownFields are
            // cleared.
            override fun redact(value: ZPSnackBar): ZPSnackBar = value.copy(
                item = value.item?.let(ZPItem.ADAPTER::redact),
                property_ = value.property_?.let(ZPSnackBarProperty.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Nested message holding one optional ZPInputParam, dismissOnSwipe, under tag 1; its type URL
     * is qualified as ZPSnackBar.ZPSnackBarProperty, and it follows the same codec pattern as the
     * outer class.
     */
    class ZPSnackBarProperty(
        @WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val dismissOnSwipe: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ZPSnackBarProperty, Nothing>(ADAPTER, unknownFields) {
        companion object {
            @JvmField val ADAPTER: ProtoAdapter<ZPSnackBarProperty> = object :
                ProtoAdapter<ZPSnackBarProperty>(
                FieldEncoding.LENGTH_DELIMITED, 
                ZPSnackBarProperty::class, 
                "type.googleapis.com/ZPSnackBar.ZPSnackBarProperty",
                PROTO_3,
                null,
                "UIBuilder.proto"
            ) {
                // The size is just the unknown bytes when dismissOnSwipe is null.
                override fun encodedSize(value: ZPSnackBarProperty): Int {
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.dismissOnSwipe)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ZPSnackBarProperty) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.dismissOnSwipe)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: ZPSnackBarProperty) {
                    writer.writeBytes(value.unknownFields)
                    // Reverse writer: the unknown bytes go in first so that they end up after tag
                    // 1 in the finished output.
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.dismissOnSwipe)
                }

                override fun decode(reader: ProtoReader): ZPSnackBarProperty {
                    var dismissOnSwipe: ZPInputParam? = null
                    // A second tag 1 replaces the first dismissOnSwipe, and any other tag is kept
                    // as unknown bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> dismissOnSwipe = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPSnackBarProperty(
                        dismissOnSwipe = dismissOnSwipe,
                        unknownFields = unknownFields
                    )
                }

                // Redacts dismissOnSwipe through ZPInputParam.ADAPTER and empties unknownFields.
                override fun redact(value: ZPSnackBarProperty): ZPSnackBarProperty =
                    value.copy(
                    dismissOnSwipe = value.dismissOnSwipe?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        @Deprecated(
            message = "Builders are not available for this message",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * Always throws AssertionError and is hidden from Kotlin callers; use copy instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPSnackBarProperty) return false
            // unknownFields take part in equality, so two properties with the same dismissOnSwipe
            // but different unknown bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            if (dismissOnSwipe != other.dismissOnSwipe) return false
            return true
        }

        override fun hashCode(): Int {
            // Cached in super.hashCode; a stored 0 means not computed, so a computed 0 is
            // recomputed on every call.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (dismissOnSwipe?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (dismissOnSwipe != null) result += """dismissOnSwipe=$dismissOnSwipe"""
            return result.joinToString(prefix = "ZPSnackBarProperty{", separator = ", ", postfix =
                    "}")
        }

        /**
         * Omitted arguments keep this instance's values, including its unknownFields.
         */
        fun copy(
            dismissOnSwipe: ZPInputParam? = this.dismissOnSwipe,
            unknownFields: ByteString = this.unknownFields
        ): ZPSnackBarProperty = ZPSnackBarProperty(dismissOnSwipe, unknownFields)
    }

    @Deprecated(
        message = "Builders are not available for this message",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPSnackBar) return false
        if (unknownFields != other.unknownFields) return false
        if (item != other.item) return false
        if (property_ != other.property_) return false
        return true
    }

    /**
     * Fields are folded in declaration order with factor 37: e.g. unknown hash h, item hash a and
     * a null property_ give (h*37 + a)*37, which is cached unless it is 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (item?.hashCode() ?: 0)
            result = result * 37 + (property_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (item != null) result += """item=$item"""
        // Absent fields are skipped, so a snack bar with only a property prints as
        // ZPSnackBar{property_=…}.
        if (property_ != null) result += """property_=$property_"""
        return result.joinToString(prefix = "ZPSnackBar{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, including unknownFields.
     */
    fun copy(
        item: ZPItem? = this.item,
        property_: ZPSnackBarProperty? = this.property_,
        unknownFields: ByteString = this.unknownFields
    ): ZPSnackBar = ZPSnackBar(item, property_, unknownFields)
}
