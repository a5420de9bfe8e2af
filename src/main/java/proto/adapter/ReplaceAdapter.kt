/*
 * Serialises Replace messages, whose four fields are all ZPInputParam messages under tags 1 to 4,
 * by handing each field to ZPInputParam.ADAPTER. Fields are written in the order 1, 4, 2, 3 and
 * read back by tag number, so their order on the wire does not change what decode produces.
 * Unknown tags survive a decode and encode round trip as raw bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Replace
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ReplaceAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Replace?,
  sourceFile: String?,
) : ProtoAdapter<Replace>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the default type URL and the SystemMethods.proto source name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Replace", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Replace): Int {
    // Must total exactly what the forward encoder writes, including the unknown bytes copied at
    // the end.
    var size = value.unknownFields.size
    if (value.input != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
    }
    if (value.replacement != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.replacement)
    }
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.targetValue)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.targetRegEx)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Replace) {
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
    // Tag 4 is written before tags 2 and 3, and protobuf readers accept fields in any order.
    if (value.replacement != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.replacement)
    }
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.targetValue)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.targetRegEx)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Calls run in the exact reverse of the forward encoder (tags 3, 2, 4, 1 after the unknown
   * bytes) because the reverse writer prepends. The finished bytes therefore read 1, 4, 2, 3 and
   * then the unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Replace) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.targetRegEx)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.targetValue)
    if (value.replacement != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.replacement)
    }
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
  }

  override fun decode(reader: ProtoReader): Replace {
    var input: ZPInputParam? = null
    var replacement: ZPInputParam? = null
    var targetValue: ZPInputParam? = null
    var targetRegEx: ZPInputParam? = null
    // Each known tag replaces the previous value for its field, so a message carrying tag 2 twice
    // keeps the second. All other tags are kept as unknown bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> input = ZPInputParam.ADAPTER.decode(reader)
        4 -> replacement = ZPInputParam.ADAPTER.decode(reader)
        2 -> targetValue = ZPInputParam.ADAPTER.decode(reader)
        3 -> targetRegEx = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Replace(
      input = input,
      replacement = replacement,
      targetValue = targetValue,
      targetRegEx = targetRegEx,
      unknownFields = unknownFields
    )
  }

  /**
   * Returns a copy with every present field redacted by ZPInputParam.ADAPTER and the unknown bytes
   * cleared.
   */
  override fun redact(`value`: Replace): Replace = value.copy(
    input = value.input?.let(ZPInputParam.ADAPTER::redact),
    replacement = value.replacement?.let(ZPInputParam.ADAPTER::redact),
    targetValue = value.targetValue?.let(ZPInputParam.ADAPTER::redact),
    targetRegEx = value.targetRegEx?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
