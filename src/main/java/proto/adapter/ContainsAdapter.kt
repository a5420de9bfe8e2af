/*
 * Serializes Contains messages with three ZPInputParam fields: inputString at tag 1, substring at
 * tag 2 and ignoreCase at tag 3, plus unrecognized fields. All three methods handle the fields in
 * the same way: tags 1 and 2 only when non-null, and tag 3 without a null check. This keeps
 * encodedSize equal to what either writer emits. decode gathers the three values and the leftover
 * bytes into a new message, and redact sanitizes each one.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.Contains
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ContainsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Contains?,
  sourceFile: String?,
) : ProtoAdapter<Contains>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the type URL, the proto file name and a null identity on the caller's behalf.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/Contains", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: Contains): Int {
    var size = value.unknownFields.size
    if (value.inputString != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.inputString)
    }
    if (value.substring != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.substring)
    }
    // Unlike tags 1 and 2, ignoreCase is passed with no null guard. The encode methods do the
    // same, so the size stays in agreement with them.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.ignoreCase)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Contains) {
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
    if (value.substring != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.substring)
    }
    // Tag 3 is handled the same way as in encodedSize, so changing one without the others breaks
    // the size agreement.
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: Contains) {
    writer.writeBytes(value.unknownFields)
    // The reverse writer takes fields from the highest tag down (3, 2, 1) after the unknown bytes,
    // so the final output reads 1, 2, 3 and then unknown, like the forward encode.
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.ignoreCase)
    if (value.substring != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.substring)
    }
    if (value.inputString != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.inputString)
    }
  }

  override fun decode(reader: ProtoReader): Contains {
    var inputString: ZPInputParam? = null
    var substring: ZPInputParam? = null
    // Each field starts null and stays null if its tag never appears in the input.
    var ignoreCase: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> inputString = ZPInputParam.ADAPTER.decode(reader)
        2 -> substring = ZPInputParam.ADAPTER.decode(reader)
        // A repeated tag keeps its last value. Tags other than 1 to 3 are saved as unknown bytes.
        3 -> ignoreCase = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Contains(
      inputString = inputString,
      substring = substring,
      ignoreCase = ignoreCase,
      unknownFields = unknownFields
    )
  }

  /**
   * Each non-null field is redacted by ZPInputParam's adapter, nulls stay null, and unknown bytes
   * are emptied.
   */
  override fun redact(`value`: Contains): Contains = value.copy(
    inputString = value.inputString?.let(ZPInputParam.ADAPTER::redact),
    substring = value.substring?.let(ZPInputParam.ADAPTER::redact),
    ignoreCase = value.ignoreCase?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
