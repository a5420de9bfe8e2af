/*
 * Maps the EndsWith message to and from protobuf bytes: three optional ZPInputParam fields,
 * inputString, suffix and ignoreCase, under tags 1, 2 and 3. Every method treats the three fields
 * the same way, skipping nulls and handing the nested bytes to ZPInputParam.ADAPTER, so ignoreCase
 * travels as a full nested message, not as a bool. Unknown tags are collected on decode and
 * written back after the known fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.EndsWith
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class EndsWithAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: EndsWith?,
  sourceFile: String?,
) : ProtoAdapter<EndsWith>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/EndsWith", syntax, null, "SystemMethods.proto")

  /**
   * Example: with only suffix set and a 4-byte payload, the size is 1 key byte + 1 length byte + 4
   * = 6, plus any unknown-field bytes.
   */
  override fun encodedSize(`value`: EndsWith): Int {
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    if (value.suffix != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.suffix)
    }
    if (value.ignoreCase != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.ignoreCase)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: EndsWith) {
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    if (value.suffix != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.suffix)
    }
    if (value.ignoreCase != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Tags are written 3, 2, 1 after the unknown fields because the reverse writer prepends; the
   * finished bytes match the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: EndsWith) {
    writer.writeBytes(value.unknownFields)
    if (value.ignoreCase != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    }
    if (value.suffix != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.suffix)
    }
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): EndsWith {
    var inputString: ZPInputParam? = null
    var suffix: ZPInputParam? = null
    var ignoreCase: ZPInputParam? = null
    // Fields absent from the input stay null, and a tag seen twice keeps its later value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        2 -> suffix = ZPInputParam.ADAPTER.decode(reader)
        3 -> ignoreCase = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return EndsWith(
      inputString = inputString,
      suffix = suffix,
      ignoreCase = ignoreCase,
      unknownFields = unknownFields
    )
  }

  /**
   * Each present nested param is redacted and unknown fields are cleared, so nothing unrecognized
   * survives.
   */
  override fun redact(`value`: EndsWith): EndsWith = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    suffix = value.suffix?.let(ZPInputParam.ADAPTER::redact),
    ignoreCase = value.ignoreCase?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
