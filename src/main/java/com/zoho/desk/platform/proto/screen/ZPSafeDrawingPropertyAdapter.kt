/*
 * Converts ZPScreenConfig.ZPSafeDrawingProperty messages to and from protobuf bytes with Wire. It
 * maps four optional ZPInputParam fields to tags 1 to 4: preferSystemBarHidden, isLightAppearance,
 * color and visibility. Each value is encoded and decoded by ZPInputParam.ADAPTER, so this class
 * handles only tags, null checks and unknown fields. The sizing, forward and reverse encoders must
 * test the same fields for null, because an enclosing message relies on encodedSize for the length
 * it writes before these bytes.
 */
package com.zoho.desk.platform.proto.screen

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPSafeDrawingPropertyAdapter(
  fieldEncoding: FieldEncoding,
  kotlinType: KClass<ZPScreenConfig.ZPSafeDrawingProperty>?,
  syntax: Syntax,
) : ProtoAdapter<ZPScreenConfig.ZPSafeDrawingProperty>(fieldEncoding, kotlinType,
    "type.googleapis.com/ZPScreenConfig.ZPSafeDrawingProperty", syntax, null, "Screen.proto") {

  /**
   * For example, with only color and visibility set and no unknown fields, the result is the tag-3
   * size plus the tag-4 size from ZPInputParam.ADAPTER, and unset fields add nothing.
   */
  override fun encodedSize(`value`: ZPScreenConfig.ZPSafeDrawingProperty): Int {
    var size = 0
    if (value.preferSystemBarHidden != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.preferSystemBarHidden)
    if (value.isLightAppearance != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.isLightAppearance)
    if (value.color != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.color)
    if (value.visibility != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.visibility)
    size += value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter,
      `value`: ZPScreenConfig.ZPSafeDrawingProperty) {
    if (value.preferSystemBarHidden != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.preferSystemBarHidden)
    if (value.isLightAppearance != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.isLightAppearance)
    if (value.color != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.color)
    if (value.visibility != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.visibility)
    // Unknown bytes are written verbatim and last, so tags this adapter does not recognise survive
    // a decode followed by a re-encode.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes unknown fields first and the known fields in descending tag order.
  override fun encode(writer: ReverseProtoWriter, `value`: ZPScreenConfig.ZPSafeDrawingProperty) {
    // Because the reverse writer builds from the end, writing unknown bytes first and tag 4 before
    // tag 1 yields the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.visibility != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.visibility)
    if (value.color != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.color)
    if (value.isLightAppearance != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.isLightAppearance)
    if (value.preferSystemBarHidden != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.preferSystemBarHidden)
  }

  override fun decode(reader: ProtoReader): ZPScreenConfig.ZPSafeDrawingProperty {
    var preferSystemBarHidden: ZPInputParam? = null
    var isLightAppearance: ZPInputParam? = null
    var color: ZPInputParam? = null
    var visibility: ZPInputParam? = null
    // forEachTag reads fields until the message ends and returns the bytes recorded by
    // readUnknownField, so any tag outside 1 to 4 is kept rather than rejected.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> preferSystemBarHidden = ZPInputParam.ADAPTER.decode(reader)
        2 -> isLightAppearance = ZPInputParam.ADAPTER.decode(reader)
        3 -> color = ZPInputParam.ADAPTER.decode(reader)
        4 -> visibility = ZPInputParam.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields absent from the input stay null: an empty payload yields all four fields null and no
    // unknown bytes, and a repeated tag keeps only its last value.
    return ZPScreenConfig.ZPSafeDrawingProperty(
      preferSystemBarHidden = preferSystemBarHidden,
      isLightAppearance = isLightAppearance,
      color = color,
      visibility = visibility,
      unknownFields = unknownFields
    )
  }

  /**
   * Each set field passes through ZPInputParam.ADAPTER.redact and unknownFields is dropped, while
   * null fields are left as they are.
   */
  override fun redact(`value`: ZPScreenConfig.ZPSafeDrawingProperty):
      ZPScreenConfig.ZPSafeDrawingProperty = value.copy(
    preferSystemBarHidden = value.preferSystemBarHidden?.let(ZPInputParam.ADAPTER::redact),
    isLightAppearance = value.isLightAppearance?.let(ZPInputParam.ADAPTER::redact),
    color = value.color?.let(ZPInputParam.ADAPTER::redact),
    visibility = value.visibility?.let(ZPInputParam.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
