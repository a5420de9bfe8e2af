/*
 * Serializes CheckIfAFileExists messages, which carry an optional file path as a ZPInputParam at
 * tag 1, and keeps fields it does not recognize as raw bytes. The size calculation and both
 * writers follow the same rule: the path is written only when it is present, and unknown bytes are
 * always written. Decoding collects the path and the leftovers, and redaction clears the
 * leftovers.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.CheckIfAFileExists
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class CheckIfAFileExistsAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CheckIfAFileExists?,
  sourceFile: String?,
) : ProtoAdapter<CheckIfAFileExists>(fieldEncoding, messageType, typeUrl, syntax, identity, sourceFile) {
  /**
   * Convenience constructor that fixes the type URL and the proto source name and leaves identity
   * null.
   */
  constructor(fieldEncoding: FieldEncoding, messageType: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, messageType, "type.googleapis.com/CheckIfAFileExists", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: CheckIfAFileExists): Int {
    // The size must agree with what encode writes. A message with no path and no unknown bytes
    // sizes to 0.
    var size = value.unknownFields.size
    if (value.filePath != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.filePath)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CheckIfAFileExists) {
    // A null path writes nothing, so decoding those bytes gives a null path again.
    if (value.filePath != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: CheckIfAFileExists) {
    // Writes in the reverse of the forward order, unknown bytes before tag 1, because the reverse
    // writer prepends.
    writer.writeBytes(value.unknownFields)
    if (value.filePath != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.filePath)
    }
  }

  override fun decode(reader: ProtoReader): CheckIfAFileExists {
    var filePath: ZPInputParam? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // The last tag 1 seen wins. Other tags are read as unknown and kept in the returned
        // message.
        1 -> filePath = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CheckIfAFileExists(
      filePath = filePath,
      unknownFields = unknownFields
    )
  }

  /**
   * Strips the unknown bytes and redacts the path through ZPInputParam's adapter, leaving a null
   * path untouched.
   */
  override fun redact(`value`: CheckIfAFileExists): CheckIfAFileExists = value.copy(
    filePath = value.filePath?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
