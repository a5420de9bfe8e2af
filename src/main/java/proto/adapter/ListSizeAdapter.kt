/*
 * Wire adapter for ListSize, which carries one optional ZPInputParam named list at field 1 plus
 * any unknown fields. encodedSize, encode and decode must stay in step: a null list is neither
 * counted nor written, and decode leaves it null when tag 1 never appears.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ListSize
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ListSizeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ListSize?,
  sourceFile: String?,
) : ProtoAdapter<ListSize>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ListSize", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ListSize): Int {
    var size = value.unknownFields.size
    // For instance, a list param with a 200-byte body adds 203: one tag byte, a two-byte length
    // varint and the body.
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ListSize) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ListSize) {
    writer.writeBytes(value.unknownFields)
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): ListSize {
    var list: ZPInputParam? = null
    // Unread tags are skipped into the unknown-field bytes returned here, which the constructor
    // stores for re-encoding.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ListSize(
      list = list,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction keeps the shape of the message but strips the unknown fields.
   */
  override fun redact(`value`: ListSize): ListSize = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
