/*
 * Serializes GetYear messages that carry two optional ZPInputParam fields, date at tag 1 and
 * timezone at tag 2, plus any unknown fields read from the wire. Sizing and both writers emit
 * date, then timezone, then the unknown bytes. decode fills both fields from their tags and keeps
 * the leftover bytes. redact clears the unknown bytes and redacts each present field through
 * ZPInputParam.ADAPTER.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetYear
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class GetYearAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetYear?,
  sourceFile: String?,
) : ProtoAdapter<GetYear>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetYear", syntax, null, "SystemMethods.proto")

  /**
   * Each non-null field adds its own key, length prefix and body. With both fields null, the size
   * equals the unknown byte count, which is zero for a message with no extra tags.
   */
  override fun encodedSize(`value`: GetYear): Int {
    var size = value.unknownFields.size
    if (value.date != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.date)
    }
    if (value.timezone != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.timezone)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetYear) {
    if (value.date != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.date)
    }
    if (value.timezone != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.timezone)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The order is reversed relative to the forward writer because this writer prepends. Writing
   * unknown, then timezone, then date here yields date, timezone, unknown in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: GetYear) {
    writer.writeBytes(value.unknownFields)
    if (value.timezone != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.timezone)
    }
    if (value.date != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.date)
    }
  }

  override fun decode(reader: ProtoReader): GetYear {
    var date: ZPInputParam? = null
    var timezone: ZPInputParam? = null
    // Each iteration consumes exactly one field. Tags other than 1 and 2 go into the unknown-field
    // bytes instead of failing, and a repeated tag replaces the earlier value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> date = ZPInputParam.ADAPTER.decode(reader)
        2 -> timezone = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetYear(
      date = date,
      timezone = timezone,
      unknownFields = unknownFields
    )
  }

  /**
   * Null fields stay null, and only present params pass through ZPInputParam.ADAPTER.redact.
   */
  override fun redact(`value`: GetYear): GetYear = value.copy(
    date = value.date?.let(ZPInputParam.ADAPTER::redact),
    timezone = value.timezone?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
