/*
 * Holds at most one of three picker messages, the members of the oneof picker, as an immutable
 * proto3 message. The init check enforces the one-member rule on every construction path,
 * including copy and decode. The companion ADAPTER sizes and encodes the three members under tags
 * 1 to 3 without explicit null checks, relying on Wire's WithTag calls to skip a null value.
 * decode rebuilds the instance from whatever tags arrive and keeps unrecognized ones in
 * unknownFields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.countNonNull
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

public class ZPPickerView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDatePicker#ADAPTER",
    oneofName = "picker",
    schemaIndex = 0,
  )
  public val datePicker: ZPDatePicker? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTimePicker#ADAPTER",
    oneofName = "picker",
    schemaIndex = 1,
  )
  public val timePicker: ZPTimePicker? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker#ADAPTER",
    oneofName = "picker",
    schemaIndex = 2,
  )
  public val dateTimePicker: ZPDateTimePicker? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPPickerView, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws IllegalArgumentException when two or more pickers are non-null. Because decode passes
   * every tag it read straight into the constructor, input holding both tag 1 and tag 2 makes
   * decode throw rather than keep one.
   */
  init {
    require(countNonNull(datePicker, timePicker, dateTimePicker) <= 1) {
      "At most one of datePicker, timePicker, dateTimePicker may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes are part of equality, so otherwise identical pickers with different preserved
   * unknown fields differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPPickerView) return false
    if (unknownFields != other.unknownFields) return false
    if (datePicker != other.datePicker) return false
    if (timePicker != other.timePicker) return false
    if (dateTimePicker != other.dateTimePicker) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class with 0 meaning not computed. A null picker adds 0 to the fold, so
    // with only timePicker set the value is ((u * 37 + 0) * 37 + t) * 37 + 0, where u and t are
    // the hashes of unknownFields and timePicker.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (datePicker?.hashCode() ?: 0)
      result = result * 37 + (timePicker?.hashCode() ?: 0)
      result = result * 37 + (dateTimePicker?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (datePicker != null) result += """datePicker=$datePicker"""
    if (timePicker != null) result += """timePicker=$timePicker"""
    if (dateTimePicker != null) result += """dateTimePicker=$dateTimePicker"""
    return result.joinToString(prefix = "ZPPickerView{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so setting a second picker without nulling the first throws from
   * init. For example, copy(timePicker = t) on an instance with datePicker set throws.
   */
  public fun copy(
    datePicker: ZPDatePicker? = this.datePicker,
    timePicker: ZPTimePicker? = this.timePicker,
    dateTimePicker: ZPDateTimePicker? = this.dateTimePicker,
    unknownFields: ByteString = this.unknownFields,
  ): ZPPickerView = ZPPickerView(datePicker, timePicker, dateTimePicker, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPPickerView> = object : ProtoAdapter<ZPPickerView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPPickerView::class, 
      "type.googleapis.com/ZPPickerView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // For a null member encodedSizeWithTag returns 0, so only the set picker and the unknown
      // bytes count; the total must match what encode writes.
      override fun encodedSize(`value`: ZPPickerView): Int {
        var size = value.unknownFields.size
        size += ZPDatePicker.ADAPTER.encodedSizeWithTag(1, value.datePicker)
        size += ZPTimePicker.ADAPTER.encodedSizeWithTag(2, value.timePicker)
        size += ZPDateTimePicker.ADAPTER.encodedSizeWithTag(3, value.dateTimePicker)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPPickerView) {
        ZPDatePicker.ADAPTER.encodeWithTag(writer, 1, value.datePicker)
        ZPTimePicker.ADAPTER.encodeWithTag(writer, 2, value.timePicker)
        ZPDateTimePicker.ADAPTER.encodeWithTag(writer, 3, value.dateTimePicker)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer runs back to front, so tag 3 is written before tag 1 here and ends up
      // after it, giving ascending order in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPPickerView) {
        writer.writeBytes(value.unknownFields)
        ZPDateTimePicker.ADAPTER.encodeWithTag(writer, 3, value.dateTimePicker)
        ZPTimePicker.ADAPTER.encodeWithTag(writer, 2, value.timePicker)
        ZPDatePicker.ADAPTER.encodeWithTag(writer, 1, value.datePicker)
      }

      override fun decode(reader: ProtoReader): ZPPickerView {
        var datePicker: ZPDatePicker? = null
        var timePicker: ZPTimePicker? = null
        var dateTimePicker: ZPDateTimePicker? = null
        // Every picker tag goes to its own local, so a second occurrence of the same tag replaces
        // the first.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> datePicker = ZPDatePicker.ADAPTER.decode(reader)
            2 -> timePicker = ZPTimePicker.ADAPTER.decode(reader)
            3 -> dateTimePicker = ZPDateTimePicker.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPPickerView(
          datePicker = datePicker,
          timePicker = timePicker,
          dateTimePicker = dateTimePicker,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever picker is set and drops unknown bytes. At most one member is non-null,
      // so the copy still passes the init check.
      override fun redact(`value`: ZPPickerView): ZPPickerView = value.copy(
        datePicker = value.datePicker?.let(ZPDatePicker.ADAPTER::redact),
        timePicker = value.timePicker?.let(ZPTimePicker.ADAPTER::redact),
        dateTimePicker = value.dateTimePicker?.let(ZPDateTimePicker.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
