/*
 * Encodes and decodes the Power message for Wire: base sits at tag 1 and exponent at tag 2, both
 * optional ZPInputParam values. The size and encode paths skip whichever field is null. decode
 * rebuilds both fields and keeps any unrecognised tags as raw bytes. redact redacts each present
 * operand and drops the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Power
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class PowerAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Power?,
  sourceFile: String?,
) : ProtoAdapter<Power>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * This constructor adds the fixed type URL and source file name, with no identity instance.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Power", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Power): Int {
    var size = value.unknownFields.size
    // Each present operand adds its key, length and payload. For example, with base at 3 bytes and
    // exponent absent, the total is 1 + 1 + 3 = 5 plus any unknown bytes.
    if (value.base != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.base)
    }
    if (value.exponent != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.exponent)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Power) {
    if (value.base != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.base)
    }
    if (value.exponent != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.exponent)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The field order is mirrored here (unknown bytes, then exponent, then base) because the reverse
   * writer prepends each write. The result matches the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Power) {
    writer.writeBytes(value.unknownFields)
    if (value.exponent != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.exponent)
    }
    if (value.base != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.base)
    }
  }

  override fun decode(reader: ProtoReader): Power {
    var base: ZPInputParam? = null
    var exponent: ZPInputParam? = null
    // Tags 1 and 2 may arrive in either order. Each one simply fills its own variable, and a
    // duplicate tag overwrites the earlier value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> base = ZPInputParam.ADAPTER.decode(reader)
        2 -> exponent = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Power(
      base = base,
      exponent = exponent,
      unknownFields = unknownFields
    )
  }

  /**
   * Operands that are null stay null, and unknownFields becomes empty.
   */
  override fun redact(`value`: Power): Power = value.copy(
    base = value.base?.let(ZPInputParam.ADAPTER::redact),
    exponent = value.exponent?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
