/*
 * Encodes and decodes StartsWith, whose three optional ZPInputParam fields are inputString (tag
 * 1), prefix (tag 2) and ignoreCase (tag 3). Each field is skipped when null and otherwise handed
 * to ZPInputParam.ADAPTER. decode keeps other tags as raw bytes, and both encoders write them
 * after the known fields. encodedSize has to add up to the bytes encode produces.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.StartsWith
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class StartsWithAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: StartsWith?,
  sourceFile: String?,
) : ProtoAdapter<StartsWith>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the default type URL and SystemMethods.proto as source name, with a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/StartsWith", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: StartsWith): Int {
    // Sums the unknown bytes and each present field's tagged size, so a message with all three
    // fields null sizes to just its unknown bytes.
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    if (value.prefix != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.prefix)
    }
    if (value.ignoreCase != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.ignoreCase)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: StartsWith) {
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    if (value.prefix != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.prefix)
    }
    if (value.ignoreCase != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are written from tag 3 down to tag 1 after the unknown bytes because the reverse writer
   * prepends. The output order is 1, 2, 3 and then the unknown bytes, as in the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: StartsWith) {
    writer.writeBytes(value.unknownFields)
    if (value.ignoreCase != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    }
    if (value.prefix != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.prefix)
    }
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): StartsWith {
    var inputString: ZPInputParam? = null
    var prefix: ZPInputParam? = null
    var ignoreCase: ZPInputParam? = null
    // Each tag assigns its field, so a repeated tag keeps the last value. Unrecognised tags are
    // read into the unknown bytes returned here.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        2 -> prefix = ZPInputParam.ADAPTER.decode(reader)
        3 -> ignoreCase = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StartsWith(
      inputString = inputString,
      prefix = prefix,
      ignoreCase = ignoreCase,
      unknownFields = unknownFields
    )
  }

  /**
   * Returns a copy with each present field redacted and unknownFields emptied.
   */
  override fun redact(`value`: StartsWith): StartsWith = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    prefix = value.prefix?.let(ZPInputParam.ADAPTER::redact),
    ignoreCase = value.ignoreCase?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
