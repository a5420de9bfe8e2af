/*
 * Reads, writes, sizes and redacts FormattedDate messages in the protobuf wire format, with
 * dateTime on tag 1, format on tag 2 and locale on tag 3, each handled by ZPInputParam.ADAPTER.
 * The two encode methods produce the same bytes, one writing front to back and one back to front,
 * and decode reads those bytes back, keeping any tags it does not know as unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ZPDateInput.FormattedDate
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass

internal class FormattedDateAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<FormattedDate>,
  syntax: Syntax,
) : ProtoAdapter<FormattedDate>(
  fieldEncoding = fieldEncoding,
  type = type,
  typeUrl = "type.googleapis.com/ZPDateInput.FormattedDate",
  syntax = syntax,
  identity = null,
  sourceFile = "SystemMethods.proto"
) {
  public override fun encodedSize(`value`: FormattedDate): Int {
    var size = `value`.unknownFields.size
    size += if (`value`.dateTime != null) ZPInputParam.ADAPTER.encodedSizeWithTag(1, `value`.dateTime) else 0
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, `value`.format)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, `value`.locale)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: FormattedDate) {
    if (`value`.dateTime != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, `value`.dateTime)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, `value`.format)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, `value`.locale)
    writer.writeBytes(`value`.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: FormattedDate) {
    // ReverseProtoWriter builds its output from the end, so writing unknown fields first and tag 1
    // last gives the same byte order as the forward encode: tags 1, 2, 3, then unknown fields.
    writer.writeBytes(`value`.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, `value`.locale)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, `value`.format)
    if (`value`.dateTime != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, `value`.dateTime)
  }

  public override fun decode(reader: ProtoReader): FormattedDate {
    var dateTime: ZPInputParam? = null
    var format: ZPInputParam? = null
    var locale: ZPInputParam? = null
    // The token must be handed to endMessageAndGetUnknownFields to close this message and collect
    // whatever readUnknownField kept.
    val token = reader.beginMessage()
    while (true) {
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value, and a tag never seen leaves its field null.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> dateTime = ZPInputParam.ADAPTER.decode(reader)
        2 -> format = ZPInputParam.ADAPTER.decode(reader)
        3 -> locale = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return FormattedDate(
      dateTime = dateTime,
      format = format,
      locale = locale,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Each present param is redacted through its own adapter. Null fields stay null, and unknown
   * fields are replaced with ByteString.EMPTY.
   */
  public override fun redact(`value`: FormattedDate): FormattedDate = `value`.copy(
    dateTime = `value`.dateTime?.let(ZPInputParam.ADAPTER::redact),
    format = `value`.format?.let(ZPInputParam.ADAPTER::redact),
    locale = `value`.locale?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
