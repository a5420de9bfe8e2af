/*
 * Serializes ConvertIsoDateTimeStringToMilliseconds messages, which carry two optional
 * ZPInputParam fields, dateTimeIsoString at tag 1 and timezone at tag 2, plus unrecognized fields.
 * encodedSize sums the unknown bytes and each present field. The forward encoder writes tags 1 and
 * 2 and then the unknown bytes, and the reverse encoder issues those writes in the opposite order
 * to produce the same layout. decode restores both fields, leaving a field null if its tag is
 * absent, and redact empties the unknown bytes after passing each field through its own redaction.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ConvertIsoDateTimeStringToMilliseconds
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ConvertIsoDateTimeStringToMillisecondsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ConvertIsoDateTimeStringToMilliseconds?,
  sourceFile: String?,
) : ProtoAdapter<ConvertIsoDateTimeStringToMilliseconds>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the type URL and proto file name for this message and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ConvertIsoDateTimeStringToMilliseconds", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ConvertIsoDateTimeStringToMilliseconds): Int {
    // If only timezone is set and there are no unknown bytes, the size is just timezone's tagged
    // size.
    var size = value.unknownFields.size
    if (value.dateTimeIsoString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.dateTimeIsoString)
    }
    if (value.timezone != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.timezone)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ConvertIsoDateTimeStringToMilliseconds) {
    // Fields are written in tag order, and a null field contributes no bytes.
    if (value.dateTimeIsoString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.dateTimeIsoString)
    }
    if (value.timezone != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.timezone)
    }
    // Unknown bytes are written last, so fields from a newer schema pass through unchanged.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ConvertIsoDateTimeStringToMilliseconds) {
    // Reverse writing starts with the unknown bytes and then tags 2 and 1, so the finished buffer
    // matches the forward layout.
    writer.writeBytes(value.unknownFields)
    if (value.timezone != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.timezone)
    }
    if (value.dateTimeIsoString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.dateTimeIsoString)
    }
  }

  override fun decode(reader: ProtoReader): ConvertIsoDateTimeStringToMilliseconds {
    var dateTimeIsoString: ZPInputParam? = null
    var timezone: ZPInputParam? = null
    // Each matched tag decodes one ZPInputParam. Everything else is captured as unknown bytes for
    // the result.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> dateTimeIsoString = ZPInputParam.ADAPTER.decode(reader)
        // A duplicate tag 2 replaces any timezone read before it.
        2 -> timezone = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ConvertIsoDateTimeStringToMilliseconds(
      dateTimeIsoString = dateTimeIsoString,
      timezone = timezone,
      unknownFields = unknownFields
    )
  }

  /**
   * Both fields are redacted when non-null, and the unknown bytes are dropped because nothing
   * known about them can be redacted.
   */
  override fun redact(`value`: ConvertIsoDateTimeStringToMilliseconds): ConvertIsoDateTimeStringToMilliseconds = value.copy(
    dateTimeIsoString = value.dateTimeIsoString?.let(ZPInputParam.ADAPTER::redact),
    timezone = value.timezone?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
