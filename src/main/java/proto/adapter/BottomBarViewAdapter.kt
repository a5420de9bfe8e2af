/*
 * Serialises ZPBottomBarView messages: a repeated list of ZPBottomBarItem under tag 1, an optional
 * ZPBottomBarProperty under tag 2, and unknown fields. Items keep their order through encode and
 * decode. Each item is written as its own tag-1 record, and decode appends items as they are read.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem
import com.zoho.desk.platform.proto.screen.ZPBottomBarProperty
import com.zoho.desk.platform.proto.screen.ZPBottomBarView
import kotlin.reflect.KClass
import okio.ByteString

class BottomBarViewAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPBottomBarView?,
  sourceFile: String?,
) : ProtoAdapter<ZPBottomBarView>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomBarView", syntax, null, "Screen.proto")

  override fun encodedSize(`value`: ZPBottomBarView): Int {
    var size = value.unknownFields.size
    // The items list is counted through the repeated adapter with no check, and an empty list adds
    // nothing. property_ is counted only when present.
    size += ZPBottomBarItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
    if (value.property_ != null) {
      size += ZPBottomBarProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPBottomBarView) {
    ZPBottomBarItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
    if (value.property_ != null) {
      ZPBottomBarProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes the property before the items, since the reverse writer prepends. The bytes come out as
   * items, property_, then unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomBarView) {
    writer.writeBytes(value.unknownFields)
    if (value.property_ != null) {
      ZPBottomBarProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    ZPBottomBarItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
  }

  override fun decode(reader: ProtoReader): ZPBottomBarView {
    // A fresh list collects tag-1 items in arrival order. A repeated tag 2 replaces the earlier
    // property.
    val items = mutableListOf<ZPBottomBarItem>()
    var property_: ZPBottomBarProperty? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> items.add(ZPBottomBarItem.ADAPTER.decode(reader))
        2 -> property_ = ZPBottomBarProperty.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPBottomBarView(
      items = items,
      property_ = property_,
      unknownFields = unknownFields
    )
  }

  /**
   * Redacts every item and the property when present, and empties the unknown fields.
   */
  override fun redact(`value`: ZPBottomBarView): ZPBottomBarView = value.copy(
    items = value.items.redactElements(ZPBottomBarItem.ADAPTER),
    property_ = value.property_?.let(ZPBottomBarProperty.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
