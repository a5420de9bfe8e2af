/*
 * Converts ParseStringToJsonArray messages to and from protobuf bytes through Wire, carrying a
 * single optional ZPInputParam under tag 1. encodedSize, both encode methods and decode all agree
 * on that one tag. Bytes under any other tag pass through unchanged in unknownFields. redact
 * returns a copy with the nested input redacted and those unknown bytes dropped.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ParseStringToJsonArray
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ParseStringToJsonArrayAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ParseStringToJsonArray?,
  sourceFile: String?,
) : ProtoAdapter<ParseStringToJsonArray>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the type URL and the source file name, and passes no identity value.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ParseStringToJsonArray", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ParseStringToJsonArray): Int {
    var size = value.unknownFields.size
    // A null input adds nothing. For an input that encodes to 5 bytes, the field costs 1 key byte,
    // 1 length byte and the 5 payload bytes, so 7 in all.
    if (value.input != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ParseStringToJsonArray) {
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds its buffer from the end backwards. Writing the unknown bytes first
   * therefore places them after field 1 in the output, which is the same layout the forward
   * encoder produces.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ParseStringToJsonArray) {
    writer.writeBytes(value.unknownFields)
    if (value.input != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
    }
  }

  override fun decode(reader: ProtoReader): ParseStringToJsonArray {
    var input: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears more than once, the last decoded value replaces the earlier ones.
        1 -> input = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ParseStringToJsonArray(
      input = input,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ParseStringToJsonArray): ParseStringToJsonArray = value.copy(
    input = value.input?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
