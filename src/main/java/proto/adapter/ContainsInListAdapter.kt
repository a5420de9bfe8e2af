/*
 * Encodes and decodes ContainsInList messages: a ZPInputParam list at tag 1 and a ZPInputParam
 * value_ at tag 2, both optional, plus unrecognized fields. Each field is counted and written only
 * when non-null, and the three output paths must stay consistent. decode collects both fields and
 * the leftovers, and redact sanitizes them.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ContainsInList
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ContainsInListAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ContainsInList?,
  sourceFile: String?,
) : ProtoAdapter<ContainsInList>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the fixed type URL and proto source, with identity left null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ContainsInList", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ContainsInList): Int {
    // The total is unknown bytes plus the tagged size of each present field. With both fields null
    // and no unknown bytes it is 0.
    var size = value.unknownFields.size
    if (value.list != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
    }
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.value_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ContainsInList) {
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    // Unknown bytes go after the known tags, so re-encoding a decoded message keeps them at the
    // end.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ContainsInList) {
    // Reversed order of calls: unknown bytes, then tag 2, then tag 1, because the reverse writer
    // prepends each write.
    writer.writeBytes(value.unknownFields)
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    if (value.list != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
    }
  }

  override fun decode(reader: ProtoReader): ContainsInList {
    var list: ZPInputParam? = null
    var value_: ZPInputParam? = null
    // Local variables hold the last value seen per tag until the loop ends.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> list = ZPInputParam.ADAPTER.decode(reader)
        // A second tag 2 would replace the first. Tags other than 1 or 2 fall through to unknown.
        2 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ContainsInList(
      list = list,
      value_ = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * Both fields go through ZPInputParam's redact when present, and unknown bytes are cleared.
   */
  override fun redact(`value`: ContainsInList): ContainsInList = value.copy(
    list = value.list?.let(ZPInputParam.ADAPTER::redact),
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
