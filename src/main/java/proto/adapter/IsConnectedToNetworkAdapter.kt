/*
 * Converts IsConnectedToNetwork messages, which declare no fields, to and from wire bytes. Every
 * tag read is kept as unknown-field bytes and written back unchanged. The size equals the unknown
 * byte count, both writers emit only those bytes, and redact returns a copy with them cleared.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.IsConnectedToNetwork
import kotlin.reflect.KClass
import okio.ByteString

class IsConnectedToNetworkAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: IsConnectedToNetwork?,
  sourceFile: String?,
) : ProtoAdapter<IsConnectedToNetwork>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/IsConnectedToNetwork", syntax, null, "SystemMethods.proto")

  /**
   * With no known fields, the size is just the unknown byte count, so an empty message encodes to
   * 0 bytes.
   */
  override fun encodedSize(`value`: IsConnectedToNetwork): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: IsConnectedToNetwork) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: IsConnectedToNetwork) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): IsConnectedToNetwork {
    // Passes every tag to readUnknownField, so any field present on the wire survives a decode and
    // re-encode round trip.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return IsConnectedToNetwork(
      unknownFields = unknownFields
    )
  }

  /**
   * The result is always an empty message, since unknown bytes are the only content.
   */
  override fun redact(`value`: IsConnectedToNetwork): IsConnectedToNetwork = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
