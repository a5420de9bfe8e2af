/*
 * Converts ZPScreenConfig.ZPSafeDrawing messages to and from protobuf bytes with Wire, writing
 * statusBar under tag 1 and bottomSystemBar under tag 2. Both fields are handed to
 * ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER. encodedSize and both encode overloads must skip
 * the same null fields, or the predicted size will not match the bytes written. decode keeps
 * unrecognised tags as unknownFields, the encoders write them back, and redact drops them.
 */
package com.zoho.desk.platform.proto.screen

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class ZPSafeDrawingAdapter(
  fieldEncoding: FieldEncoding,
  kotlinType: KClass<ZPScreenConfig.ZPSafeDrawing>?,
  syntax: Syntax,
) : ProtoAdapter<ZPScreenConfig.ZPSafeDrawing>(fieldEncoding, kotlinType,
    "type.googleapis.com/ZPScreenConfig.ZPSafeDrawing", syntax, null, "Screen.proto") {

  /**
   * Sums each present field's tagged size plus the raw unknown bytes, so a message with both
   * fields null and no unknown fields sizes to 0.
   */
  override fun encodedSize(`value`: ZPScreenConfig.ZPSafeDrawing): Int {
    var size = 0
    if (value.statusBar != null) size += ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.encodedSizeWithTag(1,
        value.statusBar)
    if (value.bottomSystemBar != null) size += ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.encodedSizeWithTag(2,
        value.bottomSystemBar)
    size += value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter,
      `value`: ZPScreenConfig.ZPSafeDrawing) {
    if (value.statusBar != null) ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.encodeWithTag(writer, 1, value.statusBar)
    if (value.bottomSystemBar != null) ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.encodeWithTag(writer, 2, value.bottomSystemBar)
    // Unknown bytes are appended after the known fields, so a decoded message re-encodes with its
    // unrecognised data intact.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer takes unknown fields first and the known fields in descending tag order.
  override fun encode(writer: ReverseProtoWriter, `value`: ZPScreenConfig.ZPSafeDrawing) {
    // The reverse writer fills its output from the end, so these bytes land last and tag 1 lands
    // first, giving the same order as the forward encoder.
    writer.writeBytes(value.unknownFields)
    if (value.bottomSystemBar != null) ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.encodeWithTag(writer, 2, value.bottomSystemBar)
    if (value.statusBar != null) ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.encodeWithTag(writer, 1, value.statusBar)
  }

  override fun decode(reader: ProtoReader): ZPScreenConfig.ZPSafeDrawing {
    var statusBar: ZPScreenConfig.ZPSafeDrawingProperty? = null
    var bottomSystemBar: ZPScreenConfig.ZPSafeDrawingProperty? = null
    // A repeated tag overwrites the earlier value rather than merging it: two tag-1 entries leave
    // only the second statusBar.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> statusBar = ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.decode(reader)
        2 -> bottomSystemBar = ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPScreenConfig.ZPSafeDrawing(
      statusBar = statusBar,
      bottomSystemBar = bottomSystemBar,
      unknownFields = unknownFields
    )
  }

  /**
   * Each present property is redacted through its own adapter and unknownFields is cleared, while
   * null fields stay null.
   */
  override fun redact(`value`: ZPScreenConfig.ZPSafeDrawing): ZPScreenConfig.ZPSafeDrawing =
      value.copy(
    statusBar = value.statusBar?.let(ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER::redact),
    bottomSystemBar = value.bottomSystemBar?.let(ZPScreenConfig.ZPSafeDrawingProperty.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
