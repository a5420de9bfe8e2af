/*
 * Converts WriteToFile messages to and from protobuf bytes with Wire, holding two optional
 * ZPInputParam fields, filePath at tag 1 and content at tag 2. Each field is written only when
 * non-null. The forward encoder goes tag 1, tag 2, then unknown bytes, and the reverse encoder
 * makes the same calls backwards, so both yield one layout whose length encodedSize must match.
 * decode keeps unrecognised tags as raw bytes, and redact redacts both params and drops those
 * bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.WriteToFile
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class WriteToFileAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: WriteToFile?,
  sourceFile: String?,
) : ProtoAdapter<WriteToFile>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/WriteToFile", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: WriteToFile): Int {
    var size = value.unknownFields.size
    if (value.filePath != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.filePath)
    }
    if (value.content != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.content)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: WriteToFile) {
    if (value.filePath != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
    }
    if (value.content != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.content)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: WriteToFile) {
    writer.writeBytes(value.unknownFields)
    if (value.content != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.content)
    }
    if (value.filePath != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
    }
  }

  /**
   * Both fields start null, and either may be absent on its own. If a tag repeats, the later value
   * replaces the earlier one.
   */
  override fun decode(reader: ProtoReader): WriteToFile {
    var filePath: ZPInputParam? = null
    var content: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> filePath = ZPInputParam.ADAPTER.decode(reader)
        2 -> content = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return WriteToFile(
      filePath = filePath,
      content = content,
      unknownFields = unknownFields
    )
  }

  /**
   * Null fields stay null in the copy; non-null ones go through the ZPInputParam adapter's redact.
   */
  override fun redact(`value`: WriteToFile): WriteToFile = value.copy(
    filePath = value.filePath?.let(ZPInputParam.ADAPTER::redact),
    content = value.content?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
