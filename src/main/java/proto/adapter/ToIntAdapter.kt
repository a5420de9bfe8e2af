/*
 * Converts a ToInt message, which has one optional ZPInputParam under tag 1, to and from wire
 * bytes with Wire. The size and both encode methods cover the input only when it is set, plus the
 * raw unknown bytes that decode collected. redact replaces the input with its redacted form and
 * drops the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ToInt
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ToIntAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ToInt?,
  sourceFile: String?,
) : ProtoAdapter<ToInt>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fixes the type URL and the source file name and passes null as the identity, so only the
   * encoding, class and syntax vary.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ToInt", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ToInt): Int {
    // For example, a message with no input and 0 unknown bytes has size 0 and encodes to no bytes
    // at all.
    var size = value.unknownFields.size
    if (value.input != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ToInt) {
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The unknown bytes are written first because this writer prepends. They end up after tag 1,
   * matching the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ToInt) {
    writer.writeBytes(value.unknownFields)
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
  }

  override fun decode(reader: ProtoReader): ToInt {
    var input: ZPInputParam? = null
    // A tag other than 1 does not stop the decode; it is kept as unknown bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> input = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ToInt(
      input = input,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ToInt): ToInt = value.copy(
    input = value.input?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
