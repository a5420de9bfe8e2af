/*
 * Reads and writes ZPCameraPicker messages in protobuf wire format, where tag 1 holds the
 * MediaType enum and tag 2 a ZPInputParam file name. decode loops over tags until the reader
 * reports -1. encode and encodedSize both skip mediaType when it equals MediaType.all, so their
 * byte counts agree, and the reverse-writer encode emits the same fields in the opposite order.
 * redact keeps the media type, redacts the file name and drops unknown fields.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.MediaType
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.ZPCameraPicker
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

// ZPCameraPickerAdapter
class ZPCameraPickerAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax) : ProtoAdapter<ZPCameraPicker>(fieldEncoding, type, "type.googleapis.com/ZPSystemPickerConfig.ZPCameraPicker", syntax, null, "BusinessLogic.proto") {
    override fun decode(reader: ProtoReader): ZPCameraPicker {
        var mediaType: MediaType = MediaType.all
        var fileName: ZPInputParam? = null
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // An enum number outside MediaType is stored as an unknown varint field under tag
                // 1 instead of failing, and mediaType stays all; the number then survives a
                // re-encode through unknownFields.
                1 -> try { mediaType = MediaType.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                2 -> fileName = ZPInputParam.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return ZPCameraPicker(
            mediaType = mediaType,
            fileName = fileName,
            unknownFields = reader.endMessageAndGetUnknownFields(token),
        )
    }

    override fun encode(writer: ProtoWriter, value: ZPCameraPicker) {
        if (value.mediaType != MediaType.all) 
          MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fileName)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: ZPCameraPicker): Int {
        var size = value.unknownFields.size
        size += if (value.mediaType != MediaType.all) 
          MediaType.ADAPTER.encodedSizeWithTag(1, value.mediaType)
        else 0
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.fileName)
        return size
    }

    /**
     * ReverseProtoWriter builds its output back to front, so unknown fields go first and tag 1
     * last; the resulting bytes come out in the same order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: ZPCameraPicker) {
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fileName)
        if (value.mediaType != MediaType.all) 
          MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
    }

    /**
     * Only fileName and unknownFields change, so mediaType passes through redaction as it was.
     */
    override fun redact(value: ZPCameraPicker): ZPCameraPicker = value.copy(
        fileName = value.fileName?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
    )
}
