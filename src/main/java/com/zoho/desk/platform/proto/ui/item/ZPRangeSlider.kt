/*
 * Describes a range slider item as a Wire proto3 message from UIItem.proto, holding eight optional
 * sub-messages: the lower and upper values, the min and max bounds, a label for each thumb, the
 * actions and the slider property. Each one is null when absent. Instances are immutable: copy
 * builds a changed instance, and equals, hashCode and toString all walk the same eight fields. The
 * companion ADAPTER is handed to the Message base class and does all the wire work. Its
 * encodedSize and both encode paths emit only non-null fields by tag, decode rebuilds an instance
 * while keeping unrecognised tags, and redact rebuilds it with unknown fields cleared.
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
 * The tag numbers in the WireField annotations are what appear in encoded bytes, so renaming a
 * property keeps compatibility but changing a tag or adapter does not. The property_ field is
 * known as "property" in the schema through declaredName. The unknownFields bytes hold tags this
 * class does not recognise and travel with the instance through copy and re-encoding.
 */
public class ZPRangeSlider(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val lowerValue: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val upperValue: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val minValue: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val maxValue: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSliderLabel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val lowerValueSliderLabel: ZPSliderLabel? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSliderLabel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val upperValueSliderLabel: ZPSliderLabel? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPRangeSliderAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val action: ZPRangeSliderAction? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSliderProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 7,
  )
  public val property_: ZPSliderProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPRangeSlider, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers entirely; a Java caller reaching it gets an AssertionError, since
  // instances are built only through the constructor or copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The preserved unknownFields bytes are compared first, so two sliders with equal known fields
  // but different unrecognised bytes are not equal. Each field is compared with its own equals, so
  // nested messages are compared by value.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPRangeSlider) return false
    if (unknownFields != other.unknownFields) return false
    if (lowerValue != other.lowerValue) return false
    if (upperValue != other.upperValue) return false
    if (minValue != other.minValue) return false
    if (maxValue != other.maxValue) return false
    if (lowerValueSliderLabel != other.lowerValueSliderLabel) return false
    if (upperValueSliderLabel != other.upperValueSliderLabel) return false
    if (action != other.action) return false
    if (property_ != other.property_) return false
    return true
  }

  // The hash is cached in the base class field, with 0 meaning not yet computed, so a hash that
  // happens to be 0 is recomputed on every call. Each step multiplies by 37 and adds the field's
  // hash, or 0 when null, with Int overflow wrapping. For example, with unknownFields hash u and
  // only lowerValue set with hash x, the result is (u*37 + x)*37^7.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (lowerValue?.hashCode() ?: 0)
      result = result * 37 + (upperValue?.hashCode() ?: 0)
      result = result * 37 + (minValue?.hashCode() ?: 0)
      result = result * 37 + (maxValue?.hashCode() ?: 0)
      result = result * 37 + (lowerValueSliderLabel?.hashCode() ?: 0)
      result = result * 37 + (upperValueSliderLabel?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields and never prints unknownFields. With only minValue set the output
  // is "ZPRangeSlider{minValue=...}", and with nothing set it is "ZPRangeSlider{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (lowerValue != null) result += """lowerValue=$lowerValue"""
    if (upperValue != null) result += """upperValue=$upperValue"""
    if (minValue != null) result += """minValue=$minValue"""
    if (maxValue != null) result += """maxValue=$maxValue"""
    if (lowerValueSliderLabel != null) result += """lowerValueSliderLabel=$lowerValueSliderLabel"""
    if (upperValueSliderLabel != null) result += """upperValueSliderLabel=$upperValueSliderLabel"""
    if (action != null) result += """action=$action"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPRangeSlider{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(action = a) changes one field and keeps
  // the other seven and the unknown bytes.
  public fun copy(
    lowerValue: ZPInputParam? = this.lowerValue,
    upperValue: ZPInputParam? = this.upperValue,
    minValue: ZPInputParam? = this.minValue,
    maxValue: ZPInputParam? = this.maxValue,
    lowerValueSliderLabel: ZPSliderLabel? = this.lowerValueSliderLabel,
    upperValueSliderLabel: ZPSliderLabel? = this.upperValueSliderLabel,
    action: ZPRangeSliderAction? = this.action,
    property_: ZPSliderProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPRangeSlider = ZPRangeSlider(lowerValue, upperValue, minValue, maxValue, lowerValueSliderLabel, upperValueSliderLabel, action, property_, unknownFields)

  public companion object {
    // The constructor arguments give the length-delimited wire type used when this message is
    // nested, the type URL, proto3 syntax, no identity value and the source file name. JvmField
    // exposes ADAPTER as a plain static field for Java callers.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPRangeSlider> = object : ProtoAdapter<ZPRangeSlider>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPRangeSlider::class, 
      "type.googleapis.com/ZPRangeSlider", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Starts from the raw unknown bytes and adds each non-null child's size, including its key
      // and length prefix. Tags 1 to 8 each fit in a one-byte key, so a child whose own encoding
      // is 0 bytes still adds 2 bytes. The total must match what encode writes, because a parent
      // nesting this message uses it as the length prefix.
      override fun encodedSize(`value`: ZPRangeSlider): Int {
        var size = value.unknownFields.size
        if (value.lowerValue != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.lowerValue)
        }
        if (value.upperValue != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.upperValue)
        }
        if (value.minValue != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.minValue)
        }
        if (value.maxValue != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.maxValue)
        }
        if (value.lowerValueSliderLabel != null) {
          size += ZPSliderLabel.ADAPTER.encodedSizeWithTag(5, value.lowerValueSliderLabel)
        }
        if (value.upperValueSliderLabel != null) {
          size += ZPSliderLabel.ADAPTER.encodedSizeWithTag(6, value.upperValueSliderLabel)
        }
        if (value.action != null) {
          size += ZPRangeSliderAction.ADAPTER.encodedSizeWithTag(7, value.action)
        }
        if (value.property_ != null) {
          size += ZPSliderProperty.ADAPTER.encodedSizeWithTag(8, value.property_)
        }
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last, so unrecognised
      // data read by decode is written back out.
      override fun encode(writer: ProtoWriter, `value`: ZPRangeSlider) {
        if (value.lowerValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.lowerValue)
        }
        if (value.upperValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.upperValue)
        }
        if (value.minValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.minValue)
        }
        if (value.maxValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.maxValue)
        }
        if (value.lowerValueSliderLabel != null) {
          ZPSliderLabel.ADAPTER.encodeWithTag(writer, 5, value.lowerValueSliderLabel)
        }
        if (value.upperValueSliderLabel != null) {
          ZPSliderLabel.ADAPTER.encodeWithTag(writer, 6, value.upperValueSliderLabel)
        }
        if (value.action != null) {
          ZPRangeSliderAction.ADAPTER.encodeWithTag(writer, 7, value.action)
        }
        if (value.property_ != null) {
          ZPSliderProperty.ADAPTER.encodeWithTag(writer, 8, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end. Writing unknown bytes first and then
      // tags 8 down to 1 therefore produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPRangeSlider) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          ZPSliderProperty.ADAPTER.encodeWithTag(writer, 8, value.property_)
        }
        if (value.action != null) {
          ZPRangeSliderAction.ADAPTER.encodeWithTag(writer, 7, value.action)
        }
        if (value.upperValueSliderLabel != null) {
          ZPSliderLabel.ADAPTER.encodeWithTag(writer, 6, value.upperValueSliderLabel)
        }
        if (value.lowerValueSliderLabel != null) {
          ZPSliderLabel.ADAPTER.encodeWithTag(writer, 5, value.lowerValueSliderLabel)
        }
        if (value.maxValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.maxValue)
        }
        if (value.minValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.minValue)
        }
        if (value.upperValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.upperValue)
        }
        if (value.lowerValue != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.lowerValue)
        }
      }

      // Every field starts as null, so any tag missing from the input stays absent in the result.
      override fun decode(reader: ProtoReader): ZPRangeSlider {
        var lowerValue: ZPInputParam? = null
        var upperValue: ZPInputParam? = null
        var minValue: ZPInputParam? = null
        var maxValue: ZPInputParam? = null
        var lowerValueSliderLabel: ZPSliderLabel? = null
        var upperValueSliderLabel: ZPSliderLabel? = null
        var action: ZPRangeSliderAction? = null
        var property_: ZPSliderProperty? = null
        // Tags 1 to 8 decode into their locals, and a tag seen twice replaces the earlier value.
        // Any other tag goes through readUnknownField, and forEachTag returns those bytes as the
        // new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> lowerValue = ZPInputParam.ADAPTER.decode(reader)
            2 -> upperValue = ZPInputParam.ADAPTER.decode(reader)
            3 -> minValue = ZPInputParam.ADAPTER.decode(reader)
            4 -> maxValue = ZPInputParam.ADAPTER.decode(reader)
            5 -> lowerValueSliderLabel = ZPSliderLabel.ADAPTER.decode(reader)
            6 -> upperValueSliderLabel = ZPSliderLabel.ADAPTER.decode(reader)
            7 -> action = ZPRangeSliderAction.ADAPTER.decode(reader)
            8 -> property_ = ZPSliderProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPRangeSlider(
          lowerValue = lowerValue,
          upperValue = upperValue,
          minValue = minValue,
          maxValue = maxValue,
          lowerValueSliderLabel = lowerValueSliderLabel,
          upperValueSliderLabel = upperValueSliderLabel,
          action = action,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      // Each present child is replaced by its own adapter's redacted form, and the unknown bytes
      // are dropped because their content cannot be inspected.
      override fun redact(`value`: ZPRangeSlider): ZPRangeSlider = value.copy(
        lowerValue = value.lowerValue?.let(ZPInputParam.ADAPTER::redact),
        upperValue = value.upperValue?.let(ZPInputParam.ADAPTER::redact),
        minValue = value.minValue?.let(ZPInputParam.ADAPTER::redact),
        maxValue = value.maxValue?.let(ZPInputParam.ADAPTER::redact),
        lowerValueSliderLabel = value.lowerValueSliderLabel?.let(ZPSliderLabel.ADAPTER::redact),
        upperValueSliderLabel = value.upperValueSliderLabel?.let(ZPSliderLabel.ADAPTER::redact),
        action = value.action?.let(ZPRangeSliderAction.ADAPTER::redact),
        property_ = value.property_?.let(ZPSliderProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version id of the class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
