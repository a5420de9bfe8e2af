/*
 * Provides the Wire adapter for JsonObjectSize, whose only known content is an optional
 * ZPInputParam jsonObject at field 1. Encoding writes that field, when present, ahead of the
 * preserved unknown-field bytes, and decoding reverses this, so a message with unrecognized tags
 * survives a decode and re-encode unchanged.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.JsonObjectSize
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class JsonObjectSizeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: JsonObjectSize?,
  sourceFile: String?,
) : ProtoAdapter<JsonObjectSize>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/JsonObjectSize", syntax, null, "SystemMethods.proto")

  /**
   * Must match what encode writes byte for byte; for example, an absent jsonObject with 4 bytes of
   * unknown fields gives 4.
   */
  override fun encodedSize(`value`: JsonObjectSize): Int {
    var size = value.unknownFields.size
    if (value.jsonObject != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: JsonObjectSize) {
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: JsonObjectSize) {
    writer.writeBytes(value.unknownFields)
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
  }

  override fun decode(reader: ProtoReader): JsonObjectSize {
    var jsonObject: ZPInputParam? = null
    // Any tag other than 1 is read as an unknown field and added to the bytes that forEachTag
    // returns.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> jsonObject = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return JsonObjectSize(
      jsonObject = jsonObject,
      unknownFields = unknownFields
    )
  }

  /**
   * A null jsonObject stays null because the let block is skipped.
   */
  override fun redact(`value`: JsonObjectSize): JsonObjectSize = value.copy(
    jsonObject = value.jsonObject?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
