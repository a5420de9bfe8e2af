/*
 * Converts ZPBottomBarProperty messages to and from the protobuf wire format for the Screen.proto
 * schema. The six optional fields, tags 1 to 6, each hand their work to the ZPInputParam or
 * ZPBottomBarItemStyle adapter, and a null field adds nothing to the size and writes nothing.
 * encodedSize has to agree byte for byte with what either encode overload writes. decode keeps
 * unrecognised tags in unknownFields, so they survive a decode and re-encode round trip. redact
 * rebuilds the message from redacted nested values.
 */
package com.zoho.desk.platform.proto.screen

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.screen.ZPBottomBarProperty.ZPBottomBarItemStyle
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The caller supplies the field encoding and Syntax, while the type URL and source file are fixed
 * here; identity is null, so no value of this type is treated as a default that can be skipped.
 */
class ZPBottomBarPropertyAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
) : ProtoAdapter<ZPBottomBarProperty>(
    fieldEncoding = fieldEncoding,
    type = type,
    typeUrl = "type.googleapis.com/ZPBottomBarProperty",
    syntax = syntax,
    identity = null,
    sourceFile = "Screen.proto"
) {
    /**
     * Adds the raw length of the preserved unknown fields to the keyed size of each present field.
     * For example, a bgColor whose own encoding is 10 bytes adds 1 key byte, 1 length byte and the
     * 10 payload bytes, 12 in all.
     */
    override fun encodedSize(`value`: ZPBottomBarProperty): Int {
        var size = value.unknownFields.size
        size += value.bgColor?.let { ZPInputParam.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
        size += value.selectedItemStyle?.let {
            ZPBottomBarItemStyle.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
        size += value.defaultItemStyle?.let {
            ZPBottomBarItemStyle.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
        size += value.disabledItemStyle?.let {
            ZPBottomBarItemStyle.ADAPTER.encodedSizeWithTag(4, it) } ?: 0
        size += value.indicatorColor?.let { ZPInputParam.ADAPTER.encodedSizeWithTag(5, it) } ?: 0
        size += value.showLabelOnlyOnSelected?.let {
            ZPInputParam.ADAPTER.encodedSizeWithTag(6, it) } ?: 0
        return size
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so the parts are written last to first:
     * unknown fields, then tags 6 down to 1. The finished bytes then match the forward overload,
     * which writes tags 1 to 6 followed by unknown fields.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomBarProperty) {
        writer.writeBytes(value.unknownFields)
        value.showLabelOnlyOnSelected?.let { 
            ZPInputParam.ADAPTER.encodeWithTag(writer, 6, it) }
        value.indicatorColor?.let { ZPInputParam.ADAPTER.encodeWithTag(writer, 5, it) }
        value.disabledItemStyle?.let { ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 4, it) }
        value.defaultItemStyle?.let { ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 3, it) }
        value.selectedItemStyle?.let { ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 2, it) }
        value.bgColor?.let { ZPInputParam.ADAPTER.encodeWithTag(writer, 1, it) }
    }

    /**
     * Writes the present fields in ascending tag order, then appends the raw unknown-field bytes
     * that decode captured.
     */
    override fun encode(writer: ProtoWriter, `value`: ZPBottomBarProperty) {
        value.bgColor?.let { ZPInputParam.ADAPTER.encodeWithTag(writer, 1, it) }
        value.selectedItemStyle?.let {
            ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 2, it) }
        value.defaultItemStyle?.let { ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 3, it) }
        value.disabledItemStyle?.let {
            ZPBottomBarItemStyle.ADAPTER.encodeWithTag(writer, 4, it) }
        value.indicatorColor?.let { ZPInputParam.ADAPTER.encodeWithTag(writer, 5, it) }
        value.showLabelOnlyOnSelected?.let {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 6, it) }
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Each local starts as null and stays null if its tag never appears, which matches the
     * nullable properties of ZPBottomBarProperty.
     */
    override fun decode(reader: ProtoReader): ZPBottomBarProperty {
        var bgColor: ZPInputParam? = null
        var selectedItemStyle: ZPBottomBarItemStyle? = null
        var defaultItemStyle: ZPBottomBarItemStyle? = null
        var disabledItemStyle: ZPBottomBarItemStyle? = null
        var indicatorColor: ZPInputParam? = null
        var showLabelOnlyOnSelected: ZPInputParam? = null
        val messageToken = reader.beginMessage()
        while (true) {
            val token = reader.nextTag()
            // nextTag returns -1 once the bytes of this message are used up.
            if (token == -1) break
            // If a tag repeats, the later value replaces the earlier one instead of being merged
            // with it. Any other tag goes through readUnknownField, so its data is kept rather
            // than dropped.
            when (token) {
                1 -> bgColor = ZPInputParam.ADAPTER.decode(reader)
                2 -> selectedItemStyle = ZPBottomBarItemStyle.ADAPTER.decode(reader)
                3 -> defaultItemStyle = ZPBottomBarItemStyle.ADAPTER.decode(reader)
                4 -> disabledItemStyle = ZPBottomBarItemStyle.ADAPTER.decode(reader)
                5 -> indicatorColor = ZPInputParam.ADAPTER.decode(reader)
                6 -> showLabelOnlyOnSelected = ZPInputParam.ADAPTER.decode(reader)
                else -> reader.readUnknownField(token)
            }
        }
        // This call must come after the loop, because it closes the message opened by beginMessage
        // and returns the bytes of every unrecognised field.
        val unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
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

    /**
     * Redacts each present nested value with its own adapter and clears unknownFields, so
     * unrecognised data is not carried into the redacted copy.
     */
    override fun redact(`value`: ZPBottomBarProperty): ZPBottomBarProperty {
        return value.copy(
            bgColor = value.bgColor?.let(ZPInputParam.ADAPTER::redact),
            selectedItemStyle = value.selectedItemStyle?.let(
                ZPBottomBarItemStyle.ADAPTER::redact),
            defaultItemStyle = value.defaultItemStyle?.let(
                ZPBottomBarItemStyle.ADAPTER::redact),
            disabledItemStyle = value.disabledItemStyle?.let(
                ZPBottomBarItemStyle.ADAPTER::redact),
            indicatorColor = value.indicatorColor?.let(ZPInputParam.ADAPTER::redact),
            showLabelOnlyOnSelected = value.showLabelOnlyOnSelected?.let(
                ZPInputParam.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
    }
}
