/*
 * Holds five optional ZPInputParam values, tags 1 to 5, as an immutable proto3 message and
 * serializes it through the companion ADAPTER. Every field shares one type and one adapter, so
 * only the tag numbers tell the fields apart on the wire. Swapping two tags in encode or decode
 * would silently swap values such as trackColor and thumbColor instead of failing. encodedSize,
 * the two encode methods and decode must agree on those tags, and equals, hashCode, toString, copy
 * and redact walk the same five fields.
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
 * Every field defaults to null and a null field is never encoded, so a default instance encodes to
 * zero bytes beyond any unknownFields.
 */
public class ZPSliderProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val trackColor: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val thumbColor: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val thumbRadius: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val stepCounter: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val color: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSliderProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the HIDDEN level keeps it out of sight in Kotlin.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPSliderProperty) return false
    // Checked first, so differing preserved bytes make two instances unequal even when all five
    // fields match.
    if (unknownFields != other.unknownFields) return false
    if (trackColor != other.trackColor) return false
    if (thumbColor != other.thumbColor) return false
    if (thumbRadius != other.thumbRadius) return false
    if (stepCounter != other.stepCounter) return false
    if (color != other.color) return false
    return true
  }

  override fun hashCode(): Int {
    // A 0 in the base field means no hash is cached yet; the computed value is stored there for
    // later calls.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash folds as ((u*37 + h1)*37 + h2) and so on, with nulls counting as 0. For example,
      // with all five fields null the result is the unknownFields hash times 37 to the fifth
      // power, wrapped to Int.
      result = result * 37 + (trackColor?.hashCode() ?: 0)
      result = result * 37 + (thumbColor?.hashCode() ?: 0)
      result = result * 37 + (thumbRadius?.hashCode() ?: 0)
      result = result * 37 + (stepCounter?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear in the output.
    if (trackColor != null) result += """trackColor=$trackColor"""
    if (thumbColor != null) result += """thumbColor=$thumbColor"""
    if (thumbRadius != null) result += """thumbRadius=$thumbRadius"""
    if (stepCounter != null) result += """stepCounter=$stepCounter"""
    if (color != null) result += """color=$color"""
    return result.joinToString(prefix = "ZPSliderProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance; any argument not given keeps this instance's value.
   */
  public fun copy(
    trackColor: ZPInputParam? = this.trackColor,
    thumbColor: ZPInputParam? = this.thumbColor,
    thumbRadius: ZPInputParam? = this.thumbRadius,
    stepCounter: ZPInputParam? = this.stepCounter,
    color: ZPInputParam? = this.color,
    unknownFields: ByteString = this.unknownFields,
  ): ZPSliderProperty = ZPSliderProperty(trackColor, thumbColor, thumbRadius, stepCounter, color, unknownFields)

  public companion object {
    // Made static for Java by JvmField; this object is the adapter handed to the Message base
    // class in the constructor call above.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPSliderProperty> = object : ProtoAdapter<ZPSliderProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPSliderProperty::class, 
      "type.googleapis.com/ZPSliderProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must match encode exactly. Example: if only stepCounter is set and its own encoding is 3
      // bytes, the total is the key for tag 4 (1 byte) plus the length 3 (1 byte) plus 3, giving 5
      // bytes.
      override fun encodedSize(`value`: ZPSliderProperty): Int {
        var size = value.unknownFields.size
        if (value.trackColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.trackColor)
        }
        if (value.thumbColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.thumbColor)
        }
        if (value.thumbRadius != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.thumbRadius)
        }
        if (value.stepCounter != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.stepCounter)
        }
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.color)
        }
        return size
      }

      // Writes in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ZPSliderProperty) {
        if (value.trackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.trackColor)
        }
        if (value.thumbColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.thumbColor)
        }
        if (value.thumbRadius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.thumbRadius)
        }
        if (value.stepCounter != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.stepCounter)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.color)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for a writer that fills from the end: unknown bytes first,
      // then tag 5 down to tag 1, giving the same final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPSliderProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.color)
        }
        if (value.stepCounter != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.stepCounter)
        }
        if (value.thumbRadius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.thumbRadius)
        }
        if (value.thumbColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.thumbColor)
        }
        if (value.trackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.trackColor)
        }
      }

      // Locals start at null, so any tag absent from the input leaves that field unset.
      override fun decode(reader: ProtoReader): ZPSliderProperty {
        var trackColor: ZPInputParam? = null
        var thumbColor: ZPInputParam? = null
        var thumbRadius: ZPInputParam? = null
        var stepCounter: ZPInputParam? = null
        var color: ZPInputParam? = null
        // A repeated tag replaces the earlier value; tags above 5 go to readUnknownField and end
        // up in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> trackColor = ZPInputParam.ADAPTER.decode(reader)
            2 -> thumbColor = ZPInputParam.ADAPTER.decode(reader)
            3 -> thumbRadius = ZPInputParam.ADAPTER.decode(reader)
            4 -> stepCounter = ZPInputParam.ADAPTER.decode(reader)
            5 -> color = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPSliderProperty(
          trackColor = trackColor,
          thumbColor = thumbColor,
          thumbRadius = thumbRadius,
          stepCounter = stepCounter,
          color = color,
          unknownFields = unknownFields
        )
      }

      // Each present field is redacted by ZPInputParam's adapter, a null field stays null, and
      // unknownFields become empty.
      override fun redact(`value`: ZPSliderProperty): ZPSliderProperty = value.copy(
        trackColor = value.trackColor?.let(ZPInputParam.ADAPTER::redact),
        thumbColor = value.thumbColor?.let(ZPInputParam.ADAPTER::redact),
        thumbRadius = value.thumbRadius?.let(ZPInputParam.ADAPTER::redact),
        stepCounter = value.stepCounter?.let(ZPInputParam.ADAPTER::redact),
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization id for this Serializable message class.
    private const val serialVersionUID: Long = 0L
  }
}
