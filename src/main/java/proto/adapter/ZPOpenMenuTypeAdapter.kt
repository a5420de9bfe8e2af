/*
 * Handles a message type with no declared fields: every tag read is kept as unknown bytes, and
 * encoding just writes those bytes back. Its size is therefore exactly the length of the retained
 * bytes. Redaction empties them, leaving a value that encodes to zero bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.ui.ZPOpenMenuType
import kotlin.reflect.KClass
import okio.ByteString

class ZPOpenMenuTypeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPOpenMenuType?,
  sourceFile: String?,
) : ProtoAdapter<ZPOpenMenuType>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOpenMenuType", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPOpenMenuType): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPOpenMenuType) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPOpenMenuType) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): ZPOpenMenuType {
    // readUnknownField is passed as the handler for every tag, so nothing is interpreted and the
    // whole body is preserved.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return ZPOpenMenuType(
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ZPOpenMenuType): ZPOpenMenuType = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
