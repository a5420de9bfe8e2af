/*
 * Converts GetCurrentTimestamp to and from protobuf bytes; the message declares no fields, so its
 * whole content is the unknown-field byte string carried through decode, encode and size
 * unchanged.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetCurrentTimestamp
import kotlin.reflect.KClass
import okio.ByteString

class GetCurrentTimestampAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetCurrentTimestamp?,
  sourceFile: String?,
) : ProtoAdapter<GetCurrentTimestamp>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Supplies the fixed type URL and source name, with a null identity.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/GetCurrentTimestamp", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: GetCurrentTimestamp): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetCurrentTimestamp) {
    // Both writers emit the same bytes, since there is only one chunk to place.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetCurrentTimestamp) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): GetCurrentTimestamp {
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return GetCurrentTimestamp(
      unknownFields = unknownFields
    )
  }

  /**
   * Redacting leaves an empty message because unknown bytes are dropped.
   */
  override fun redact(`value`: GetCurrentTimestamp): GetCurrentTimestamp = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
