/*
 * Describes a circle on a map by a centre coordinate plus radius, fill colour, stroke colour and
 * stroke width, and converts it to and from protobuf bytes. The centre uses the ZPCoordinate
 * adapter, and the other four fields share the ZPInputParam adapter. Every field is optional and
 * independent. The companion ADAPTER sizes, encodes forward and in reverse, decodes and redacts,
 * always walking tags 1 to 5 in the same order. Null fields are skipped and unknown fields are
 * carried through. equals, hashCode and copy use the same five fields plus the retained unknown
 * bytes.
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
 * No field is required. The constructor accepts any of them as null, and null fields are left out
 * of the encoding because of their OMIT_IDENTITY label.
 */
public class ZPMapCirclePattern(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCoordinate#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val center: ZPCoordinate? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val radius: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val fillColor: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val strokeColor: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val strokeWidth: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapCirclePattern, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers. Changed instances come from
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapCirclePattern) return false
    // Equality includes the retained unknown bytes as well as all five fields.
    if (unknownFields != other.unknownFields) return false
    if (center != other.center) return false
    if (radius != other.radius) return false
    if (fillColor != other.fillColor) return false
    if (strokeColor != other.strokeColor) return false
    if (strokeWidth != other.strokeWidth) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode holds the cached value, with 0 meaning not yet computed. Example: with
    // unknown hash U and only center set with hash C, the steps give 37U + C, and three further
    // multiplications by 37 for the null fields then give 69343957U + 1874161C. Int overflow
    // wraps.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (center?.hashCode() ?: 0)
      result = result * 37 + (radius?.hashCode() ?: 0)
      result = result * 37 + (fillColor?.hashCode() ?: 0)
      result = result * 37 + (strokeColor?.hashCode() ?: 0)
      result = result * 37 + (strokeWidth?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields appear, in tag order. unknownFields is never shown.
    val result = mutableListOf<String>()
    if (center != null) result += """center=$center"""
    if (radius != null) result += """radius=$radius"""
    if (fillColor != null) result += """fillColor=$fillColor"""
    if (strokeColor != null) result += """strokeColor=$strokeColor"""
    if (strokeWidth != null) result += """strokeWidth=$strokeWidth"""
    return result.joinToString(prefix = "ZPMapCirclePattern{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep their current values, unknown bytes included. Passing null removes a
   * field from the next encoding.
   */
  public fun copy(
    center: ZPCoordinate? = this.center,
    radius: ZPInputParam? = this.radius,
    fillColor: ZPInputParam? = this.fillColor,
    strokeColor: ZPInputParam? = this.strokeColor,
    strokeWidth: ZPInputParam? = this.strokeWidth,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapCirclePattern = ZPMapCirclePattern(center, radius, fillColor, strokeColor, strokeWidth, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapCirclePattern> =
        object : ProtoAdapter<ZPMapCirclePattern>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapCirclePattern::class, 
      "type.googleapis.com/ZPMapCirclePattern", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // center is sized with ZPCoordinate and the rest with ZPInputParam, so keep each field
      // paired with its own adapter here and in both encode methods. If this sum differs from what
      // encode writes, the length prefix for this message inside a parent is wrong.
      override fun encodedSize(`value`: ZPMapCirclePattern): Int {
        var size = value.unknownFields.size
        if (value.center != null) {
          size += ZPCoordinate.ADAPTER.encodedSizeWithTag(1, value.center)
        }
        if (value.radius != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.radius)
        }
        if (value.fillColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.fillColor)
        }
        if (value.strokeColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.strokeColor)
        }
        if (value.strokeWidth != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.strokeWidth)
        }
        return size
      }

      // Writes tags 1 to 5 in ascending order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPMapCirclePattern) {
        if (value.center != null) {
          ZPCoordinate.ADAPTER.encodeWithTag(writer, 1, value.center)
        }
        if (value.radius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.radius)
        }
        if (value.fillColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fillColor)
        }
        if (value.strokeColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.strokeColor)
        }
        if (value.strokeWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.strokeWidth)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Reverses the forward order, unknown bytes first and then tag 5 down to 1, so the
      // prepending ReverseProtoWriter produces the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPMapCirclePattern) {
        writer.writeBytes(value.unknownFields)
        if (value.strokeWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.strokeWidth)
        }
        if (value.strokeColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.strokeColor)
        }
        if (value.fillColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.fillColor)
        }
        if (value.radius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.radius)
        }
        if (value.center != null) {
          ZPCoordinate.ADAPTER.encodeWithTag(writer, 1, value.center)
        }
      }

      override fun decode(reader: ProtoReader): ZPMapCirclePattern {
        var center: ZPCoordinate? = null
        var radius: ZPInputParam? = null
        var fillColor: ZPInputParam? = null
        var strokeColor: ZPInputParam? = null
        var strokeWidth: ZPInputParam? = null
        // Each recognised tag decodes a nested message with its paired adapter, and a repeated tag
        // replaces the earlier value. Unrecognised tags are stored as unknown bytes, and fields
        // never seen stay null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> center = ZPCoordinate.ADAPTER.decode(reader)
            2 -> radius = ZPInputParam.ADAPTER.decode(reader)
            3 -> fillColor = ZPInputParam.ADAPTER.decode(reader)
            4 -> strokeColor = ZPInputParam.ADAPTER.decode(reader)
            5 -> strokeWidth = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPMapCirclePattern(
          center = center,
          radius = radius,
          fillColor = fillColor,
          strokeColor = strokeColor,
          strokeWidth = strokeWidth,
          unknownFields = unknownFields
        )
      }

      // Redacts each present field with its own adapter and drops unknownFields. The centre goes
      // through ZPCoordinate and the rest through ZPInputParam.
      override fun redact(`value`: ZPMapCirclePattern): ZPMapCirclePattern = value.copy(
        center = value.center?.let(ZPCoordinate.ADAPTER::redact),
        radius = value.radius?.let(ZPInputParam.ADAPTER::redact),
        fillColor = value.fillColor?.let(ZPInputParam.ADAPTER::redact),
        strokeColor = value.strokeColor?.let(ZPInputParam.ADAPTER::redact),
        strokeWidth = value.strokeWidth?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
