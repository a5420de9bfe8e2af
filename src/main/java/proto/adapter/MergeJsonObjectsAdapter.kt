/*
 * Reads and writes MergeJsonObjects messages for Wire. Each message carries two optional nested
 * ZPInputParam values, jsonObject1 under tag 1 and jsonObject2 under tag 2. Sizing and both
 * encoders omit whichever of them is null, and they append any unrecognised bytes kept from
 * decoding. decode collects those unknown tags through forEachTag. redact clears them and redacts
 * both nested values.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.MergeJsonObjects
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class MergeJsonObjectsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: MergeJsonObjects?,
  sourceFile: String?,
) : ProtoAdapter<MergeJsonObjects>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Shorthand constructor: type URL and source file name are fixed, identity is null, and the
   * remaining arguments pass straight through to the primary constructor.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/MergeJsonObjects", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: MergeJsonObjects): Int {
    // The result must equal the byte count both encode overloads produce. For example, with both
    // fields null and no unknown bytes, the size is 0 and nothing is written.
    var size = value.unknownFields.size
    if (value.jsonObject1 != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject1)
    }
    if (value.jsonObject2 != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.jsonObject2)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: MergeJsonObjects) {
    if (value.jsonObject1 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject1)
    }
    if (value.jsonObject2 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.jsonObject2)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Written in reverse tag order because ReverseProtoWriter builds the output from its tail, which
   * still yields tag 1 before tag 2 and the unknown bytes last.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: MergeJsonObjects) {
    writer.writeBytes(value.unknownFields)
    if (value.jsonObject2 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.jsonObject2)
    }
    if (value.jsonObject1 != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject1)
    }
  }

  override fun decode(reader: ProtoReader): MergeJsonObjects {
    var jsonObject1: ZPInputParam? = null
    var jsonObject2: ZPInputParam? = null
    // Any tag other than 1 or 2 is handed to readUnknownField, so its bytes end up in the returned
    // ByteString rather than being lost. If tag 1 or 2 appears twice, the later value replaces the
    // earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> jsonObject1 = ZPInputParam.ADAPTER.decode(reader)
        2 -> jsonObject2 = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MergeJsonObjects(
      jsonObject1 = jsonObject1,
      jsonObject2 = jsonObject2,
      unknownFields = unknownFields
    )
  }

  /**
   * Unknown bytes are replaced with ByteString.EMPTY because their content cannot be inspected
   * field by field; null fields stay null.
   */
  override fun redact(`value`: MergeJsonObjects): MergeJsonObjects = value.copy(
    jsonObject1 = value.jsonObject1?.let(ZPInputParam.ADAPTER::redact),
    jsonObject2 = value.jsonObject2?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
