/*
 * Describes a dotted separator as six optional nested messages: a colour, a dot size and a dot gap
 * as input parameters, then one colour animation and two value animations, one for the dot size
 * and one for the gap. The companion ADAPTER is the only route between these objects and protobuf
 * bytes; it sizes, writes, reads and redacts instances. equals, hashCode and copy work over the
 * same fields together with the preserved unknown bytes.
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
 * Tags 5 and 6 have the same type, ValueAnimation, so the tag number alone decides whether an
 * animation applies to the dot size or to the gap; swapping them would silently swap the two
 * animations. Null fields are omitted on the wire.
 */
public class ZPDotSeparator(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val dotSize: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val dotGap: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ColorAnimation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val colorAnimation: ColorAnimation? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ValueAnimation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val dotSizeAnimation: ValueAnimation? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ValueAnimation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val dotGapAnimation: ValueAnimation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDotSeparator, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; change a separator through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * A separator equals another only when all six fields and the unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDotSeparator) return false
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    if (dotSize != other.dotSize) return false
    if (dotGap != other.dotGap) return false
    if (colorAnimation != other.colorAnimation) return false
    if (dotSizeAnimation != other.dotSizeAnimation) return false
    if (dotGapAnimation != other.dotGapAnimation) return false
    return true
  }

  /**
   * The result is cached in the base Message, where a stored 0 counts as not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash h and only color set, the six steps give h·37^6 +
      // color.hashCode()·37^5. The multiplier makes field order matter, so identical values placed
      // in different fields hash differently.
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (dotSize?.hashCode() ?: 0)
      result = result * 37 + (dotGap?.hashCode() ?: 0)
      result = result * 37 + (colorAnimation?.hashCode() ?: 0)
      result = result * 37 + (dotSizeAnimation?.hashCode() ?: 0)
      result = result * 37 + (dotGapAnimation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear; each is printed through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (color != null) result += """color=$color"""
    if (dotSize != null) result += """dotSize=$dotSize"""
    if (dotGap != null) result += """dotGap=$dotGap"""
    if (colorAnimation != null) result += """colorAnimation=$colorAnimation"""
    if (dotSizeAnimation != null) result += """dotSizeAnimation=$dotSizeAnimation"""
    if (dotGapAnimation != null) result += """dotGapAnimation=$dotGapAnimation"""
    return result.joinToString(prefix = "ZPDotSeparator{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters left out keep the current values, including unknown bytes, so copy(color = x)
   * changes the colour alone.
   */
  public fun copy(
    color: ZPInputParam? = this.color,
    dotSize: ZPInputParam? = this.dotSize,
    dotGap: ZPInputParam? = this.dotGap,
    colorAnimation: ColorAnimation? = this.colorAnimation,
    dotSizeAnimation: ValueAnimation? = this.dotSizeAnimation,
    dotGapAnimation: ValueAnimation? = this.dotGapAnimation,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDotSeparator = ZPDotSeparator(color, dotSize, dotGap, colorAnimation, dotSizeAnimation, dotGapAnimation, unknownFields)

  public companion object {
    // The shared adapter encodes a separator as a length-delimited proto3 message. It has no
    // identity value, so an unset separator is represented by null.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDotSeparator> = object : ProtoAdapter<ZPDotSeparator>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDotSeparator::class, 
      "type.googleapis.com/ZPDotSeparator", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The running total starts at the unknown-byte length and adds each present field's tagged
      // size. It must stay in step with both encode methods, or nested length prefixes will be
      // wrong.
      override fun encodedSize(`value`: ZPDotSeparator): Int {
        var size = value.unknownFields.size
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
        }
        if (value.dotSize != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.dotSize)
        }
        if (value.dotGap != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.dotGap)
        }
        if (value.colorAnimation != null) {
          size += ColorAnimation.ADAPTER.encodedSizeWithTag(4, value.colorAnimation)
        }
        if (value.dotSizeAnimation != null) {
          size += ValueAnimation.ADAPTER.encodedSizeWithTag(5, value.dotSizeAnimation)
        }
        if (value.dotGapAnimation != null) {
          size += ValueAnimation.ADAPTER.encodedSizeWithTag(6, value.dotGapAnimation)
        }
        return size
      }

      // Fields go out by ascending tag, with the unknown bytes appended after them.
      override fun encode(writer: ProtoWriter, `value`: ZPDotSeparator) {
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
        if (value.dotSize != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dotSize)
        }
        if (value.dotGap != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.dotGap)
        }
        if (value.colorAnimation != null) {
          ColorAnimation.ADAPTER.encodeWithTag(writer, 4, value.colorAnimation)
        }
        if (value.dotSizeAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 5, value.dotSizeAnimation)
        }
        if (value.dotGapAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 6, value.dotGapAnimation)
        }
        writer.writeBytes(value.unknownFields)
      }

      // This writer works from the end of the buffer toward the start, so tags are written 6 down
      // to 1 after the unknown bytes. That yields the same final layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDotSeparator) {
        writer.writeBytes(value.unknownFields)
        if (value.dotGapAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 6, value.dotGapAnimation)
        }
        if (value.dotSizeAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 5, value.dotSizeAnimation)
        }
        if (value.colorAnimation != null) {
          ColorAnimation.ADAPTER.encodeWithTag(writer, 4, value.colorAnimation)
        }
        if (value.dotGap != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.dotGap)
        }
        if (value.dotSize != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dotSize)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
      }

      // Any tag missing from the input leaves its field null, and a repeated tag overwrites the
      // earlier value. forEachTag collects unrecognised tags and returns them as the unknown
      // bytes.
      override fun decode(reader: ProtoReader): ZPDotSeparator {
        var color: ZPInputParam? = null
        var dotSize: ZPInputParam? = null
        var dotGap: ZPInputParam? = null
        var colorAnimation: ColorAnimation? = null
        var dotSizeAnimation: ValueAnimation? = null
        var dotGapAnimation: ValueAnimation? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> color = ZPInputParam.ADAPTER.decode(reader)
            2 -> dotSize = ZPInputParam.ADAPTER.decode(reader)
            3 -> dotGap = ZPInputParam.ADAPTER.decode(reader)
            4 -> colorAnimation = ColorAnimation.ADAPTER.decode(reader)
            5 -> dotSizeAnimation = ValueAnimation.ADAPTER.decode(reader)
            // Tags 5 and 6 both use the ValueAnimation adapter; only the branch taken decides
            // which field receives the result.
            6 -> dotGapAnimation = ValueAnimation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDotSeparator(
          color = color,
          dotSize = dotSize,
          dotGap = dotGap,
          colorAnimation = colorAnimation,
          dotSizeAnimation = dotSizeAnimation,
          dotGapAnimation = dotGapAnimation,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each present field through its own adapter and clears unknownFields, since
      // their contents cannot be inspected.
      override fun redact(`value`: ZPDotSeparator): ZPDotSeparator = value.copy(
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        dotSize = value.dotSize?.let(ZPInputParam.ADAPTER::redact),
        dotGap = value.dotGap?.let(ZPInputParam.ADAPTER::redact),
        colorAnimation = value.colorAnimation?.let(ColorAnimation.ADAPTER::redact),
        dotSizeAnimation = value.dotSizeAnimation?.let(ValueAnimation.ADAPTER::redact),
        dotGapAnimation = value.dotGapAnimation?.let(ValueAnimation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
