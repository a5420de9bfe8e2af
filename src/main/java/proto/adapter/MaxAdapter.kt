/*
 * Serialises and parses Max messages, which hold two optional nested ZPInputParam operands under
 * tags 1 and 2, using Wire's ProtoAdapter contract. A null operand is skipped by the size
 * calculation and by both encoders, so the three methods must stay in step. Unrecognised tags
 * survive a decode-then-encode round trip through unknownFields. redact strips those bytes and
 * redacts each operand that is present.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Max
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class MaxAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Max?,
  sourceFile: String?,
) : ProtoAdapter<Max>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Convenience constructor supplying the fixed type URL and source file name, with null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Max", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Max): Int {
    // Starts from the preserved unknown bytes, which both encoders write verbatim. Each present
    // operand then adds a tag byte, a length prefix and its nested bytes.
    var size = value.unknownFields.size
    if (value.firstValue != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.firstValue)
    }
    if (value.secondValue != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.secondValue)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Max) {
    if (value.firstValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.firstValue)
    }
    if (value.secondValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.secondValue)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends, so fields go in last-to-first and the finished bytes read tag 1,
   * tag 2, then unknown fields, the same as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Max) {
    writer.writeBytes(value.unknownFields)
    if (value.secondValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.secondValue)
    }
    if (value.firstValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.firstValue)
    }
  }

  override fun decode(reader: ProtoReader): Max {
    var firstValue: ZPInputParam? = null
    var secondValue: ZPInputParam? = null
    // Tags may arrive in any order. A repeated tag keeps only its last value, and an absent tag
    // leaves its operand null.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> firstValue = ZPInputParam.ADAPTER.decode(reader)
        2 -> secondValue = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Max(
      firstValue = firstValue,
      secondValue = secondValue,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: Max): Max = value.copy(
    firstValue = value.firstValue?.let(ZPInputParam.ADAPTER::redact),
    secondValue = value.secondValue?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
