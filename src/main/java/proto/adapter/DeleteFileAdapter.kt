/*
 * Serializes and parses the DeleteFile message in protobuf wire format through Wire's ProtoAdapter
 * contract. Its one field, filePath, is a nested ZPInputParam under tag 1, and every method gets
 * that field's bytes from ZPInputParam.ADAPTER. encodedSize must agree byte for byte with both
 * encode overloads, because a parent writes this value's length before its bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.DeleteFile
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class DeleteFileAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DeleteFile?,
  sourceFile: String?,
) : ProtoAdapter<DeleteFile>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The short form fills in the type URL and the proto file name, and leaves identity null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/DeleteFile", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: DeleteFile): Int {
    var size = value.unknownFields.size
    if (value.filePath != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.filePath)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DeleteFile) {
    if (value.filePath != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so unknown fields go first here and come out
   * last, giving the same bytes as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: DeleteFile) {
    writer.writeBytes(value.unknownFields)
    if (value.filePath != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
    }
  }

  override fun decode(reader: ProtoReader): DeleteFile {
    var filePath: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> filePath = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DeleteFile(
      filePath = filePath,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: DeleteFile): DeleteFile = value.copy(
    filePath = value.filePath?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
