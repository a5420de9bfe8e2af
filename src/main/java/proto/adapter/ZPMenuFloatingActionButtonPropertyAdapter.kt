/*
 * Serializes menu floating action button properties: common button properties under tag 1, an item
 * spacing parameter under tag 3 and a vertical open type under tag 2. The fields are handled in
 * the order 1, 3, 2 rather than by tag number, and every method here follows that same order. The
 * open type is itself a message with its own adapter, so it is sized, written, decoded and
 * redacted like the other nested fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.ZPCommonFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPOpenMenuType
import kotlin.reflect.KClass
import okio.ByteString

class ZPMenuFloatingActionButtonPropertyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPMenuFloatingActionButtonProperty?,
  sourceFile: String?,
) : ProtoAdapter<ZPMenuFloatingActionButtonProperty>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPMenuFloatingActionButtonProperty", syntax, null, "UIBuilder.proto")

  /**
   * Adds the key, length prefix and body of each present field to the retained unknown bytes; the
   * total must equal what encode writes.
   */
  override fun encodedSize(`value`: ZPMenuFloatingActionButtonProperty): Int {
    var size = value.unknownFields.size
    if (value.menuFabProperty != null) {
      size += ZPCommonFloatingActionButtonProperty.ADAPTER.encodedSizeWithTag(1, value.menuFabProperty)
    }
    if (value.itemSpacing != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.itemSpacing)
    }
    size += ZPOpenMenuType.ADAPTER.encodedSizeWithTag(2, value.verticalOpenType)
    return size
  }

  /**
   * Emits tag 1, then 3, then 2, then the unknown bytes; decode matches on tag numbers, so this
   * order does not affect reading.
   */
  override fun encode(writer: ProtoWriter, `value`: ZPMenuFloatingActionButtonProperty) {
    if (value.menuFabProperty != null) {
      ZPCommonFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 1, value.menuFabProperty)
    }
    if (value.itemSpacing != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.itemSpacing)
    }
    ZPOpenMenuType.ADAPTER.encodeWithTag(writer, 2, value.verticalOpenType)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Written as 2, 3, 1 so that the back-to-front writer produces the same 1, 3, 2 sequence as the
   * forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPMenuFloatingActionButtonProperty) {
    writer.writeBytes(value.unknownFields)
    ZPOpenMenuType.ADAPTER.encodeWithTag(writer, 2, value.verticalOpenType)
    if (value.itemSpacing != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.itemSpacing)
    }
    if (value.menuFabProperty != null) {
      ZPCommonFloatingActionButtonProperty.ADAPTER.encodeWithTag(writer, 1, value.menuFabProperty)
    }
  }

  override fun decode(reader: ProtoReader): ZPMenuFloatingActionButtonProperty {
    var menuFabProperty: ZPCommonFloatingActionButtonProperty? = null
    var itemSpacing: ZPInputParam? = null
    var verticalOpenType: ZPOpenMenuType? = null
    // Fields may arrive in any order; each tag assigns its own variable, and an absent tag leaves
    // it null.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> menuFabProperty = ZPCommonFloatingActionButtonProperty.ADAPTER.decode(reader)
        3 -> itemSpacing = ZPInputParam.ADAPTER.decode(reader)
        2 -> verticalOpenType = ZPOpenMenuType.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPMenuFloatingActionButtonProperty(
      menuFabProperty = menuFabProperty,
      itemSpacing = itemSpacing,
      verticalOpenType = verticalOpenType,
      unknownFields = unknownFields
    )
  }

  /**
   * Each nested field that is present goes through its adapter's redact, and unknown bytes are
   * cleared.
   */
  override fun redact(`value`: ZPMenuFloatingActionButtonProperty): ZPMenuFloatingActionButtonProperty = value.copy(
    menuFabProperty = value.menuFabProperty?.let(ZPCommonFloatingActionButtonProperty.ADAPTER::redact),
    itemSpacing = value.itemSpacing?.let(ZPInputParam.ADAPTER::redact),
    verticalOpenType = value.verticalOpenType?.let(ZPOpenMenuType.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
