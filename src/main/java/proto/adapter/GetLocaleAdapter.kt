/*
 * Serializes GetLocale, which declares no fields, so decode keeps every tag as unknown bytes and
 * both encoders write those bytes back untouched.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetLocale
import kotlin.reflect.KClass
import okio.ByteString

class GetLocaleAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetLocale?,
  sourceFile: String?,
) : ProtoAdapter<GetLocale>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Uses the fixed type URL and proto file name with no identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetLocale", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetLocale): Int {
    // The size is the unknown byte count alone, 0 for an empty message.
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetLocale) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetLocale) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): GetLocale {
    // Reads every tag as unknown until the message ends; no tag is interpreted.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return GetLocale(
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction yields an empty GetLocale since no field survives.
   */
  override fun redact(`value`: GetLocale): GetLocale = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
