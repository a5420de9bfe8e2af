/*
 * Converts DecodeBase64 messages, which hold one optional inputString as a ZPInputParam at tag 1
 * plus unrecognized fields, to and from protobuf bytes. inputString is counted and written only
 * when it is present, and the size and both writers use that same rule. decode restores
 * inputString and the leftover bytes, and redact sanitizes inputString and discards the leftovers.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.DecodeBase64
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class DecodeBase64Adapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DecodeBase64?,
  sourceFile: String?,
) : ProtoAdapter<DecodeBase64>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the type URL, the source file name and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/DecodeBase64", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: DecodeBase64): Int {
    // Unknown bytes plus inputString's tagged size when set. With neither present the size is 0.
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DecodeBase64) {
    // Skipping a null inputString keeps the written bytes equal to encodedSize.
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: DecodeBase64) {
    // Unknown bytes are passed to the reverse writer before tag 1 so that they appear after it in
    // the output.
    writer.writeBytes(value.unknownFields)
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): DecodeBase64 {
    var inputString: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // The last tag 1 wins. Other tags are read as unknown and returned with the message.
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DecodeBase64(
      inputString = inputString,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts a non-null inputString through ZPInputParam's adapter and replaces the unknown bytes
   * with an empty ByteString.
   */
  override fun redact(`value`: DecodeBase64): DecodeBase64 = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
