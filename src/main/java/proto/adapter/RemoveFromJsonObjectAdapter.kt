/*
 * Wire adapter for RemoveFromJsonObject, holding jsonObject at tag 1 and key at tag 2, each an
 * optional ZPInputParam. encodedSize counts exactly the fields that encode writes, so callers that
 * size a buffer first get a match. The reverse encoder mirrors the forward one for the prepending
 * writer. decode keeps unrecognised tags as unknownFields. redact clears those and redacts both
 * fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.RemoveFromJsonObject
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class RemoveFromJsonObjectAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RemoveFromJsonObject?,
  sourceFile: String?,
) : ProtoAdapter<RemoveFromJsonObject>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Adds the fixed type URL and SystemMethods.proto, with no identity value.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/RemoveFromJsonObject", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: RemoveFromJsonObject): Int {
    var size = value.unknownFields.size
    // Each field is counted only when non-null. For example, jsonObject at 6 bytes and key at 3
    // bytes give 8 + 5 = 13 bytes, plus any unknown bytes.
    if (value.jsonObject != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
    }
    if (value.key != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.key)
    }
    return size
  }

  /**
   * Fields are written in ascending tag order, with unknown bytes last. encodedSize must be kept
   * in step with any change to this sequence.
   */
  override fun encode(writer: ProtoWriter, `value`: RemoveFromJsonObject) {
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
    if (value.key != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.key)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * key is written before jsonObject because this writer prepends, which yields the same byte
   * order as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RemoveFromJsonObject) {
    writer.writeBytes(value.unknownFields)
    if (value.key != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.key)
    }
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
  }

  override fun decode(reader: ProtoReader): RemoveFromJsonObject {
    var jsonObject: ZPInputParam? = null
    var key: ZPInputParam? = null
    // The tags may arrive in any order. A field that is missing stays null, and a duplicate tag
    // keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> jsonObject = ZPInputParam.ADAPTER.decode(reader)
        2 -> key = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RemoveFromJsonObject(
      jsonObject = jsonObject,
      key = key,
      unknownFields = unknownFields
    )
  }

  /**
   * Only non-null fields go through the ZPInputParam redact. The unknown bytes are replaced with
   * an empty ByteString.
   */
  override fun redact(`value`: RemoveFromJsonObject): RemoveFromJsonObject = value.copy(
    jsonObject = value.jsonObject?.let(ZPInputParam.ADAPTER::redact),
    key = value.key?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
