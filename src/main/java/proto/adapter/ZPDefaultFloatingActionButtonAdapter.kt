/*
 * Serializes a default floating action button made of three optional nested messages: icon content
 * (tag 1), properties (tag 2) and action (tag 3). Each one is written only when non-null, so a
 * button with nothing set encodes to just its unknown bytes, which may be zero bytes. decode
 * rebuilds the button from whichever tags are present and keeps other tags as unknown fields.
 * redact passes each present child through its own adapter.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.ui.ZPCommonFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPDefaultFloatingActionButton
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonIcon
import com.zoho.desk.platform.proto.ui.item.ZPCommonAction
import kotlin.reflect.KClass
import okio.ByteString

class ZPDefaultFloatingActionButtonAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPDefaultFloatingActionButton?,
  sourceFile: String?,
) : ProtoAdapter<ZPDefaultFloatingActionButton>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPDefaultFloatingActionButton", syntax, null, "UIBuilder.proto")

  /**
   * Each present child counts its key, its length prefix and its own encoded size, so this sum
   * must match exactly what encode writes.
   */
  override fun encodedSize(`value`: ZPDefaultFloatingActionButton): Int {
    var size = value.unknownFields.size
    if (value.iconContent != null) {
      size += ZPFloatingActionButtonIcon.ADAPTER.encodedSizeWithTag(1, value.iconContent)
    }
    if (value.property_ != null) {
      size += ZPCommonFloatingActionButtonProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
    }
    if (value.action != null) {
      size += ZPCommonAction.ADAPTER.encodedSizeWithTag(3, value.action)
    }
    return size
  }

  /**
   * Tags are written in ascending number, followed by any preserved unknown bytes.
   */
  override fun encode(writer: ProtoWriter, `value`: ZPDefaultFloatingActionButton) {
    if (value.iconContent != null) {
      ZPFloatingActionButtonIcon.ADAPTER.encodeWithTag(writer, 1, value.iconContent)
    }
    if (value.property_ != null) {
      ZPCommonFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    if (value.action != null) {
      ZPCommonAction.ADAPTER.encodeWithTag(writer, 3, value.action)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This is the reverse of the forward encoder: unknown bytes, then tags 3, 2 and 1, which the
   * back-to-front writer turns into ascending order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPDefaultFloatingActionButton) {
    writer.writeBytes(value.unknownFields)
    if (value.action != null) {
      ZPCommonAction.ADAPTER.encodeWithTag(writer, 3, value.action)
    }
    if (value.property_ != null) {
      ZPCommonFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
    }
    if (value.iconContent != null) {
      ZPFloatingActionButtonIcon.ADAPTER.encodeWithTag(writer, 1, value.iconContent)
    }
  }

  override fun decode(reader: ProtoReader): ZPDefaultFloatingActionButton {
    var iconContent: ZPFloatingActionButtonIcon? = null
    var property_: ZPCommonFloatingActionButtonProperty? = null
    var action: ZPCommonAction? = null
    // A missing tag leaves its variable null; if a tag repeats, the assignment keeps only the last
    // decoded child.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> iconContent = ZPFloatingActionButtonIcon.ADAPTER.decode(reader)
        2 -> property_ = ZPCommonFloatingActionButtonProperty.ADAPTER.decode(reader)
        3 -> action = ZPCommonAction.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPDefaultFloatingActionButton(
      iconContent = iconContent,
      property_ = property_,
      action = action,
      unknownFields = unknownFields
    )
  }

  /**
   * Null children stay null through let, and clearing the unknown fields means the redacted copy
   * encodes only known data.
   */
  override fun redact(`value`: ZPDefaultFloatingActionButton): ZPDefaultFloatingActionButton = value.copy(
    iconContent = value.iconContent?.let(ZPFloatingActionButtonIcon.ADAPTER::redact),
    property_ = value.property_?.let(ZPCommonFloatingActionButtonProperty.ADAPTER::redact),
    action = value.action?.let(ZPCommonAction.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
