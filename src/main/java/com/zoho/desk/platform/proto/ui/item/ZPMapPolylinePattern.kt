/*
 * Holds one polyline pattern as a proto3 message: a list of coordinate points, optional color and
 * width parameters, a stroke cap, and the bytes of any fields this class does not recognise. The
 * companion ADAPTER does all the wire work. encodedSize, the two encode methods and decode handle
 * tags 1 to 4, and redact builds a stripped copy. Instances are immutable, so a changed value
 * comes from copy, which runs the constructor again. The Message base class caches the result of
 * hashCode, which is only valid because every field is a val.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import okio.ByteString

/**
 * The tag numbers in the WireField annotations fix where each field sits on the wire. Changing a
 * tag would make bytes written earlier decode into the wrong field or into unknownFields.
 */
public class ZPMapPolylinePattern(
  points: List<ZPCoordinate> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val width: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStrokeCap#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val strokeCap: ZPStrokeCap = ZPStrokeCap.butt,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapPolylinePattern, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCoordinate#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wire's immutableCopyOf stores an immutable copy of the caller's list, so later changes to that
   * list do not reach the message.
   */
  public val points: List<ZPCoordinate> = immutableCopyOf("points", points)

  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy to get a changed instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapPolylinePattern) return false
    // Unrecognised bytes count toward equality. Two messages with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (points != other.points) return false
    if (color != other.color) return false
    if (width != other.width) return false
    if (strokeCap != other.strokeCap) return false
    return true
  }

  override fun hashCode(): Int {
    // Message keeps the cached hash in super.hashCode, and zero means it has not been computed
    // yet. A hash that really comes out as zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each line multiplies the running result by 37 and then adds the next field's hash; null
      // fields add 0.
      result = result * 37 + points.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (width?.hashCode() ?: 0)
      result = result * 37 + strokeCap.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (points.isNotEmpty()) result += """points=$points"""
    if (color != null) result += """color=$color"""
    if (width != null) result += """width=$width"""
    // strokeCap is listed even at its default, unlike the fields above it, which are printed only
    // when they are non-empty or non-null.
    result += """strokeCap=$strokeCap"""
    return result.joinToString(prefix = "ZPMapPolylinePattern{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. Passing unknownFields = ByteString.EMPTY
   * drops the unrecognised bytes.
   */
  public fun copy(
    points: List<ZPCoordinate> = this.points,
    color: ZPInputParam? = this.color,
    width: ZPInputParam? = this.width,
    strokeCap: ZPStrokeCap = this.strokeCap,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapPolylinePattern = ZPMapPolylinePattern(points, color, width, strokeCap, unknownFields)

  public companion object {
    // @JvmField makes ADAPTER a static field for Java callers. The constructor arguments set
    // length-delimited encoding, the type URL, proto3 syntax, no identity value and the schema
    // file name.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapPolylinePattern> =
        object : ProtoAdapter<ZPMapPolylinePattern>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapPolylinePattern::class, 
      "type.googleapis.com/ZPMapPolylinePattern", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPMapPolylinePattern): Int {
        var size = value.unknownFields.size
        // An empty list adds nothing. Otherwise each point adds its own tag, its length prefix and
        // its size.
        size += ZPCoordinate.ADAPTER.asRepeated().encodedSizeWithTag(1, value.points)
        // A field is counted here only when encode also writes it. The total must match encode's
        // output exactly, because an enclosing message writes this total as the length prefix.
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.color)
        }
        if (value.width != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.width)
        }
        // butt is the proto3 default and is left off the wire. decode restores butt when tag 4 is
        // absent, so the value round-trips in zero bytes.
        if (value.strokeCap != ZPStrokeCap.butt) {
          size += ZPStrokeCap.ADAPTER.encodedSizeWithTag(4, value.strokeCap)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPMapPolylinePattern) {
        ZPCoordinate.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.points)
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        if (value.width != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.width)
        }
        if (value.strokeCap != ZPStrokeCap.butt) {
          ZPStrokeCap.ADAPTER.encodeWithTag(writer, 4, value.strokeCap)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and then
      // tags 4 down to 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPMapPolylinePattern) {
        writer.writeBytes(value.unknownFields)
        if (value.strokeCap != ZPStrokeCap.butt) {
          ZPStrokeCap.ADAPTER.encodeWithTag(writer, 4, value.strokeCap)
        }
        if (value.width != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.width)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        ZPCoordinate.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.points)
      }

      override fun decode(reader: ProtoReader): ZPMapPolylinePattern {
        // These locals start at the constructor defaults, so any field missing from the input
        // keeps its default.
        val points = mutableListOf<ZPCoordinate>()
        var color: ZPInputParam? = null
        var width: ZPInputParam? = null
        var strokeCap: ZPStrokeCap = ZPStrokeCap.butt
        // forEachTag reads until the end of this message and returns the bytes gathered for
        // unknown tags, including those added at tag 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one point, so points keep their wire order. For tags 2 and
            // 3, a later occurrence replaces an earlier one.
            1 -> points.add(ZPCoordinate.ADAPTER.decode(reader))
            2 -> color = ZPInputParam.ADAPTER.decode(reader)
            3 -> width = ZPInputParam.ADAPTER.decode(reader)
            4 -> try {
              strokeCap = ZPStrokeCap.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPMapPolylinePattern(
          points = points,
          color = color,
          width = width,
          strokeCap = strokeCap,
          unknownFields = unknownFields
        )
      }

      // Each point and each present parameter goes through its own adapter's redact. strokeCap is
      // kept unchanged, and the unknown bytes are dropped.
      override fun redact(`value`: ZPMapPolylinePattern): ZPMapPolylinePattern = value.copy(
        points = value.points.redactElements(ZPCoordinate.ADAPTER),
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        width = value.width?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for this class.
    private const val serialVersionUID: Long = 0L
  }
}
