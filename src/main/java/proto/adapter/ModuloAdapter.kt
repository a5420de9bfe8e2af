/*
 * Implements Wire's ProtoAdapter for Modulo, whose numerator (tag 1) and denominator (tag 2) are
 * each an optional nested ZPInputParam. Null fields are neither sized nor written. Unrecognised
 * tags are captured during decode and appended after the known fields when encoding. redact
 * produces a copy with both operands redacted and unknownFields emptied.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Modulo
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ModuloAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Modulo?,
  sourceFile: String?,
) : ProtoAdapter<Modulo>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Convenience constructor fixing the type URL and source file name, with identity left null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Modulo", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Modulo): Int {
    // Must stay consistent with both encoders, since the forward path relies on this figure for
    // length prefixes. For example, with only numerator set, the size is the unknown bytes plus
    // one tag byte, a length varint and the numerator's bytes.
    var size = value.unknownFields.size
    if (value.numerator != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.numerator)
    }
    if (value.denominator != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.denominator)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Modulo) {
    if (value.numerator != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.numerator)
    }
    if (value.denominator != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.denominator)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are written last-to-first because the reverse writer builds output from the end; the
   * resulting bytes match the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Modulo) {
    writer.writeBytes(value.unknownFields)
    if (value.denominator != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.denominator)
    }
    if (value.numerator != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.numerator)
    }
  }

  override fun decode(reader: ProtoReader): Modulo {
    var numerator: ZPInputParam? = null
    var denominator: ZPInputParam? = null
    // Tags can come in any order. Anything other than 1 or 2 is preserved as unknown bytes, and a
    // repeated tag leaves only its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> numerator = ZPInputParam.ADAPTER.decode(reader)
        2 -> denominator = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Modulo(
      numerator = numerator,
      denominator = denominator,
      unknownFields = unknownFields
    )
  }

  /**
   * A null operand stays null. The copy differs from the input only in redacted nested values and
   * empty unknown bytes.
   */
  override fun redact(`value`: Modulo): Modulo = value.copy(
    numerator = value.numerator?.let(ZPInputParam.ADAPTER::redact),
    denominator = value.denominator?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
