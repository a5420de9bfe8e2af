/*
 * Converts ZPBackAction messages to and from protobuf bytes, with one optional string,
 * navigationId, under tag 1. encodedSize, both encode methods and decode all use that tag, and all
 * keep unrecognised tags as raw bytes so they survive a decode-then-encode round trip; redact only
 * drops those bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPBackAction
import kotlin.reflect.KClass
import okio.ByteString

class ZPBackActionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPBackAction?,
  sourceFile: String?,
) : ProtoAdapter<ZPBackAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Shorter constructor that fixes the type URL and the source-file name and passes no identity
   * value.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBackAction", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ZPBackAction): Int {
    var size = value.unknownFields.size
    // A null navigationId adds 0. "home" adds 6 bytes: one tag byte, one length byte and four
    // characters.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.navigationId)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPBackAction) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.navigationId)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so the unknown bytes are written first to
   * come out after tag 1.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPBackAction) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.navigationId)
  }

  override fun decode(reader: ProtoReader): ZPBackAction {
    var navigationId: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> navigationId = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPBackAction(
      navigationId = navigationId,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ZPBackAction): ZPBackAction = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
