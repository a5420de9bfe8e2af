/*
 * Converts ZPMediaPicker messages to and from protobuf bytes. decode reads tagged fields into
 * local defaults and builds the message. The two encode methods write the same fields, one for
 * forward writers and one for reverse writers, and encodedSize predicts the length of the forward
 * output. redact strips unknown data. All three write paths must agree on which fields they skip
 * so that the computed size matches the bytes written.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.MediaType
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.ZPMediaPicker
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPMediaPickerAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  syntax: Syntax
) : ProtoAdapter<ZPMediaPicker>(
  fieldEncoding,
  messageType,
  "type.googleapis.com/ZPSystemPickerConfig.ZPMediaPicker",
  syntax,
  null,
  "BusinessLogic.proto"
) {
  @Suppress("UNCHECKED_CAST")
  public override fun decode(reader: ProtoReader): ZPMediaPicker {
    var mediaType: MediaType = MediaType.all
    var selectionLimit: ZPInputParam? = null
    val unknownFields = reader.beginMessage()
    // Reads tags until nextTag reports -1 at the end of the message. Tag 2 and any other unlisted
    // number fall to readUnknownField and are kept.
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> try {
          mediaType = MediaType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> selectionLimit = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPMediaPicker(
      mediaType = mediaType,
      selectionLimit = selectionLimit,
      unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: ZPMediaPicker) {
    // MediaType.all is the default, so it is not written; decoding an absent tag 1 yields all
    // again.
    if (value.mediaType != MediaType.all) {
      MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
    }
    value.selectionLimit?.let{
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, it)}
    writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: ZPMediaPicker): Int {
    // Starts from the unknown bytes, then adds each field under the same skip conditions as
    // encode.
    var size = value.unknownFields.size
    if (value.mediaType != MediaType.all) {
      size += MediaType.ADAPTER.encodedSizeWithTag(1, value.mediaType)
    }
    size += value.selectionLimit?.let{
      ZPInputParam.ADAPTER.encodedSizeWithTag(3, it)}?:0
    return size
  }

  /**
   * Keeps mediaType, redacts selectionLimit through its own adapter, and drops all unknown fields.
   */
  public override fun redact(`value`: ZPMediaPicker): ZPMediaPicker = value.copy(
    mediaType = value.mediaType,
    selectionLimit = value.selectionLimit?.let{
     ZPInputParam.ADAPTER.redact(it)},
    unknownFields = ByteString.EMPTY
  )

  public override fun encode(writer: ReverseProtoWriter, `value`: ZPMediaPicker) {
    // The reverse writer builds its output back to front, so fields are written in reverse order
    // to produce the same byte layout as the forward encode.
    writer.writeBytes(value.unknownFields)
    value.selectionLimit?.let{
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, it)}
    if (value.mediaType != MediaType.all) {
      MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
    }}
}
