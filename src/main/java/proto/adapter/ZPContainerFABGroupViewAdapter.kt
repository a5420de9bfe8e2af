/*
 * Converts a message holding one repeated list of FAB groups to and from protobuf bytes, and makes
 * redacted copies of it. encodedSize must agree byte for byte with what the two encode methods
 * emit, because the writer uses it as the length prefix when this message is nested in another.
 * decode reads tags until the message ends. It collects group entries in arrival order and keeps
 * any other tag as unknown bytes, so those bytes round-trip unchanged.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroup
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroupView
import kotlin.reflect.KClass
import okio.ByteString

class ZPContainerFABGroupViewAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPContainerFABGroupView?,
  sourceFile: String?,
) : ProtoAdapter<ZPContainerFABGroupView>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Convenience constructor that fills in this message's type URL and source file name and passes
   * no identity value.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPContainerFABGroupView", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPContainerFABGroupView): Int {
    var size = value.unknownFields.size
    size += ZPContainerFABGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fabGroupList)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPContainerFABGroupView) {
    ZPContainerFABGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fabGroupList)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so unknown fields are written first here and
   * land last in the output, matching the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPContainerFABGroupView) {
    writer.writeBytes(value.unknownFields)
    ZPContainerFABGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fabGroupList)
  }

  override fun decode(reader: ProtoReader): ZPContainerFABGroupView {
    val fabGroupList = mutableListOf<ZPContainerFABGroup>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> fabGroupList.add(ZPContainerFABGroup.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPContainerFABGroupView(
      fabGroupList = fabGroupList,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ZPContainerFABGroupView): ZPContainerFABGroupView = value.copy(
    fabGroupList = value.fabGroupList.redactElements(ZPContainerFABGroup.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
