/*
 * Reads and writes LogBase10 messages for Wire; each message carries one optional ZPInputParam in
 * value_ at field 1. Each method delegates that field to ZPInputParam.ADAPTER and handles the
 * preserved unknown-field bytes itself, placing them after the known field in the output.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.LogBase10
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class LogBase10Adapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: LogBase10?,
  sourceFile: String?,
) : ProtoAdapter<LogBase10>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Uses this message's type URL and source file name with a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/LogBase10", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: LogBase10): Int {
    var size = value.unknownFields.size
    // Only a non-null value_ adds bytes; when it is null, the size is just the unknown-field byte
    // count.
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: LogBase10) {
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: LogBase10) {
    writer.writeBytes(value.unknownFields)
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
  }

  override fun decode(reader: ProtoReader): LogBase10 {
    var value_: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If the field is repeated on the wire, the last tag-1 record wins.
        1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return LogBase10(
      value_ = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * A null value_ stays null; unknown fields are cleared.
   */
  override fun redact(`value`: LogBase10): LogBase10 = value.copy(
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
