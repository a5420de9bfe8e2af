/*
 * Handles SplitList messages, which carry two optional ZPInputParam fields (list at tag 1 and
 * chunkSize at tag 2) plus any unknown tags. Every method routes each present field through
 * ZPInputParam.ADAPTER. decode returns unknown tags as raw bytes, both encoders write them out
 * after the known fields, and encodedSize sums the same pieces that encode writes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.SplitList
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class SplitListAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SplitList?,
  sourceFile: String?,
) : ProtoAdapter<SplitList>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the default type URL and the SystemMethods.proto source name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/SplitList", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: SplitList): Int {
    // Null fields add nothing to the size, matching encode, which skips them too.
    var size = value.unknownFields.size
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    if (value.chunkSize != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.chunkSize)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SplitList) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    if (value.chunkSize != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.chunkSize)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so chunkSize is written before list to keep tag 1 first in the
   * output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: SplitList) {
    writer.writeBytes(value.unknownFields)
    if (value.chunkSize != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.chunkSize)
    }
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): SplitList {
    var list: ZPInputParam? = null
    var chunkSize: ZPInputParam? = null
    // A later tag 1 or tag 2 replaces the earlier value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        2 -> chunkSize = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SplitList(
      list = list,
      chunkSize = chunkSize,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts both fields when present and empties unknownFields.
   */
  override fun redact(`value`: SplitList): SplitList = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    chunkSize = value.chunkSize?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
