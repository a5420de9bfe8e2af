/*
 * Turns SquareRoot messages into protobuf bytes and back, with ZPInputParam.ADAPTER doing the
 * nested work. Each message is made of one optional ZPInputParam named value_ under tag 1, plus
 * unknown tags. decode preserves unrecognised tags in unknownFields, and both encoders copy those
 * bytes out unchanged. encodedSize includes them so the reported size equals the written length.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.SquareRoot
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class SquareRootAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SquareRoot?,
  sourceFile: String?,
) : ProtoAdapter<SquareRoot>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Sets the default type URL and the SystemMethods.proto source name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/SquareRoot", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: SquareRoot): Int {
    var size = value.unknownFields.size
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SquareRoot) {
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The order is reversed from the forward encoder because the reverse writer prepends, so the
   * unknown bytes still end up after tag 1.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: SquareRoot) {
    writer.writeBytes(value.unknownFields)
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    }
  }

  override fun decode(reader: ProtoReader): SquareRoot {
    var value_: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // The last tag-1 value read wins if the field repeats.
        1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SquareRoot(
      value_ = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * value_ is redacted only when present, and unknown bytes are dropped.
   */
  override fun redact(`value`: SquareRoot): SquareRoot = value.copy(
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
