/*
 * Serializes GetFileSize: an optional ZPInputParam file_ at tag 1 and a FileSizeUnit enum unit at
 * tag 2, written without a presence check. Decoding tolerates enum numbers this build does not
 * know by keeping them as unknown varint fields, so re-encoding preserves them.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.FileSizeUnit
import com.zoho.desk.platform.proto.systemMethod.GetFileSize
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class GetFileSizeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetFileSize?,
  sourceFile: String?,
) : ProtoAdapter<GetFileSize>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetFileSize", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetFileSize): Int {
    var size = value.unknownFields.size
    if (value.file_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.file_)
    }
    // unit is sized unconditionally, matching both encode methods.
    size += FileSizeUnit.ADAPTER.encodedSizeWithTag(2, value.unit)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetFileSize) {
    if (value.file_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.file_)
    }
    FileSizeUnit.ADAPTER.encodeWithTag(writer, 2, value.unit)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetFileSize) {
    // Reverse order: unknown bytes, then unit, then file_, so output reads file_, unit, unknown
    // bytes.
    writer.writeBytes(value.unknownFields)
    FileSizeUnit.ADAPTER.encodeWithTag(writer, 2, value.unit)
    if (value.file_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.file_)
    }
  }

  override fun decode(reader: ProtoReader): GetFileSize {
    var file_: ZPInputParam? = null
    var unit: FileSizeUnit? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> file_ = ZPInputParam.ADAPTER.decode(reader)
        // An unknown unit number leaves unit null and is stored as a varint unknown field with the
        // same tag; e.g. value 9 becomes tag 2 varint 9 in unknownFields.
        2 -> try {
          unit = FileSizeUnit.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return GetFileSize(
      file_ = file_,
      unit = unit,
      unknownFields = unknownFields
    )
  }

  /**
   * unit is kept as is; only the nested file_ is redacted and unknown bytes dropped.
   */
  override fun redact(`value`: GetFileSize): GetFileSize = value.copy(
    file_ = value.file_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
