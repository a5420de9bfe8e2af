/*
 * Reads and writes ZPOnInfoWindow messages in protobuf wire format, where tags 1, 2 and 3 carry
 * the mapViewKey, markerIndex and show values as nested ZPInputParam messages. decode collects
 * each tag into a local until nextTag returns -1, then builds the message with the unknown fields
 * the reader gathered. encode, encodedSize and the reverse-writer encode each skip null fields
 * with the same checks, so the computed size matches the bytes written. redact redacts each value
 * that is present and drops unknown fields.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPMapViewUIAction.ZPOnInfoWindow
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

// ZPOnInfoWindowAdapter
class ZPOnInfoWindowAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax) : ProtoAdapter<ZPOnInfoWindow>(fieldEncoding, type, "type.googleapis.com/ZPMapViewUIAction.ZPOnInfoWindow", syntax, null, "BusinessLogic.proto") {
    override fun decode(reader: ProtoReader): ZPOnInfoWindow {
        var mapViewKey: ZPInputParam? = null
        var markerIndex: ZPInputParam? = null
        var show: ZPInputParam? = null
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // A repeated tag overwrites the earlier value rather than merging it. readUnknownField
            // keeps unrecognised tags for endMessageAndGetUnknownFields.
            when (tag) {
                -1 -> break
                1 -> mapViewKey = ZPInputParam.ADAPTER.decode(reader)
                2 -> markerIndex = ZPInputParam.ADAPTER.decode(reader)
                3 -> show = ZPInputParam.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return ZPOnInfoWindow(
            mapViewKey = mapViewKey,
            markerIndex = markerIndex,
            show = show,
            unknownFields = reader.endMessageAndGetUnknownFields(token),
        )
    }

    override fun encode(writer: ProtoWriter, value: ZPOnInfoWindow) {
        if (value.mapViewKey != null) 
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mapViewKey)
        if (value.markerIndex != null) 
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.markerIndex)
        if (value.show != null) 
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.show)
        // Unknown fields are appended after the known ones, so they are written back unchanged.
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: ZPOnInfoWindow): Int {
        var size = value.unknownFields.size
        size += if (value.mapViewKey != null) 
          ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mapViewKey)
        else 0
        size += if (value.markerIndex != null) 
          ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.markerIndex)
        else 0
        size += if (value.show != null) 
          ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.show)
        else 0
        return size
    }

    /**
     * Fields are written last to first because ReverseProtoWriter prepends. This yields the order
     * 1, 2, 3 followed by the unknown fields, the same as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: ZPOnInfoWindow) {
        writer.writeBytes(value.unknownFields)
        if (value.show != null) 
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.show)
        if (value.markerIndex != null) 
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.markerIndex)
        if (value.mapViewKey != null) 
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mapViewKey)
    }

    /**
     * A null value stays null, and only present values pass through ZPInputParam.ADAPTER.redact.
     */
    override fun redact(value: ZPOnInfoWindow): ZPOnInfoWindow = value.copy(
        mapViewKey = value.mapViewKey?.let(ZPInputParam.ADAPTER::redact),
        markerIndex = value.markerIndex?.let(ZPInputParam.ADAPTER::redact),
        show = value.show?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
    )
}
