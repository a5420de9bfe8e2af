/*
 * Converts SubList messages to and from protobuf bytes by delegating each present field to
 * ZPInputParam.ADAPTER. The optional ZPInputParam fields are list (tag 1), from (tag 2) and to
 * (tag 3). Unknown tags found during decode are held in unknownFields, and both encoders copy them
 * after the known fields. encodedSize totals the same parts, so it equals the written length.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.SubList
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class SubListAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SubList?,
  sourceFile: String?,
) : ProtoAdapter<SubList>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the default type URL and the SystemMethods.proto source name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/SubList", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: SubList): Int {
    // For example, with only list set, the size is list's tagged size plus the unknown bytes,
    // since a null from and to add nothing.
    var size = value.unknownFields.size
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    if (value.from != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.from)
    }
    if (value.to != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.to)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SubList) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    if (value.from != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.from)
    }
    if (value.to != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.to)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so tags go 3, 2, 1 after the unknown bytes, producing 1, 2, 3 and
   * then the unknown bytes in the result.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: SubList) {
    writer.writeBytes(value.unknownFields)
    if (value.to != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.to)
    }
    if (value.from != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.from)
    }
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): SubList {
    var list: ZPInputParam? = null
    var from: ZPInputParam? = null
    var to: ZPInputParam? = null
    // A repeated tag overwrites its field and keeps the last value, while from and to stay null
    // when absent.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        2 -> from = ZPInputParam.ADAPTER.decode(reader)
        3 -> to = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SubList(
      list = list,
      from = from,
      to = to,
      unknownFields = unknownFields
    )
  }

  /**
   * Present fields are redacted through ZPInputParam.ADAPTER and the unknown bytes dropped.
   */
  override fun redact(`value`: SubList): SubList = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    from = value.from?.let(ZPInputParam.ADAPTER::redact),
    to = value.to?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
