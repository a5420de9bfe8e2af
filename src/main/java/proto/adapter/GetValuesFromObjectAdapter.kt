/*
 * Converts GetValuesFromObject messages to and from protobuf wire bytes. The only known field is
 * an optional ZPInputParam named input at tag 1, and every other tag is kept as raw unknown-field
 * bytes. encodedSize, both encode overloads and decode must all use the same tag number. redact
 * drops the unknown bytes and hands the nested field to ZPInputParam.ADAPTER.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetValuesFromObject
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class GetValuesFromObjectAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetValuesFromObject?,
  sourceFile: String?,
) : ProtoAdapter<GetValuesFromObject>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Shorthand constructor that fixes the type URL and the source file name, and leaves the
   * identity value null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetValuesFromObject", syntax, null, "SystemMethods.proto")

  /**
   * Adds the tagged size of input to the raw unknown byte count. For example, a 10-byte input body
   * adds 1 key byte, 1 length byte and 10, giving 12, while a null input adds nothing.
   */
  override fun encodedSize(`value`: GetValuesFromObject): Int {
    var size = value.unknownFields.size
    if (value.input != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetValuesFromObject) {
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so the unknown bytes are written first here
   * to land after input in the final output, the same order the forward overload produces.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: GetValuesFromObject) {
    writer.writeBytes(value.unknownFields)
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
  }

  override fun decode(reader: ProtoReader): GetValuesFromObject {
    var input: ZPInputParam? = null
    // Reads tags until the message ends. A repeated tag 1 overwrites the earlier input, and any
    // unmatched tag is collected into the returned bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> input = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetValuesFromObject(
      input = input,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: GetValuesFromObject): GetValuesFromObject = value.copy(
    input = value.input?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
