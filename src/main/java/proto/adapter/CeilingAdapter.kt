/*
 * Converts Ceiling messages to and from protobuf bytes and makes redacted copies of them. A
 * message holds one optional ZPInputParam at tag 1 plus any unrecognized fields. encodedSize must
 * count exactly what the two encode methods write. decode rebuilds the message from a reader, and
 * redact makes a reduced copy.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Ceiling
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class CeilingAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Ceiling?,
  sourceFile: String?,
) : ProtoAdapter<Ceiling>(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the fixed type URL, a null identity and the proto file name, so callers give only
   * encoding, class and syntax.
   */
  constructor(fieldEncoding: FieldEncoding, messageType: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, messageType, "type.googleapis.com/Ceiling", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Ceiling): Int {
    // Starts from the raw unknown bytes, so an empty message carrying 3 unknown bytes reports 3.
    var size = value.unknownFields.size
    if (value.inputValue != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputValue)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Ceiling) {
    if (value.inputValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputValue)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: Ceiling) {
    // The reverse writer fills its buffer from the end, so unknown fields are written first here
    // and come out last, as in the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.inputValue != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputValue)
    }
  }

  override fun decode(reader: ProtoReader): Ceiling {
    var inputValue: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears twice, the later value replaces the earlier one. Any other tag is kept
        // as raw bytes that decode passes on as unknownFields.
        1 -> inputValue = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Ceiling(
      inputValue = inputValue,
      unknownFields = unknownFields
    )
  }

  /**
   * Returns a copy whose input is redacted through its own adapter and whose unknown bytes are
   * emptied. A null input stays null.
   */
  override fun redact(`value`: Ceiling): Ceiling = value.copy(
    inputValue = value.inputValue?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
