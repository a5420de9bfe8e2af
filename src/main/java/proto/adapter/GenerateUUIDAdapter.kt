/*
 * Serializes GenerateUUID, a message with no declared fields, so every byte read is kept as an
 * unknown field and written back unchanged. Size, both encoders and decode all deal only in that
 * raw byte string.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GenerateUUID
import kotlin.reflect.KClass
import okio.ByteString

class GenerateUUIDAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GenerateUUID?,
  sourceFile: String?,
) : ProtoAdapter<GenerateUUID>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GenerateUUID", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GenerateUUID): Int {
    // With no fields, the size is just the unknown byte count, zero for an empty message.
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GenerateUUID) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GenerateUUID) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): GenerateUUID {
    // Every tag goes straight to readUnknownField, so an empty input yields an empty byte string.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return GenerateUUID(
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: GenerateUUID): GenerateUUID = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
