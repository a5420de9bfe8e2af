/*
 * Encodes and decodes ReverseList, a message with a single optional ZPInputParam field, list,
 * under tag 1, by delegating that field to ZPInputParam.ADAPTER. Tags other than 1 are collected
 * by decode into unknownFields. Both encoders write them back unchanged after the known field, and
 * encodedSize includes them so it equals the encoded length.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ReverseList
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ReverseListAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ReverseList?,
  sourceFile: String?,
) : ProtoAdapter<ReverseList>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the default type URL, the SystemMethods.proto source name and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ReverseList", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ReverseList): Int {
    var size = value.unknownFields.size
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ReverseList) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes are written first because the reverse writer prepends, which leaves them after
   * tag 1 in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ReverseList) {
    writer.writeBytes(value.unknownFields)
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): ReverseList {
    var list: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 occurs more than once, the last list value read is kept.
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ReverseList(
      list = list,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops unknown bytes and redacts list only when it is present.
   */
  override fun redact(`value`: ReverseList): ReverseList = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
