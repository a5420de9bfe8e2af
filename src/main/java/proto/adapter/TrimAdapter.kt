/*
 * Converts Trim messages to and from protobuf bytes with Wire, holding an optional ZPInputParam at
 * tag 1 and a list of ZPInputParam at tag 2. The size method and the forward and reverse encoders
 * must stay in step so that the byte count matches what is written. Fields go out in ascending tag
 * order, followed by the unknown bytes kept from decoding. redact redacts the single param and
 * every list element and drops the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.systemMethod.Trim
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class TrimAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Trim?,
  sourceFile: String?,
) : ProtoAdapter<Trim>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Trim", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Trim): Int {
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    // The repeated adapter adds one tagged, length-prefixed entry per element, so an empty list
    // adds 0 bytes.
    size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(2, value.characters)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Trim) {
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.characters)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds the output from the end, so the calls run in the opposite order,
   * unknown bytes first and tag 1 last. This produces the same byte layout as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Trim) {
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.characters)
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): Trim {
    var inputString: ZPInputParam? = null
    val characters = mutableListOf<ZPInputParam>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        2 -> characters.add(ZPInputParam.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Trim(
      inputString = inputString,
      characters = characters,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: Trim): Trim = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    characters = value.characters.redactElements(ZPInputParam.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
