/*
 * Turns PrintDebugMessage messages into protobuf bytes and back through Wire. The single field,
 * debugMessage, is an optional ZPInputParam at tag 1. encodedSize and both encoders skip it when
 * it is null, and decode leaves it null when tag 1 never arrives. Tags other than 1 are preserved
 * as unknownFields, which redact clears while redacting debugMessage itself.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.PrintDebugMessage
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class PrintDebugMessageAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PrintDebugMessage?,
  sourceFile: String?,
) : ProtoAdapter<PrintDebugMessage>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Provides the default type URL and SystemMethods.proto as the source file, with a null
   * identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/PrintDebugMessage", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: PrintDebugMessage): Int {
    var size = value.unknownFields.size
    // With no debugMessage and no unknown bytes, the message encodes to 0 bytes.
    if (value.debugMessage != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.debugMessage)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PrintDebugMessage) {
    if (value.debugMessage != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.debugMessage)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes are written first because this writer builds the output back to front, so they
   * end up after tag 1.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PrintDebugMessage) {
    writer.writeBytes(value.unknownFields)
    if (value.debugMessage != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.debugMessage)
    }
  }

  override fun decode(reader: ProtoReader): PrintDebugMessage {
    var debugMessage: ZPInputParam? = null
    // An unrecognised tag is read and saved rather than rejected, so newer senders' extra fields
    // survive a decode and re-encode.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> debugMessage = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PrintDebugMessage(
      debugMessage = debugMessage,
      unknownFields = unknownFields
    )
  }

  /**
   * The copy keeps only the redacted debugMessage and has empty unknownFields.
   */
  override fun redact(`value`: PrintDebugMessage): PrintDebugMessage = value.copy(
    debugMessage = value.debugMessage?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
