/*
 * Converts ZPBottomBarItem messages to and from protobuf bytes: a string key, nine ZPInputParam
 * fields for title, badge, state, icons and images, and a string navigationId under tag 10. Fields
 * are not written in tag order but as 1, 2, 7, 8, 9, 3, 4, 5, 6, 10. encodedSize and the forward
 * encode follow that sequence, and the reverse encode follows its mirror. Unrecognised tags are
 * kept as raw bytes and written back after the known fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPBottomBarItemAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPBottomBarItem?,
  sourceFile: String?,
) : ProtoAdapter<ZPBottomBarItem>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomBarItem", syntax, null, "Screen.proto")

  override fun encodedSize(`value`: ZPBottomBarItem): Int {
    var size = value.unknownFields.size
    // Only key is compared with a default value. Every other field relies on a null value adding
    // nothing.
    if (value.key != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
    }
    if (value.title != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.title)
    }
    if (value.badge != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.badge)
    }
    if (value.visibility != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.visibility)
    }
    if (value.isEnabled != null) {
      size += ZPInputParam.ADAPTER.encodedSizeWithTag(9, value.isEnabled)
    }
    // No null check is needed here, because a null value sizes to 0. An item without icons or
    // images pays nothing for tags 3 to 6.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.unSelectedIcon)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.unSelectedImage)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.selectedIcon)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.selectedImage)
    // navigationId adds 0 when null. An empty string is still non-null and costs 2 bytes: the tag
    // byte and a zero length.
    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.navigationId)
    return size
  }

  /**
   * Emits tags in the order 1, 2, 7, 8, 9, 3, 4, 5, 6, 10. The reverse encode below produces this
   * same byte order.
   */
  override fun encode(writer: ProtoWriter, `value`: ZPBottomBarItem) {
    if (value.key != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    }
    if (value.title != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.title)
    }
    if (value.badge != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.badge)
    }
    if (value.visibility != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.visibility)
    }
    if (value.isEnabled != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.isEnabled)
    }
    // Null icons and images write nothing, matching the zero size counted for them above.
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.unSelectedIcon)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.unSelectedImage)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.selectedIcon)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.selectedImage)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.navigationId)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes the forward sequence backwards (10, 6, 5, 4, 3, 9, 8, 7, 2, 1) after the unknown bytes.
   * Because this writer prepends, the output reads 1, 2, 7, 8, 9, 3, 4, 5, 6, 10 followed by the
   * unknown fields, the same as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomBarItem) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.navigationId)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.selectedImage)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.selectedIcon)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.unSelectedImage)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.unSelectedIcon)
    if (value.isEnabled != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.isEnabled)
    }
    if (value.visibility != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.visibility)
    }
    if (value.badge != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.badge)
    }
    if (value.title != null) {
      ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.title)
    }
    if (value.key != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    }
  }

  override fun decode(reader: ProtoReader): ZPBottomBarItem {
    // key starts as "", so an absent tag 1 yields the default. Every other field stays null when
    // its tag is absent.
    var key: String = ""
    var title: ZPInputParam? = null
    var badge: ZPInputParam? = null
    var visibility: ZPInputParam? = null
    var isEnabled: ZPInputParam? = null
    var unSelectedIcon: ZPInputParam? = null
    var unSelectedImage: ZPInputParam? = null
    var selectedIcon: ZPInputParam? = null
    var selectedImage: ZPInputParam? = null
    var navigationId: String? = null
    // Tags may arrive in any order, since each branch matches by number. A tag that appears twice
    // keeps only its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> key = ProtoAdapter.STRING.decode(reader)
        2 -> title = ZPInputParam.ADAPTER.decode(reader)
        7 -> badge = ZPInputParam.ADAPTER.decode(reader)
        8 -> visibility = ZPInputParam.ADAPTER.decode(reader)
        9 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
        3 -> unSelectedIcon = ZPInputParam.ADAPTER.decode(reader)
        4 -> unSelectedImage = ZPInputParam.ADAPTER.decode(reader)
        5 -> selectedIcon = ZPInputParam.ADAPTER.decode(reader)
        6 -> selectedImage = ZPInputParam.ADAPTER.decode(reader)
        10 -> navigationId = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPBottomBarItem(
      key = key,
      title = title,
      badge = badge,
      visibility = visibility,
      isEnabled = isEnabled,
      unSelectedIcon = unSelectedIcon,
      unSelectedImage = unSelectedImage,
      selectedIcon = selectedIcon,
      selectedImage = selectedImage,
      navigationId = navigationId,
      unknownFields = unknownFields
    )
  }

  /**
   * Every ZPInputParam field, including the four icon and image fields, is redacted through
   * ZPInputParam.ADAPTER. key and navigationId stay as they are, and the unknown bytes are
   * cleared.
   */
  override fun redact(`value`: ZPBottomBarItem): ZPBottomBarItem = value.copy(
    title = value.title?.let(ZPInputParam.ADAPTER::redact),
    badge = value.badge?.let(ZPInputParam.ADAPTER::redact),
    visibility = value.visibility?.let(ZPInputParam.ADAPTER::redact),
    isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
    unSelectedIcon = value.unSelectedIcon?.let(ZPInputParam.ADAPTER::redact),
    unSelectedImage = value.unSelectedImage?.let(ZPInputParam.ADAPTER::redact),
    selectedIcon = value.selectedIcon?.let(ZPInputParam.ADAPTER::redact),
    selectedImage = value.selectedImage?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
