/*
 * Serializes, parses and redacts Logarithm messages, which have two optional ZPInputParam fields:
 * value_ under tag 1 and base under tag 2. Both fields share the ZPInputParam adapter. Sizing, the
 * forward and reverse writers and decode all use the same tag numbers. Unrecognized tags are
 * carried through as raw bytes until redact clears them.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Logarithm
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class LogarithmAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: Logarithm?,
  name: String
) : ProtoAdapter<Logarithm>(
  fieldEncoding = encoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = name
) {
  /**
   * A null field contributes no bytes, so an instance holding only 3 unknown bytes has an encoded
   * size of 3.
   */
  override fun encodedSize(`value`: Logarithm): Int {
    var size = value.unknownFields.size
    if (value.value_ != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
    if (value.base != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.base)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Logarithm) {
    if (value.value_ != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
    if (value.base != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.base)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Written back to front: unknown bytes, then base, then value_. The finished output reads
   * value_, base, unknown bytes, matching the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Logarithm) {
    writer.writeBytes(value.unknownFields)
    if (value.base != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.base)
    if (value.value_ != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
  }

  /**
   * Fields that never appear stay null, and a repeated tag keeps only its last decoded value.
   */
  override fun decode(reader: ProtoReader): Logarithm {
    var value_: ZPInputParam? = null
    var base: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        2 -> base = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Logarithm(
      value_ = value_,
      base = base,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: Logarithm): Logarithm = value.copy(
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    base = value.base?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
