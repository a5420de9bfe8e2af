/*
 * Holds the settings of a scroll view: a direction enum and an optional nested ZPScrollProperty,
 * with protobuf conversion in ADAPTER. Unlike the message field, direction is never null. Its
 * default, horizontal, is treated as the identity value, so it is neither sized nor written when
 * it holds horizontal, and it is restored when tag 1 is absent. Decoding keeps an unrecognised
 * direction number as an unknown field instead of failing, so that number is written back on the
 * next encode.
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
 * A direction of horizontal and a null scrollProperty both mean the tag is absent from the encoded
 * bytes.
 */
public class ZPScrollViewProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDirection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val direction: ZPDirection = ZPDirection.horizontal,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val scrollProperty: ZPScrollProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScrollViewProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPScrollViewProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (direction != other.direction) return false
    if (scrollProperty != other.scrollProperty) return false
    return true
  }

  override fun hashCode(): Int {
    // direction always contributes its hash, while scrollProperty adds 0 when null. The result is
    // cached in super.hashCode, where 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + direction.hashCode()
      result = result * 37 + (scrollProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // direction is printed even at its default, so the output always has at least one entry.
    result += """direction=$direction"""
    if (scrollProperty != null) result += """scrollProperty=$scrollProperty"""
    return result.joinToString(prefix = "ZPScrollViewProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, so copy(scrollProperty = null) keeps the direction
   * and unknown bytes.
   */
  public fun copy(
    direction: ZPDirection = this.direction,
    scrollProperty: ZPScrollProperty? = this.scrollProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPScrollViewProperty = ZPScrollViewProperty(direction, scrollProperty, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPScrollViewProperty> =
        object : ProtoAdapter<ZPScrollViewProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPScrollViewProperty::class, 
      "type.googleapis.com/ZPScrollViewProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPScrollViewProperty): Int {
        var size = value.unknownFields.size
        // The comparison with horizontal must match the skip in both encode overloads. If either
        // overload wrote the default, the size would no longer agree with the bytes written.
        if (value.direction != ZPDirection.horizontal) {
          size += ZPDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
        }
        if (value.scrollProperty != null) {
          size += ZPScrollProperty.ADAPTER.encodedSizeWithTag(2, value.scrollProperty)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPScrollViewProperty) {
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 2, value.scrollProperty)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, with unknown bytes first and direction last, so the finished buffer
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollViewProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.scrollProperty != null) {
          ZPScrollProperty.ADAPTER.encodeWithTag(writer, 2, value.scrollProperty)
        }
        if (value.direction != ZPDirection.horizontal) {
          ZPDirection.ADAPTER.encodeWithTag(writer, 1, value.direction)
        }
      }

      override fun decode(reader: ProtoReader): ZPScrollViewProperty {
        var direction: ZPDirection = ZPDirection.horizontal
        var scrollProperty: ZPScrollProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number read for tag 1 matches no ZPDirection constant, direction keeps its
            // previous value and the raw number is stored as a varint unknown field under tag 1.
            // For example, input carrying a number n with no matching constant decodes to
            // horizontal, with tag 1 = n in unknownFields, and encode then writes tag 1 = n again
            // from unknownFields.
            1 -> try {
              direction = ZPDirection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> scrollProperty = ZPScrollProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPScrollViewProperty(
          direction = direction,
          scrollProperty = scrollProperty,
          unknownFields = unknownFields
        )
      }

      // direction is kept as it is; only scrollProperty is redacted, and the unknown bytes are
      // dropped.
      override fun redact(`value`: ZPScrollViewProperty): ZPScrollViewProperty = value.copy(
        scrollProperty = value.scrollProperty?.let(ZPScrollProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
