/*
 * Serializes, parses and redacts Split messages. Its three fields, inputString, delimiter and
 * ignoreCase, are each optional ZPInputParam values under tags 1, 2 and 3, and all are encoded by
 * the shared ZPInputParam adapter. encodedSize mirrors the forward and reverse encoders field for
 * field. decode rebuilds a Split and leaves absent fields null. redact produces a copy with each
 * present field redacted and no unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Split
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class SplitAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: Split?,
  name: String
) : ProtoAdapter<Split>(
  fieldEncoding = encoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = name
) {
  /**
   * Example: with inputString and delimiter set to tagged entries of 6 and 4 bytes, ignoreCase
   * null and no unknown bytes, the size is 10.
   */
  override fun encodedSize(`value`: Split): Int {
    var size = value.unknownFields.size
    if (value.inputString != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1,
        value.inputString)
    if (value.delimiter != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2,
        value.delimiter)
    if (value.ignoreCase != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(3,
        value.ignoreCase)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Split) {
    if (value.inputString != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    if (value.delimiter != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delimiter)
    if (value.ignoreCase != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Reverse writing prepends, so the fields go in descending tag order after the unknown bytes and
   * end up ascending in the output.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Split) {
    writer.writeBytes(value.unknownFields)
    if (value.ignoreCase != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    if (value.delimiter != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delimiter)
    if (value.inputString != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
  }

  override fun decode(reader: ProtoReader): Split {
    var inputString: ZPInputParam? = null
    var delimiter: ZPInputParam? = null
    var ignoreCase: ZPInputParam? = null
    // Unknown tags are consumed with readUnknownField so decoding continues past them, and their
    // raw bytes become the result's unknownFields. A repeated known tag keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        2 -> delimiter = ZPInputParam.ADAPTER.decode(reader)
        3 -> ignoreCase = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Split(
      inputString = inputString,
      delimiter = delimiter,
      ignoreCase = ignoreCase,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: Split): Split = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    delimiter = value.delimiter?.let(ZPInputParam.ADAPTER::redact),
    ignoreCase = value.ignoreCase?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
