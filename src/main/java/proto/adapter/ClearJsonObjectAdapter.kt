/*
 * Reads and writes ClearJsonObject messages, which hold an optional ZPInputParam named jsonObject
 * at tag 1 alongside unrecognized fields. The forward and reverse writers emit the same bytes in
 * mirrored call order, and encodedSize has to match them field for field. decode fills a local
 * variable per tag and builds the message at the end, while redact returns a copy with sensitive
 * parts reduced.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ClearJsonObject
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ClearJsonObjectAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ClearJsonObject?,
  sourceFile: String?,
) : ProtoAdapter<ClearJsonObject>(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFile) {
  /**
   * Secondary constructor that supplies the type URL, the proto source file and a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, messageType: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, messageType, "type.googleapis.com/ClearJsonObject", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ClearJsonObject): Int {
    // Unknown bytes count at their raw length. jsonObject adds its tagged size only when it is
    // set.
    var size = value.unknownFields.size
    if (value.jsonObject != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ClearJsonObject) {
    // A null jsonObject is skipped, which keeps this in step with the size check above.
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ClearJsonObject) {
    // Unknown bytes are written first so that, once the reverse buffer is read front to back, they
    // follow tag 1.
    writer.writeBytes(value.unknownFields)
    if (value.jsonObject != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
    }
  }

  override fun decode(reader: ProtoReader): ClearJsonObject {
    var jsonObject: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 keeps only the last value. Unrecognized tags go into the returned
        // unknownFields.
        1 -> jsonObject = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ClearJsonObject(
      jsonObject = jsonObject,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts a present jsonObject through ZPInputParam's adapter and discards every unknown byte.
   */
  override fun redact(`value`: ClearJsonObject): ClearJsonObject = value.copy(
    jsonObject = value.jsonObject?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
