/*
 * Encodes and decodes Cosine messages, whose one optional field is an angle held as a ZPInputParam
 * at tag 1, and keeps unrecognized fields as bytes. The size method and both writers must include
 * angle under the same condition. decode reverses the encoding, and redact returns a copy with
 * angle redacted and unknown bytes removed.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Cosine
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class CosineAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Cosine?,
  sourceFile: String?,
) : ProtoAdapter<Cosine>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the fixed type URL, the source file and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Cosine", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Cosine): Int {
    // An absent angle leaves the size equal to the unknown byte count, for example 0 for an empty
    // message.
    var size = value.unknownFields.size
    if (value.angle != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.angle)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Cosine) {
    if (value.angle != null) {
      // angle is written only when non-null, matching the size check.
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.angle)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: Cosine) {
    // Unknown bytes first, because the reverse writer places earlier calls later in the output.
    writer.writeBytes(value.unknownFields)
    if (value.angle != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.angle)
    }
  }

  override fun decode(reader: ProtoReader): Cosine {
    var angle: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 leaves the last angle. Other tags are kept as unknown bytes.
        1 -> angle = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Cosine(
      angle = angle,
      unknownFields = unknownFields
    )
  }

  /**
   * angle is redacted through its adapter when present, and unknown bytes are cleared.
   */
  override fun redact(`value`: Cosine): Cosine = value.copy(
    angle = value.angle?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
