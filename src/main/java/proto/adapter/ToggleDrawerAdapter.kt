/*
 * Converts ToggleDrawer messages, which hold one boolean at tag 1, to and from protobuf bytes with
 * Wire. Every method follows proto3 default rules: false is never written, and decode starts from
 * false, so a missing tag and an explicit false both read back as false.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ToggleDrawer
import kotlin.reflect.KClass
import okio.ByteString

class ToggleDrawerAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ToggleDrawer?,
  sourceFile: String?,
) : ProtoAdapter<ToggleDrawer>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ToggleDrawer", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ToggleDrawer): Int {
    var size = value.unknownFields.size
    // Only true reaches the writer. True costs 2 bytes: one key byte (tag 1 with varint type,
    // value 8) and one value byte, plus the unknown-field bytes.
    if (value.showDrawer != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.showDrawer)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ToggleDrawer) {
    if (value.showDrawer != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.showDrawer)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ToggleDrawer) {
    writer.writeBytes(value.unknownFields)
    if (value.showDrawer != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.showDrawer)
    }
  }

  override fun decode(reader: ProtoReader): ToggleDrawer {
    var showDrawer: Boolean = false
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> showDrawer = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ToggleDrawer(
      showDrawer = showDrawer,
      unknownFields = unknownFields
    )
  }

  /**
   * The boolean is left as is; only the preserved unknown bytes are cleared.
   */
  override fun redact(`value`: ToggleDrawer): ToggleDrawer = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
