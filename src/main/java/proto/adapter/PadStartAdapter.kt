/*
 * Provides Wire encoding and decoding for PadStart, a message with three optional nested
 * ZPInputParam fields: inputString at tag 1, length at tag 2 and padString at tag 3. The size
 * calculation, the forward encoder and the reverse encoder each skip null fields the same way, and
 * each places the unknown bytes after the known fields in the final output. decode accepts tags in
 * any order and routes unrecognised ones to unknownFields. redact returns a copy with every nested
 * field redacted and the unknown bytes emptied.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.PadStart
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class PadStartAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PadStart?,
  sourceFile: String?,
) : ProtoAdapter<PadStart>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Shorthand constructor that pins the type URL and source file name and uses null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/PadStart", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: PadStart): Int {
    // This figure must equal the bytes either encoder writes. With all three fields null and no
    // unknown bytes it is 0; each present field adds a tag byte, a length varint and its nested
    // size.
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    if (value.length != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.length)
    }
    if (value.padString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.padString)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PadStart) {
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    if (value.length != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.length)
    }
    if (value.padString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.padString)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds output from the end, so fields are written in descending tag order
   * after the unknown bytes to reproduce the forward layout.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PadStart) {
    writer.writeBytes(value.unknownFields)
    if (value.padString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.padString)
    }
    if (value.length != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.length)
    }
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): PadStart {
    var inputString: ZPInputParam? = null
    var length: ZPInputParam? = null
    var padString: ZPInputParam? = null
    // Each case replaces the variable, so if a tag repeats only its final occurrence is kept. A
    // tag that never appears leaves its field null.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        2 -> length = ZPInputParam.ADAPTER.decode(reader)
        3 -> padString = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PadStart(
      inputString = inputString,
      length = length,
      padString = padString,
      unknownFields = unknownFields
    )
  }

  /**
   * Nested fields are redacted through ZPInputParam's adapter, and unknown bytes are dropped
   * because they cannot be redacted field by field.
   */
  override fun redact(`value`: PadStart): PadStart = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    length = value.length?.let(ZPInputParam.ADAPTER::redact),
    padString = value.padString?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
