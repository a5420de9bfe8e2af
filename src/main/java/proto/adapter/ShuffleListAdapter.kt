/*
 * Serializes, parses and redacts ShuffleList, which holds a single optional ZPInputParam named
 * list under tag 1 plus any unrecognized fields. All four methods use the same tag number and
 * field.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ShuffleList
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ShuffleListAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: ShuffleList?,
  name: String
) : ProtoAdapter<ShuffleList>(
  fieldEncoding = encoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = name
) {
  /**
   * Returns either the unknown byte count alone or that count plus the tagged list entry. The
   * result must match what both encode overloads write.
   */
  override fun encodedSize(`value`: ShuffleList): Int {
    var size = value.unknownFields.size
    if (value.list != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ShuffleList) {
    if (value.list != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ShuffleList) {
    writer.writeBytes(value.unknownFields)
    if (value.list != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
  }

  /**
   * If tag 1 never appears, list stays null. A repeated tag 1 keeps only the last decoded value,
   * and every other tag is saved to unknownFields.
   */
  override fun decode(reader: ProtoReader): ShuffleList {
    var list: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ShuffleList(
      list = list,
      unknownFields = unknownFields
    )
  }

  /**
   * Copies the message with the nested list redacted by its own adapter and the unknown bytes at
   * this level emptied.
   */
  override fun redact(`value`: ShuffleList): ShuffleList = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
