/*
 * Converts the File message between objects and protobuf bytes: raw content bytes in value_ (tag
 * 1), fileName (tag 2) and filePath (tag 3), using the built-in BYTES and STRING adapters rather
 * than nested messages. value_ and fileName are skipped when empty, while filePath has no such
 * check. Decode mirrors this by starting value_ and fileName at their empty defaults and filePath
 * at null.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.File
import kotlin.reflect.KClass
import okio.ByteString

class FileAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: File?,
  sourceFile: String?,
) : ProtoAdapter<File>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/File", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: File): Int {
    var size = value.unknownFields.size
    if (value.value_ != okio.ByteString.EMPTY) {
      size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.value_)
    }
    if (value.fileName != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.fileName)
    }
    // There is no empty-string check here, so an empty filePath is still counted and written as a
    // key plus a zero length, 2 bytes, and it reads back as empty rather than null.
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.filePath)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: File) {
    if (value.value_ != okio.ByteString.EMPTY) {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.value_)
    }
    if (value.fileName != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fileName)
    }
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.filePath)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: File) {
    writer.writeBytes(value.unknownFields)
    // filePath is written right after the unknown fields so that it lands last among the known
    // fields in the finished bytes.
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.filePath)
    if (value.fileName != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fileName)
    }
    if (value.value_ != okio.ByteString.EMPTY) {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.value_)
    }
  }

  override fun decode(reader: ProtoReader): File {
    var value_: ByteString = ByteString.EMPTY
    var fileName: String = ""
    var filePath: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> value_ = ProtoAdapter.BYTES.decode(reader)
        2 -> fileName = ProtoAdapter.STRING.decode(reader)
        3 -> filePath = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return File(
      value_ = value_,
      fileName = fileName,
      filePath = filePath,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknown fields are dropped; the file bytes, name and path are kept as they are.
   */
  override fun redact(`value`: File): File = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
