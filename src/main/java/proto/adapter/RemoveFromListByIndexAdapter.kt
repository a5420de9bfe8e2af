/*
 * Wire adapter for RemoveFromListByIndex, with list at tag 1 and index at tag 2, both optional
 * ZPInputParam values. It does not interpret or range-check index; it only moves the encoded form.
 * Size and encode skip null fields, the reverse encoder mirrors the forward order, and decode
 * rebuilds the message with any unknown tags. redact clears the unknown bytes and redacts
 * whichever fields are set.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.RemoveFromListByIndex
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class RemoveFromListByIndexAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RemoveFromListByIndex?,
  sourceFile: String?,
) : ProtoAdapter<RemoveFromListByIndex>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the fixed type URL, SystemMethods.proto and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/RemoveFromListByIndex", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: RemoveFromListByIndex): Int {
    var size = value.unknownFields.size
    // For example, list at 12 bytes and index at 2 bytes give 14 + 4 = 18 bytes, plus any unknown
    // bytes.
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    if (value.index != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.index)
    }
    return size
  }

  /**
   * The write order is tag 1, tag 2, then unknown bytes, and this must stay consistent with what
   * encodedSize counts.
   */
  override fun encode(writer: ProtoWriter, `value`: RemoveFromListByIndex) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    if (value.index != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.index)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * index is written before list because the reverse writer prepends, which yields ascending tag
   * order in the finished bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RemoveFromListByIndex) {
    writer.writeBytes(value.unknownFields)
    if (value.index != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.index)
    }
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): RemoveFromListByIndex {
    var list: ZPInputParam? = null
    var index: ZPInputParam? = null
    // A tag that never arrives leaves its field null. A duplicate tag keeps its last value, and
    // unrecognised tags are stored raw.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        2 -> index = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RemoveFromListByIndex(
      list = list,
      index = index,
      unknownFields = unknownFields
    )
  }

  /**
   * A null field stays null, and the copy has empty unknownFields.
   */
  override fun redact(`value`: RemoveFromListByIndex): RemoveFromListByIndex = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    index = value.index?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
