/*
 * Reads and writes ContainsValue messages holding an optional jsonObject at tag 1 and an optional
 * value_ at tag 2, both ZPInputParam, together with unrecognized fields. encodedSize and the two
 * encoders apply identical null checks so the computed size matches the written bytes. decode
 * builds the message from the tags it meets, and redact produces a sanitized copy.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ContainsValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ContainsValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ContainsValue?,
  sourceFile: String?,
) : ProtoAdapter<ContainsValue>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills the type URL and proto file name and passes null as the identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ContainsValue", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ContainsValue): Int {
    // Unknown bytes count in full. Each set field adds its tag, length and payload size.
    var size = value.unknownFields.size
    if (value.jsonObject != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
    }
    if (value.value_ != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.value_)
    }
    return size
  }

  /**
   * Writes jsonObject, then value_, then the unknown bytes, and only for fields that are non-null.
   */
  override fun encode(writer: ProtoWriter, `value`: ContainsValue) {
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ContainsValue) {
    // The same content as the forward encode, issued back to front because the reverse writer
    // prepends.
    writer.writeBytes(value.unknownFields)
    if (value.value_ != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
    }
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
  }

  override fun decode(reader: ProtoReader): ContainsValue {
    var jsonObject: ZPInputParam? = null
    var value_: ZPInputParam? = null
    // forEachTag returns the bytes of every tag sent to readUnknownField, and these become
    // unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> jsonObject = ZPInputParam.ADAPTER.decode(reader)
        // value_ keeps its trailing underscore here and in the constructor call. A later tag 2
        // overwrites an earlier one.
        2 -> value_ = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ContainsValue(
      jsonObject = jsonObject,
      value_ = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * A copy with both fields redacted when present and the unknown bytes replaced by an empty
   * ByteString.
   */
  override fun redact(`value`: ContainsValue): ContainsValue = value.copy(
    jsonObject = value.jsonObject?.let(ZPInputParam.ADAPTER::redact),
    value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
