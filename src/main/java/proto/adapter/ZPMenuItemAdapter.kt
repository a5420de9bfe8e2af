/*
 * Serializes a single menu item: a string key (tag 1), optional button content (tag 2), optional
 * text content (tag 3) and optional properties (tag 4). An empty key and null children are left
 * out of the bytes and come back as the same defaults on decode. redact reaches into the button
 * content, the text and the properties but leaves the key as it is.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.ui.ZPDefaultFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonText
import com.zoho.desk.platform.proto.ui.ZPMenuItem
import kotlin.reflect.KClass
import okio.ByteString

class ZPMenuItemAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPMenuItem?,
  sourceFile: String?,
) : ProtoAdapter<ZPMenuItem>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPMenuItem", syntax, null, "UIBuilder.proto")

  override fun encodedSize(`value`: ZPMenuItem): Int {
    var size = value.unknownFields.size
    // The key "add" adds 5 bytes: one key byte, one length byte and three characters; an empty key
    // adds 0.
    if (value.key != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
    }
    if (value.fabContent != null) {
      size += ZPDefaultFloatingActionButton.ADAPTER.encodedSizeWithTag(2, value.fabContent)
    }
    if (value.textContent != null) {
      size += ZPFloatingActionButtonText.ADAPTER.encodedSizeWithTag(3, value.textContent)
    }
    if (value.property_ != null) {
      size += ZPFloatingActionButtonProperty.ADAPTER.encodedSizeWithTag(4, value.property_)
    }
    return size
  }

  /**
   * Writes the key only when it is non-empty, then each non-null child in tag order, then the
   * unknown bytes.
   */
  override fun encode(writer: ProtoWriter, `value`: ZPMenuItem) {
    if (value.key != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    }
    if (value.fabContent != null) {
      ZPDefaultFloatingActionButton.ADAPTER.encodeWithTag(writer, 2, value.fabContent)
    }
    if (value.textContent != null) {
      ZPFloatingActionButtonText.ADAPTER.encodeWithTag(writer, 3, value.textContent)
    }
    if (value.property_ != null) {
      ZPFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Unknown bytes first, then tags 4 down to 1, which the back-to-front buffer turns into the
   * forward encoder's order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPMenuItem) {
    writer.writeBytes(value.unknownFields)
    if (value.property_ != null) {
      ZPFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 4, value.property_)
    }
    if (value.textContent != null) {
      ZPFloatingActionButtonText.ADAPTER.encodeWithTag(writer, 3, value.textContent)
    }
    if (value.fabContent != null) {
      ZPDefaultFloatingActionButton.ADAPTER.encodeWithTag(writer, 2, value.fabContent)
    }
    if (value.key != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    }
  }

  override fun decode(reader: ProtoReader): ZPMenuItem {
    var key: String = ""
    var fabContent: ZPDefaultFloatingActionButton? = null
    var textContent: ZPFloatingActionButtonText? = null
    var property_: ZPFloatingActionButtonProperty? = null
    // Unrecognised tags are read into unknown bytes instead of failing, so they survive a decode
    // followed by an encode.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> key = ProtoAdapter.STRING.decode(reader)
        2 -> fabContent = ZPDefaultFloatingActionButton.ADAPTER.decode(reader)
        3 -> textContent = ZPFloatingActionButtonText.ADAPTER.decode(reader)
        4 -> property_ = ZPFloatingActionButtonProperty.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields whose tags never appeared keep their defaults: an empty key and null children.
    return ZPMenuItem(
      key = key,
      fabContent = fabContent,
      textContent = textContent,
      property_ = property_,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: ZPMenuItem): ZPMenuItem = value.copy(
    fabContent = value.fabContent?.let(ZPDefaultFloatingActionButton.ADAPTER::redact),
    textContent = value.textContent?.let(ZPFloatingActionButtonText.ADAPTER::redact),
    property_ = value.property_?.let(ZPFloatingActionButtonProperty.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
