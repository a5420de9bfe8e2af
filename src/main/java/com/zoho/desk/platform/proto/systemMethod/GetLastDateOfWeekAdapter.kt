/*
 * Reads and writes GetLastDateOfWeek with the same three-field layout used for the first-date
 * request: a ZPDateInput date on tag 1, an optional ZPInputParam outputFormat on tag 2 and a
 * WeekDay weekStartDay on tag 3. The weekday is only written when it differs from SUNDAY, and
 * decode starts from SUNDAY, so a value omitted on the wire comes back the same. encodedSize and
 * both encode overloads skip exactly the same fields. Unrecognised tags are carried through in
 * unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class GetLastDateOfWeekAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetLastDateOfWeek?,
  sourceFile: String?,
) : ProtoAdapter<GetLastDateOfWeek>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the type URL for GetLastDateOfWeek and the SystemMethods.proto source name; identity
   * is null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetLastDateOfWeek", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetLastDateOfWeek): Int {
    var size = value.unknownFields.size
    // A null date contributes 0 here and is not written by encode, because Wire's tagged helpers
    // ignore null values.
    size += ZPDateInput.ADAPTER.encodedSizeWithTag(1, value.date)
    if (value.outputFormat != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.outputFormat)
    }
    // The SUNDAY default is omitted. The check has to stay identical in encodedSize and in both
    // encode methods so that length prefixes remain correct.
    if (value.weekStartDay != ZPDateInput.WeekDay.SUNDAY) {
      size += ZPDateInput.WeekDay.ADAPTER.encodedSizeWithTag(3, value.weekStartDay)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetLastDateOfWeek) {
    ZPDateInput.ADAPTER.encodeWithTag(writer, 1, value.date)
    if (value.outputFormat != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.outputFormat)
    }
    if (value.weekStartDay != ZPDateInput.WeekDay.SUNDAY) {
      ZPDateInput.WeekDay.ADAPTER.encodeWithTag(writer, 3, value.weekStartDay)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The order here is mirrored (unknown bytes, then tag 3, 2, 1) because ReverseProtoWriter
   * prepends, producing the same bytes as the forward writer.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: GetLastDateOfWeek) {
    writer.writeBytes(value.unknownFields)
    if (value.weekStartDay != ZPDateInput.WeekDay.SUNDAY) {
      ZPDateInput.WeekDay.ADAPTER.encodeWithTag(writer, 3, value.weekStartDay)
    }
    if (value.outputFormat != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.outputFormat)
    }
    ZPDateInput.ADAPTER.encodeWithTag(writer, 1, value.date)
  }

  override fun decode(reader: ProtoReader): GetLastDateOfWeek {
    var date: ZPDateInput? = null
    var outputFormat: ZPInputParam? = null
    var weekStartDay: ZPDateInput.WeekDay = ZPDateInput.WeekDay.SUNDAY
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If a tag appears twice, the later occurrence replaces the earlier one.
        1 -> date = ZPDateInput.ADAPTER.decode(reader)
        2 -> outputFormat = ZPInputParam.ADAPTER.decode(reader)
        // An unrecognised weekday number is stored as a raw varint unknown field instead of
        // failing the decode, so re-encoding still emits it.
        3 -> try {
          weekStartDay = ZPDateInput.WeekDay.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return GetLastDateOfWeek(
      date = date,
      outputFormat = outputFormat,
      weekStartDay = weekStartDay,
      unknownFields = unknownFields
    )
  }

  /**
   * The enum field is kept as it is; date and outputFormat are redacted recursively and
   * unknownFields is cleared.
   */
  override fun redact(`value`: GetLastDateOfWeek): GetLastDateOfWeek = value.copy(
    date = value.date?.let(ZPDateInput.ADAPTER::redact),
    outputFormat = value.outputFormat?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
