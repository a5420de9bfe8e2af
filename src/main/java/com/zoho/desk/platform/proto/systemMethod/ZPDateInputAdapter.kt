/*
 * Encodes and decodes ZPDateInput, which has three optional fields: timezone (tag 3) and millis
 * (tag 1), both ZPInputParam, and formattedDate, a nested FormattedDate message (tag 2). The
 * forward writer emits timezone, then millis, then formattedDate. The reverse writer takes the
 * mirror order, so both produce identical bytes. Any other tag is preserved as unknown bytes after
 * the known fields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ZPDateInput.FormattedDate
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPDateInputAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPDateInput?,
  sourceFile: String?,
) : ProtoAdapter<ZPDateInput>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPDateInput", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ZPDateInput): Int {
    var size = value.unknownFields.size
    // None of the three fields is null-checked; Wire counts and writes nothing for a null value,
    // so an absent field costs no bytes.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.timezone)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.millis)
    size += FormattedDate.ADAPTER.encodedSizeWithTag(2, value.formattedDate)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPDateInput) {
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.timezone)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.millis)
    FormattedDate.ADAPTER.encodeWithTag(writer, 2, value.formattedDate)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Written back-to-front (unknown bytes, formattedDate, millis, timezone) because the reverse
   * writer prepends each record.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPDateInput) {
    writer.writeBytes(value.unknownFields)
    FormattedDate.ADAPTER.encodeWithTag(writer, 2, value.formattedDate)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.millis)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.timezone)
  }

  override fun decode(reader: ProtoReader): ZPDateInput {
    var timezone: ZPInputParam? = null
    var millis: ZPInputParam? = null
    var formattedDate: FormattedDate? = null
    // No field is required: a missing tag leaves its field null. A tag seen twice keeps the later
    // value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        3 -> timezone = ZPInputParam.ADAPTER.decode(reader)
        1 -> millis = ZPInputParam.ADAPTER.decode(reader)
        2 -> formattedDate = FormattedDate.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPDateInput(
      timezone = timezone,
      millis = millis,
      formattedDate = formattedDate,
      unknownFields = unknownFields
    )
  }

  /**
   * Each nested message present is redacted by its own adapter, and unknownFields is emptied.
   */
  override fun redact(`value`: ZPDateInput): ZPDateInput = value.copy(
    timezone = value.timezone?.let(ZPInputParam.ADAPTER::redact),
    millis = value.millis?.let(ZPInputParam.ADAPTER::redact),
    formattedDate = value.formattedDate?.let(FormattedDate.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
