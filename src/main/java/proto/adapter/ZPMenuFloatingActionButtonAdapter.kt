/*
 * Serializes a menu floating action button: an icon (tag 1), an open icon (tag 2), a repeated list
 * of menu items (tag 3) and optional properties (tag 4). Both icon fields use the same icon
 * adapter and are told apart only by their tag numbers, so swapping the tags would silently swap
 * the icons. Menu items keep their order from encode through decode. Icons, items and properties
 * are each redacted by their own adapters.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonIcon
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPMenuItem
import kotlin.reflect.KClass
import okio.ByteString

class ZPMenuFloatingActionButtonAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPMenuFloatingActionButton?,
  sourceFile: String?,
) : ProtoAdapter<ZPMenuFloatingActionButton>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPMenuFloatingActionButton", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPMenuFloatingActionButton): Int {
    var size = value.unknownFields.size
    if (value.iconContent != null) {
      size += ZPFloatingActionButtonIcon.ADAPTER.encodedSizeWithTag(1, value.iconContent)
    }
    if (value.openIconContent != null) {
      size += ZPFloatingActionButtonIcon.ADAPTER.encodedSizeWithTag(2, value.openIconContent)
    }
    // The repeated adapter writes one tagged, length-prefixed record per item, so an empty menu
    // adds 0 bytes and three items add three records.
    size += ZPMenuItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.menu)
    if (value.property_ != null) {
      size += ZPMenuFloatingActionButtonProperty.ADAPTER.encodedSizeWithTag(4, value.property_)
    }
    return size
  }

  /**
   * Writes in ascending tag order, then the unknown bytes, matching the sizes summed in
   * encodedSize.
   */
  override fun encode(writer: ProtoWriter, `value`: ZPMenuFloatingActionButton) {
    if (value.iconContent != null) {
      ZPFloatingActionButtonIcon.ADAPTER.encodeWithTag(writer, 1, value.iconContent)
    }
    if (value.openIconContent != null) {
      ZPFloatingActionButtonIcon.ADAPTER.encodeWithTag(writer, 2, value.openIconContent)
    }
    ZPMenuItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.menu)
    if (value.property_ != null) {
      ZPMenuFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes tags 4, 3, 2 and 1 after the unknown bytes; the reverse writer's back-to-front buffer
   * turns this into the forward encoder's layout.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPMenuFloatingActionButton) {
    writer.writeBytes(value.unknownFields)
    if (value.property_ != null) {
      ZPMenuFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
    }
    ZPMenuItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.menu)
    if (value.openIconContent != null) {
      ZPFloatingActionButtonIcon.ADAPTER.encodeWithTag(writer, 2, value.openIconContent)
    }
    if (value.iconContent != null) {
      ZPFloatingActionButtonIcon.ADAPTER.encodeWithTag(writer, 1, value.iconContent)
    }
  }

  override fun decode(reader: ProtoReader): ZPMenuFloatingActionButton {
    var iconContent: ZPFloatingActionButtonIcon? = null
    var openIconContent: ZPFloatingActionButtonIcon? = null
    val menu = mutableListOf<ZPMenuItem>()
    var property_: ZPMenuFloatingActionButtonProperty? = null
    // Each tag-3 record appends one item in arrival order; a repeated tag 1, 2 or 4 keeps only the
    // last value read.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> iconContent = ZPFloatingActionButtonIcon.ADAPTER.decode(reader)
        2 -> openIconContent = ZPFloatingActionButtonIcon.ADAPTER.decode(reader)
        3 -> menu.add(ZPMenuItem.ADAPTER.decode(reader))
        4 -> property_ = ZPMenuFloatingActionButtonProperty.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPMenuFloatingActionButton(
      iconContent = iconContent,
      openIconContent = openIconContent,
      menu = menu,
      property_ = property_,
      unknownFields = unknownFields
    )
  }

  /**
   * Every nested field is redacted and unknown bytes are dropped; a null icon or null properties
   * stay null.
   */
  override fun redact(`value`: ZPMenuFloatingActionButton): ZPMenuFloatingActionButton = value.copy(
    iconContent = value.iconContent?.let(ZPFloatingActionButtonIcon.ADAPTER::redact),
    openIconContent = value.openIconContent?.let(ZPFloatingActionButtonIcon.ADAPTER::redact),
    menu = value.menu.redactElements(ZPMenuItem.ADAPTER),
    property_ = value.property_?.let(ZPMenuFloatingActionButtonProperty.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
