/*
 * Converts ZPContainerFABGroup messages to and from protobuf bytes: a string key (tag 1), a
 * repeated list of ZPFloatingActionButton entries (tag 2) and an optional
 * ZPContainerFABGroupProperty (tag 3). The layout matches the bottom-bar FAB group above,
 * differing only in the property type. All four operations treat an empty key and a null property
 * as absent, and unrecognised tags are kept as raw bytes.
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
import com.zoho.desk.platform.proto.ui.ZPContainerFABGroupProperty
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import kotlin.reflect.KClass
import okio.ByteString

class ZPContainerFABGroupAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPContainerFABGroup?,
  sourceFile: String?,
) : ProtoAdapter<ZPContainerFABGroup>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPContainerFABGroup", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPContainerFABGroup): Int {
    var size = value.unknownFields.size
    // The empty string is the default, so a key of "" costs 0 bytes and decodes back to "".
    if (value.key != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
    }
    // Three buttons add three separate tag-2 entries, each sized by the button adapter with its
    // own length prefix. An empty list adds 0.
    size += ZPFloatingActionButton.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fabList)
    if (value.property_ != null) {
      size += ZPContainerFABGroupProperty.ADAPTER.encodedSizeWithTag(3, value.property_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPContainerFABGroup) {
    if (value.key != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    }
    ZPFloatingActionButton.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fabList)
    if (value.property_ != null) {
      ZPContainerFABGroupProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPContainerFABGroup) {
    // Unknown bytes first, then tags 3, 2 and 1. Because the reverse writer prepends, the bytes
    // end up in the same order as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.property_ != null) {
      ZPContainerFABGroupProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
    }
    ZPFloatingActionButton.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fabList)
    if (value.key != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    }
  }

  override fun decode(reader: ProtoReader): ZPContainerFABGroup {
    var key: String = ""
    val fabList = mutableListOf<ZPFloatingActionButton>()
    var property_: ZPContainerFABGroupProperty? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> key = ProtoAdapter.STRING.decode(reader)
        // Each tag-2 occurrence appends one decoded button, so wire order becomes list order.
        2 -> fabList.add(ZPFloatingActionButton.ADAPTER.decode(reader))
        3 -> property_ = ZPContainerFABGroupProperty.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPContainerFABGroup(
      key = key,
      fabList = fabList,
      property_ = property_,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts every button and the property through their own adapters. key is left as it is and the
   * unknown bytes are cleared.
   */
  override fun redact(`value`: ZPContainerFABGroup): ZPContainerFABGroup = value.copy(
    fabList = value.fabList.redactElements(ZPFloatingActionButton.ADAPTER),
    property_ = value.property_?.let(ZPContainerFABGroupProperty.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
