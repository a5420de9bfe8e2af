/*
 * Encodes and decodes ReadDocumentAsText for Wire, with filePath at tag 1 and file_ at tag 2, both
 * ZPInputParam. Like PersistentStorageActionAdapter, it passes both fields to Wire without
 * explicit null checks. decode returns either field as null when its tag is absent, and collects
 * other tags into unknownFields. redact clears those bytes and redacts each field that is present.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ReadDocumentAsText
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ReadDocumentAsTextAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ReadDocumentAsText?,
  sourceFile: String?,
) : ProtoAdapter<ReadDocumentAsText>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Adds the fixed type URL and source file name, with no identity instance.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ReadDocumentAsText", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ReadDocumentAsText): Int {
    var size = value.unknownFields.size
    // Wire's encodedSizeWithTag yields 0 for null, so an absent filePath or file_ contributes
    // nothing to the total.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.filePath)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.file_)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ReadDocumentAsText) {
    // Wire's encodeWithTag writes nothing for a null value, so this method and encodedSize remain
    // consistent.
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.file_)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Tag 2 is written before tag 1 here because the reverse writer prepends. The final order is
   * still tag 1, tag 2, then unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ReadDocumentAsText) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.file_)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
  }

  override fun decode(reader: ProtoReader): ReadDocumentAsText {
    var filePath: ZPInputParam? = null
    var file_: ZPInputParam? = null
    // If both tags arrive, both fields are set. A duplicated tag keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> filePath = ZPInputParam.ADAPTER.decode(reader)
        2 -> file_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ReadDocumentAsText(
      filePath = filePath,
      file_ = file_,
      unknownFields = unknownFields
    )
  }

  /**
   * A null field stays null, and the copy has empty unknownFields.
   */
  override fun redact(`value`: ReadDocumentAsText): ReadDocumentAsText = value.copy(
    filePath = value.filePath?.let(ZPInputParam.ADAPTER::redact),
    file_ = value.file_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
