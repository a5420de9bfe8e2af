/*
 * Converts a ToFloat message, which has one optional ZPInputParam under tag 1, to and from wire
 * bytes using Wire's ProtoAdapter. encodedSize and the two encode methods skip a null input and
 * always include the unknown bytes, so the size matches what is written. decode keeps unknown tags
 * as bytes, and redact redacts the input and clears those bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ToFloat
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ToFloatAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ToFloat?,
  sourceFile: String?,
) : ProtoAdapter<ToFloat>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the fixed type URL, null as the identity and the source file name.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ToFloat", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ToFloat): Int {
    // Starts from the length of the unknown bytes, which both encode methods copy out unchanged.
    var size = value.unknownFields.size
    if (value.input != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ToFloat) {
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds from the back, so writing the unknown bytes first places them after
   * tag 1 in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ToFloat) {
    writer.writeBytes(value.unknownFields)
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
  }

  override fun decode(reader: ProtoReader): ToFloat {
    var input: ZPInputParam? = null
    // Tags other than 1 are recorded through readUnknownField, and forEachTag returns the bytes it
    // collected.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> input = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ToFloat(
      input = input,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ToFloat): ToFloat = value.copy(
    input = value.input?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
