/*
 * Holds bottom-bar settings as an immutable Wire protobuf message: three ZPInputParam fields
 * (bgColor, indicatorColor, showLabelOnlyOnSelected) and three fields of the nested
 * ZPBottomBarItemStyle type (selected, default, disabled). Each level has its own companion
 * ADAPTER. The outer adapter hands the three style fields to the nested adapter, which in turn
 * calls the ZPStateTextProperty, ZPInputParam and ZPIconProperty adapters, so sizing, encoding,
 * decoding and redaction recurse down the tree. Every field is nullable and null fields are
 * skipped on the wire. Tags a decoder does not recognise are kept as unknownFields, carried
 * through equals, hashCode and copy, and dropped only by redact.
 */
package com.zoho.desk.platform.proto.screen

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
import com.zoho.desk.platform.proto.ui.item.ZPIconProperty
import com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty

/**
 * The six fields use tags 1 to 6 in declaration order. Three of them share the
 * ZPBottomBarItemStyle type, so only the tag number tells them apart on the wire. Changing a tag
 * would make previously encoded data land in a different field.
 */
class ZPBottomBarProperty(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val bgColor: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.screen.ZPBottomBarProperty${'$'}ZPBottomBarItemStyle#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val selectedItemStyle: ZPBottomBarItemStyle? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.screen.ZPBottomBarProperty${'$'}ZPBottomBarItemStyle#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val defaultItemStyle: ZPBottomBarItemStyle? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.screen.ZPBottomBarProperty${'$'}ZPBottomBarItemStyle#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val disabledItemStyle: ZPBottomBarItemStyle? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val indicatorColor: ZPInputParam? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val showLabelOnlyOnSelected: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomBarProperty, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    // Always throws. The ERROR-level deprecation makes any direct call a compile error, so
    // instances are built with the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPBottomBarProperty) return false
        // Unknown bytes and all six fields must match. Each style field is compared only with the
        // same field of the other instance, so identical styles stored under different tags do not
        // count as equal.
        if (unknownFields != other.unknownFields) return false
        if (bgColor != other.bgColor) return false
        if (selectedItemStyle != other.selectedItemStyle) return false
        if (defaultItemStyle != other.defaultItemStyle) return false
        if (disabledItemStyle != other.disabledItemStyle) return false
        if (indicatorColor != other.indicatorColor) return false
        if (showLabelOnlyOnSelected != other.showLabelOnlyOnSelected) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // For example, with every field null the value is unknownFields.hashCode() multiplied by
        // 37 six times, wrapping on Int overflow. Any field added later must join both this chain
        // and equals.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (bgColor?.hashCode() ?: 0)
            result = result * 37 + (selectedItemStyle?.hashCode() ?: 0)
            result = result * 37 + (defaultItemStyle?.hashCode() ?: 0)
            result = result * 37 + (disabledItemStyle?.hashCode() ?: 0)
            result = result * 37 + (indicatorColor?.hashCode() ?: 0)
            result = result * 37 + (showLabelOnlyOnSelected?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped and nested styles print through their own toString. A bar with
        // only an empty selected style prints as
        // ZPBottomBarProperty{selectedItemStyle=ZPBottomBarItemStyle{}}.
        if (bgColor != null) result += "bgColor=$bgColor"
        if (selectedItemStyle != null) result += "selectedItemStyle=$selectedItemStyle"
        if (defaultItemStyle != null) result += "defaultItemStyle=$defaultItemStyle"
        if (disabledItemStyle != null) result += "disabledItemStyle=$disabledItemStyle"
        if (indicatorColor != null) result += "indicatorColor=$indicatorColor"
        if (showLabelOnlyOnSelected != null) result += "showLabelOnlyOnSelected=$showLabelOnlyOnSelected"
        return result.joinToString(prefix = "ZPBottomBarProperty{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep the current values, and nested messages are passed on by reference
    // rather than rebuilt. Passing null explicitly clears a field, and redact below depends on
    // this.
    fun copy(
        bgColor: ZPInputParam? = this.bgColor,
        selectedItemStyle: ZPBottomBarItemStyle? = this.selectedItemStyle,
        defaultItemStyle: ZPBottomBarItemStyle? = this.defaultItemStyle,
        disabledItemStyle: ZPBottomBarItemStyle? = this.disabledItemStyle,
        indicatorColor: ZPInputParam? = this.indicatorColor,
        showLabelOnlyOnSelected: ZPInputParam? = this.showLabelOnlyOnSelected,
        unknownFields: ByteString = this.unknownFields,
    ): ZPBottomBarProperty = ZPBottomBarProperty(
        bgColor,
        selectedItemStyle,
        defaultItemStyle,
        disabledItemStyle,
        indicatorColor,
        showLabelOnlyOnSelected,
        unknownFields
    )

    // Nested message shared by the selected, default and disabled slots of the outer message. Its
    // four fields use tags 1 to 4. textProperty and badgeTextProperty share the
    // ZPStateTextProperty type and differ only by tag.
    class ZPBottomBarItemStyle(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val textProperty: ZPStateTextProperty? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val badgeColor: ZPInputParam? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPIconProperty#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val iconProperty: ZPIconProperty? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val badgeTextProperty: ZPStateTextProperty? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPBottomBarItemStyle, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        // Always throws, and the ERROR-level deprecation blocks direct calls at compile time, so
        // use the constructor or copy.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPBottomBarItemStyle) return false
            // Preserved unknown bytes are compared together with all four fields, so two styles
            // that differ only in unknown fields are unequal.
            if (unknownFields != other.unknownFields) return false
            if (textProperty != other.textProperty) return false
            if (badgeColor != other.badgeColor) return false
            if (iconProperty != other.iconProperty) return false
            if (badgeTextProperty != other.badgeTextProperty) return false
            return true
        }

        override fun hashCode(): Int {
            // Cached like the outer hash, with 0 meaning not yet computed. An all-null style with
            // no unknown bytes hashes to the empty ByteString hash times 37 to the fourth power,
            // with Int overflow wrapping.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (textProperty?.hashCode() ?: 0)
                result = result * 37 + (badgeColor?.hashCode() ?: 0)
                result = result * 37 + (iconProperty?.hashCode() ?: 0)
                result = result * 37 + (badgeTextProperty?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Only non-null fields appear, in tag order, joined by ", ".
            if (textProperty != null) result += "textProperty=$textProperty"
            if (badgeColor != null) result += "badgeColor=$badgeColor"
            if (iconProperty != null) result += "iconProperty=$iconProperty"
            if (badgeTextProperty != null) result += "badgeTextProperty=$badgeTextProperty"
            return result.joinToString(prefix = "ZPBottomBarItemStyle{", separator = ", ", postfix = "}")
        }

        // Unspecified arguments keep the current values. Explicit nulls clear fields, which redact
        // uses to replace each child with its redacted form.
        fun copy(
            textProperty: ZPStateTextProperty? = this.textProperty,
            badgeColor: ZPInputParam? = this.badgeColor,
            iconProperty: ZPIconProperty? = this.iconProperty,
            badgeTextProperty: ZPStateTextProperty? = this.badgeTextProperty,
            unknownFields: ByteString = this.unknownFields,
        ): ZPBottomBarItemStyle = ZPBottomBarItemStyle(textProperty, badgeColor, iconProperty, badgeTextProperty, unknownFields)

        companion object {

            // Adapter for the nested style. It is also referenced by name from the outer class's
            // WireField annotations and used directly by the outer ADAPTER.
            @JvmField
            val ADAPTER: ProtoAdapter<ZPBottomBarItemStyle> = object : ProtoAdapter<ZPBottomBarItemStyle>(
                FieldEncoding.LENGTH_DELIMITED,
                ZPBottomBarItemStyle::class,
                "type.googleapis.com/ZPBottomBarProperty.ZPBottomBarItemStyle",
                Syntax.PROTO_3,
                null,
                "Screen.proto"
            ) {
                // This sum must equal the bytes written by either encode. The outer adapter relies
                // on it to write the length prefix that comes before each nested style.
                override fun encodedSize(value: ZPBottomBarItemStyle): Int {
                    var size = value.unknownFields.size
                    size += if (value.textProperty != null) ZPStateTextProperty.ADAPTER.encodedSizeWithTag(1, value.textProperty) else 0
                    size += if (value.badgeColor != null) ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.badgeColor) else 0
                    size += if (value.iconProperty != null) ZPIconProperty.ADAPTER.encodedSizeWithTag(3, value.iconProperty) else 0
                    size += if (value.badgeTextProperty != null) ZPStateTextProperty.ADAPTER.encodedSizeWithTag(4, value.badgeTextProperty) else 0
                    return size
                }

                override fun encode(writer: ReverseProtoWriter, value: ZPBottomBarItemStyle) {
                    // The reverse writer fills the buffer back to front. Unknown bytes go first
                    // and tags go from 4 down to 1, so the final bytes read tags 1 to 4 followed
                    // by the unknown bytes, the same layout as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.badgeTextProperty != null) ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 4, value.badgeTextProperty)
                    if (value.iconProperty != null) ZPIconProperty.ADAPTER.encodeWithTag(writer, 3, value.iconProperty)
                    if (value.badgeColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.badgeColor)
                    if (value.textProperty != null) ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 1, value.textProperty)
                }

                override fun encode(writer: ProtoWriter, value: ZPBottomBarItemStyle) {
                    // Forward order is ascending tag then unknown bytes, mirroring the reverse
                    // encode above.
                    if (value.textProperty != null) ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 1, value.textProperty)
                    if (value.badgeColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.badgeColor)
                    if (value.iconProperty != null) ZPIconProperty.ADAPTER.encodeWithTag(writer, 3, value.iconProperty)
                    if (value.badgeTextProperty != null) ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 4, value.badgeTextProperty)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): ZPBottomBarItemStyle {
                    var textProperty: ZPStateTextProperty? = null
                    var badgeColor: ZPInputParam? = null
                    var iconProperty: ZPIconProperty? = null
                    var badgeTextProperty: ZPStateTextProperty? = null
                    // forEachTag returns the bytes of every tag passed to readUnknownField. When a
                    // known tag repeats, its later decode overwrites the earlier one, so the last
                    // value is kept.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> textProperty = ZPStateTextProperty.ADAPTER.decode(reader)
                            2 -> badgeColor = ZPInputParam.ADAPTER.decode(reader)
                            3 -> iconProperty = ZPIconProperty.ADAPTER.decode(reader)
                            4 -> badgeTextProperty = ZPStateTextProperty.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Fields absent from the input stay null, so decoding an empty input gives a
                    // style with every field null and empty unknown bytes.
                    return ZPBottomBarItemStyle(
                        textProperty = textProperty,
                        badgeColor = badgeColor,
                        iconProperty = iconProperty,
                        badgeTextProperty = badgeTextProperty,
                        unknownFields = unknownFields
                    )
                }

                // Each non-null child is redacted by its own adapter, null children stay null, and
                // unknown bytes are cleared because their contents cannot be inspected.
                override fun redact(value: ZPBottomBarItemStyle): ZPBottomBarItemStyle = value.copy(
                    textProperty = value.textProperty?.let { ZPStateTextProperty.ADAPTER.redact(it) },
                    badgeColor = value.badgeColor?.let { ZPInputParam.ADAPTER.redact(it) },
                    iconProperty = value.iconProperty?.let { ZPIconProperty.ADAPTER.redact(it) },
                    badgeTextProperty = value.badgeTextProperty?.let { ZPStateTextProperty.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixed serialization version for the Serializable message. Changing it makes
            // previously serialized instances incompatible.
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {

        /**
         * Adapter for the outer message. The style fields are handled entirely by
         * ZPBottomBarItemStyle.ADAPTER, so the nested layout is defined in one place.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ZPBottomBarProperty> = object : ProtoAdapter<ZPBottomBarProperty>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPBottomBarProperty::class,
            "type.googleapis.com/ZPBottomBarProperty",
            Syntax.PROTO_3,
            null,
            "Screen.proto"
        ) {
            override fun encodedSize(value: ZPBottomBarProperty): Int {
                // Each encodedSizeWithTag for a style covers its tag, its length prefix and the
                // nested body from the nested encodedSize. A null field adds 0, so an all-null
                // message sizes to just its unknown bytes.
                var size = value.unknownFields.size
                size += if (value.bgColor != null) ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.bgColor) else 0
                size += if (value.selectedItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodedSizeWithTag(2, value.selectedItemStyle) else 0
                size += if (value.defaultItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodedSizeWithTag(3, value.defaultItemStyle) else 0
                size += if (value.disabledItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodedSizeWithTag(4, value.disabledItemStyle) else 0
                size += if (value.indicatorColor != null) ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.indicatorColor) else 0
                size += if (value.showLabelOnlyOnSelected != null) ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.showLabelOnlyOnSelected) else 0
                return size
            }

            override fun encode(writer: ReverseProtoWriter, value: ZPBottomBarProperty) {
                // Written back to front: unknown bytes first, then tags 6 down to 1. The buffer
                // therefore ends up in ascending tag order followed by unknown bytes, matching the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.showLabelOnlyOnSelected != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.showLabelOnlyOnSelected)
                if (value.indicatorColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.indicatorColor)
                if (value.disabledItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 4, value.disabledItemStyle)
                if (value.defaultItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 3, value.defaultItemStyle)
                if (value.selectedItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 2, value.selectedItemStyle)
                if (value.bgColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.bgColor)
            }

            override fun encode(writer: ProtoWriter, value: ZPBottomBarProperty) {
                // Ascending tags 1 to 6 and then unknown bytes. Both encode paths must stay in
                // step with encodedSize.
                if (value.bgColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.bgColor)
                if (value.selectedItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 2, value.selectedItemStyle)
                if (value.defaultItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 3, value.defaultItemStyle)
                if (value.disabledItemStyle != null) ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 4, value.disabledItemStyle)
                if (value.indicatorColor != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.indicatorColor)
                if (value.showLabelOnlyOnSelected != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.showLabelOnlyOnSelected)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ZPBottomBarProperty {
                var bgColor: ZPInputParam? = null
                var selectedItemStyle: ZPBottomBarItemStyle? = null
                var defaultItemStyle: ZPBottomBarItemStyle? = null
                var disabledItemStyle: ZPBottomBarItemStyle? = null
                var indicatorColor: ZPInputParam? = null
                var showLabelOnlyOnSelected: ZPInputParam? = null
                // Tags 2, 3 and 4 all go through the same nested adapter and are routed only by
                // tag number. Any other tag is stored in unknownFields, and a repeated known tag
                // keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> bgColor = ZPInputParam.ADAPTER.decode(reader)
                        2 -> selectedItemStyle = ZPBottomBarItemStyle.ADAPTER.decode(reader)
                        3 -> defaultItemStyle = ZPBottomBarItemStyle.ADAPTER.decode(reader)
                        4 -> disabledItemStyle = ZPBottomBarItemStyle.ADAPTER.decode(reader)
                        5 -> indicatorColor = ZPInputParam.ADAPTER.decode(reader)
                        6 -> showLabelOnlyOnSelected = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields missing from the input stay null, so an empty input yields an instance
                // equal to ZPBottomBarProperty().
                return ZPBottomBarProperty(
                    bgColor = bgColor,
                    selectedItemStyle = selectedItemStyle,
                    defaultItemStyle = defaultItemStyle,
                    disabledItemStyle = disabledItemStyle,
                    indicatorColor = indicatorColor,
                    showLabelOnlyOnSelected = showLabelOnlyOnSelected,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses through all six fields, so nested styles and their text, icon and
            // input children are redacted too, and unknown bytes are dropped at every level.
            override fun redact(value: ZPBottomBarProperty): ZPBottomBarProperty = value.copy(
                bgColor = value.bgColor?.let { ZPInputParam.ADAPTER.redact(it) },
                selectedItemStyle = value.selectedItemStyle?.let { ZPBottomBarItemStyle.ADAPTER.redact(it) },
                defaultItemStyle = value.defaultItemStyle?.let { ZPBottomBarItemStyle.ADAPTER.redact(it) },
                disabledItemStyle = value.disabledItemStyle?.let { ZPBottomBarItemStyle.ADAPTER.redact(it) },
                indicatorColor = value.indicatorColor?.let { ZPInputParam.ADAPTER.redact(it) },
                showLabelOnlyOnSelected = value.showLabelOnlyOnSelected?.let { ZPInputParam.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for this message. It must stay unchanged for existing
         * serialized instances to load.
         */
        private const val serialVersionUID: Long = 0L
    }
}
