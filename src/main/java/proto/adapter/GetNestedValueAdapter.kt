/*
 * Converts GetNestedValue to and from protobuf bytes: jsonObject at tag 1 and path at tag 2, both
 * optional ZPInputParam values, plus unrecognized bytes. Every method checks each field for null
 * the same way, so the size, the forward and reverse encodings and decoding agree.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetNestedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class GetNestedValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetNestedValue?,
  sourceFile: String?,
) : ProtoAdapter<GetNestedValue>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetNestedValue", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetNestedValue): Int {
    // Adds each present field's tagged size to the unknown byte count; e.g. only path at 7 bytes
    // with no unknown bytes gives 7.
    var size = value.unknownFields.size
    if (value.jsonObject != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
    }
    if (value.path != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.path)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetNestedValue) {
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
    if (value.path != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.path)
    }
    // Unknown bytes follow the known fields.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetNestedValue) {
    // Unknown bytes, then path, then jsonObject, because this writer prepends; the result matches
    // forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.path != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.path)
    }
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
  }

  override fun decode(reader: ProtoReader): GetNestedValue {
    var jsonObject: ZPInputParam? = null
    var path: ZPInputParam? = null
    // jsonObject and path stay null when their tags are absent, a repeated tag keeps its last
    // value, and any other tag is kept in unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> jsonObject = ZPInputParam.ADAPTER.decode(reader)
        2 -> path = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetNestedValue(
      jsonObject = jsonObject,
      path = path,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts jsonObject and path when set and clears unknownFields.
   */
  override fun redact(`value`: GetNestedValue): GetNestedValue = value.copy(
    jsonObject = value.jsonObject?.let(ZPInputParam.ADAPTER::redact),
    path = value.path?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
