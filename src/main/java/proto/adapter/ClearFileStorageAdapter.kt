/*
 * Serializes ClearFileStorage, a message with no declared fields, so every method handles only its
 * unknown-field bytes. Encoding writes those bytes back unchanged, decoding collects every tag
 * into them, and redaction empties them.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ClearFileStorage
import kotlin.reflect.KClass
import okio.ByteString

class ClearFileStorageAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ClearFileStorage?,
  sourceFile: String?,
) : ProtoAdapter<ClearFileStorage>(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fills in the type URL, the null identity and the proto file name.
   */
  constructor(fieldEncoding: FieldEncoding, messageType: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, messageType, "type.googleapis.com/ClearFileStorage", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ClearFileStorage): Int {
    // With no known fields, the size is exactly the unknown byte count, for example 0 for an empty
    // message.
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ClearFileStorage) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ClearFileStorage) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): ClearFileStorage {
    // Every tag is read as unknown, so decoding keeps all input fields for re-encoding.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return ClearFileStorage(
      unknownFields = unknownFields
    )
  }

  /**
   * Since unknown bytes are all the message holds, the redacted copy carries no data.
   */
  override fun redact(`value`: ClearFileStorage): ClearFileStorage = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
