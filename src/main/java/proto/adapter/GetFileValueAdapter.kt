/*
 * Reads and writes GetFileValue, which holds one optional ZPInputParam file_ at tag 1 and any
 * unrecognized bytes. encodedSize and both encoders skip file_ when null, and decode assigns it
 * only if tag 1 is present, so an empty input round-trips to an empty message.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetFileValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class GetFileValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetFileValue?,
  sourceFile: String?,
) : ProtoAdapter<GetFileValue>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetFileValue", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetFileValue): Int {
    // e.g. no file_ and 3 unknown bytes gives a size of 3.
    var size = value.unknownFields.size
    if (value.file_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.file_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetFileValue) {
    if (value.file_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.file_)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetFileValue) {
    // The prepending writer takes unknown bytes first so they land after file_ in the final bytes.
    writer.writeBytes(value.unknownFields)
    if (value.file_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.file_)
    }
  }

  override fun decode(reader: ProtoReader): GetFileValue {
    var file_: ZPInputParam? = null
    // Tags other than 1 are read as unknown and collected into the returned bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> file_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetFileValue(
      file_ = file_,
      unknownFields = unknownFields
    )
  }

  /**
   * file_ is redacted through its own adapter; unknown bytes are discarded.
   */
  override fun redact(`value`: GetFileValue): GetFileValue = value.copy(
    file_ = value.file_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
