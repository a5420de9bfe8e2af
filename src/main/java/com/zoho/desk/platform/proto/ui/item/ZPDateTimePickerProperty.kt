/*
 * Groups six optional settings for a date-time picker, each a ZPInputParam: minimumDate,
 * maximumDate, isCompactView, locale, timeZone and color at tags 1 to 6, plus the bytes of any
 * other tag. ZPDatePicker and ZPDateTimePicker both hold one at their tag 2 and hand it to this
 * ADAPTER, so it is decoded and encoded nested inside those messages. Every field goes through the
 * same ZPInputParam adapter, so the six branches in each method differ only in tag and field.
 * Instances are read-only: copy makes changed versions, and hashCode caches its value in the base
 * Message.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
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

/**
 * All six fields share one adapter, so only the tag number tells them apart on the wire; swapping
 * two tags would swap their values in stored bytes. A null field was absent and is left out on
 * encode.
 */
public class ZPDateTimePickerProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val minimumDate: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val maximumDate: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val isCompactView: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val locale: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val timeZone: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val color: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDateTimePickerProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDateTimePickerProperty) return false
    // Equality needs matching unknown bytes as well as all six fields.
    if (unknownFields != other.unknownFields) return false
    if (minimumDate != other.minimumDate) return false
    if (maximumDate != other.maximumDate) return false
    if (isCompactView != other.isCompactView) return false
    if (locale != other.locale) return false
    if (timeZone != other.timeZone) return false
    if (color != other.color) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means not yet computed. With every field null, the unknownFields hash is multiplied by
    // 37 six times, by 2565726409 in all. That exceeds Int range, so the product wraps as Int
    // arithmetic does, and the result is still stable for equal values.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (minimumDate?.hashCode() ?: 0)
      result = result * 37 + (maximumDate?.hashCode() ?: 0)
      result = result * 37 + (isCompactView?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (timeZone?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Lists set fields in tag order and omits null ones and unknown bytes, so an instance with
    // only color prints ZPDateTimePickerProperty{color=...}.
    if (minimumDate != null) result += """minimumDate=$minimumDate"""
    if (maximumDate != null) result += """maximumDate=$maximumDate"""
    if (isCompactView != null) result += """isCompactView=$isCompactView"""
    if (locale != null) result += """locale=$locale"""
    if (timeZone != null) result += """timeZone=$timeZone"""
    if (color != null) result += """color=$color"""
    return result.joinToString(prefix = "ZPDateTimePickerProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Any field left out keeps its current value, unknown bytes included; pass null to clear one.
   */
  public fun copy(
    minimumDate: ZPInputParam? = this.minimumDate,
    maximumDate: ZPInputParam? = this.maximumDate,
    isCompactView: ZPInputParam? = this.isCompactView,
    locale: ZPInputParam? = this.locale,
    timeZone: ZPInputParam? = this.timeZone,
    color: ZPInputParam? = this.color,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDateTimePickerProperty = ZPDateTimePickerProperty(minimumDate, maximumDate, isCompactView, locale, timeZone, color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDateTimePickerProperty> =
        object : ProtoAdapter<ZPDateTimePickerProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDateTimePickerProperty::class, 
      "type.googleapis.com/ZPDateTimePickerProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must equal what encode writes, since a ProtoWriter uses this size as the message's length
      // prefix inside a picker. Tags 1 to 6 each need one key byte, so with no unknown bytes, a
      // minimumDate of 3 body bytes and a color of 4, the size is (1 + 1 + 3) + (1 + 1 + 4) = 11.
      override fun encodedSize(`value`: ZPDateTimePickerProperty): Int {
        var size = value.unknownFields.size
        if (value.minimumDate != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.minimumDate)
        }
        if (value.maximumDate != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.maximumDate)
        }
        if (value.isCompactView != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.isCompactView)
        }
        if (value.locale != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.locale)
        }
        if (value.timeZone != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.timeZone)
        }
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.color)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPDateTimePickerProperty) {
        if (value.minimumDate != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.minimumDate)
        }
        if (value.maximumDate != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.maximumDate)
        }
        if (value.isCompactView != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.isCompactView)
        }
        if (value.locale != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.locale)
        }
        if (value.timeZone != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.timeZone)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.color)
        }
        // Unknown bytes follow the six known fields, which go out in ascending tag order.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so this walks from the unknown bytes down to tag 1 to produce
      // the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDateTimePickerProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.color)
        }
        if (value.timeZone != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.timeZone)
        }
        if (value.locale != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.locale)
        }
        if (value.isCompactView != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.isCompactView)
        }
        if (value.maximumDate != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.maximumDate)
        }
        if (value.minimumDate != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.minimumDate)
        }
      }

      override fun decode(reader: ProtoReader): ZPDateTimePickerProperty {
        var minimumDate: ZPInputParam? = null
        var maximumDate: ZPInputParam? = null
        var isCompactView: ZPInputParam? = null
        var locale: ZPInputParam? = null
        var timeZone: ZPInputParam? = null
        var color: ZPInputParam? = null
        // Each of tags 1 to 6 is decoded with the ZPInputParam adapter. Any other tag, say 7, is
        // kept by readUnknownField and returned by forEachTag as raw bytes. A repeated tag keeps
        // the later value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> minimumDate = ZPInputParam.ADAPTER.decode(reader)
            2 -> maximumDate = ZPInputParam.ADAPTER.decode(reader)
            3 -> isCompactView = ZPInputParam.ADAPTER.decode(reader)
            4 -> locale = ZPInputParam.ADAPTER.decode(reader)
            5 -> timeZone = ZPInputParam.ADAPTER.decode(reader)
            6 -> color = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tag never appeared stay null.
        return ZPDateTimePickerProperty(
          minimumDate = minimumDate,
          maximumDate = maximumDate,
          isCompactView = isCompactView,
          locale = locale,
          timeZone = timeZone,
          color = color,
          unknownFields = unknownFields
        )
      }

      // Each present field is redacted by the ZPInputParam adapter and the unknown bytes are
      // dropped, so a value with only tag 7 set redacts to an instance with every field null.
      override fun redact(`value`: ZPDateTimePickerProperty): ZPDateTimePickerProperty = value.copy(
        minimumDate = value.minimumDate?.let(ZPInputParam.ADAPTER::redact),
        maximumDate = value.maximumDate?.let(ZPInputParam.ADAPTER::redact),
        isCompactView = value.isCompactView?.let(ZPInputParam.ADAPTER::redact),
        locale = value.locale?.let(ZPInputParam.ADAPTER::redact),
        timeZone = value.timeZone?.let(ZPInputParam.ADAPTER::redact),
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization version, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
