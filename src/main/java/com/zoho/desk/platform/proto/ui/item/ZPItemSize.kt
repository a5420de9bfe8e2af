/*
 * Models the sizing settings of a UI item as an immutable protobuf message and converts it to and
 * from bytes. The settings are width and height, weight, padding and margin, minimum and maximum
 * bounds, position, two priorities and a size animation. Every field is an optional nested value,
 * so null means absent, and absent fields are neither written nor printed. The companion ADAPTER
 * does all encoding and decoding, while equals, hashCode, toString, copy and redact walk the same
 * thirteen fields in tag order, so adding a field means touching each of them. Tags the decoder
 * does not recognise are carried in unknownFields and written back out unchanged.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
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
 * Each constructor parameter defaults to null, so a caller builds a partial size by naming only
 * what it needs: ZPItemSize(width = w) leaves the other twelve fields null. The tag number in each
 * WireField annotation is the field's identity on the wire, so it must not change for data already
 * encoded.
 */
public class ZPItemSize(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val width: ZPSize? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val height: ZPSize? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val weight: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val padding: ZPSpacing? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val margin: ZPSpacing? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val minWidth: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val minHeight: ZPInputParam? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val maxWidth: ZPInputParam? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val maxHeight: ZPInputParam? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val position: ZPInputParam? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val huggingPriority: ZPInputParam? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val resistantPriority: ZPInputParam? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zoho.desk.platform.proto.ui.item.ValueAnimation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  public val sizeAnimation: ValueAnimation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPItemSize, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws an AssertionError because this class has no builder; instances come from the
  // constructor, copy or decode, and the HIDDEN deprecation keeps Kotlin callers from seeing this
  // method.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two instances are equal only when all thirteen fields and the retained unknown bytes match, so
  // a decoded message carrying an extra unrecognised tag is not equal to one built locally with
  // the same known fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPItemSize) return false
    if (unknownFields != other.unknownFields) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (weight != other.weight) return false
    if (padding != other.padding) return false
    if (margin != other.margin) return false
    if (minWidth != other.minWidth) return false
    if (minHeight != other.minHeight) return false
    if (maxWidth != other.maxWidth) return false
    if (maxHeight != other.maxHeight) return false
    if (position != other.position) return false
    if (huggingPriority != other.huggingPriority) return false
    if (resistantPriority != other.resistantPriority) return false
    if (sizeAnimation != other.sizeAnimation) return false
    return true
  }

  // Computes the hash once and stores it in the base class's hashCode slot, which stays valid
  // because every field is a val. Each step multiplies by 37 and adds the next field's hash, or 0
  // for a null field, so field order matters: swapping the width and height values changes the
  // result.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero doubles as "not yet computed", so an instance whose hash genuinely works out to 0
    // repeats the whole calculation on every call, still returning the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (width?.hashCode() ?: 0)
      result = result * 37 + (height?.hashCode() ?: 0)
      result = result * 37 + (weight?.hashCode() ?: 0)
      result = result * 37 + (padding?.hashCode() ?: 0)
      result = result * 37 + (margin?.hashCode() ?: 0)
      result = result * 37 + (minWidth?.hashCode() ?: 0)
      result = result * 37 + (minHeight?.hashCode() ?: 0)
      result = result * 37 + (maxWidth?.hashCode() ?: 0)
      result = result * 37 + (maxHeight?.hashCode() ?: 0)
      result = result * 37 + (position?.hashCode() ?: 0)
      result = result * 37 + (huggingPriority?.hashCode() ?: 0)
      result = result * 37 + (resistantPriority?.hashCode() ?: 0)
      result = result * 37 + (sizeAnimation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order; a size with just width and margin prints as
  // ZPItemSize{width=..., margin=...}, and one with nothing set prints ZPItemSize{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (width != null) result += """width=$width"""
    if (height != null) result += """height=$height"""
    if (weight != null) result += """weight=$weight"""
    if (padding != null) result += """padding=$padding"""
    if (margin != null) result += """margin=$margin"""
    if (minWidth != null) result += """minWidth=$minWidth"""
    if (minHeight != null) result += """minHeight=$minHeight"""
    if (maxWidth != null) result += """maxWidth=$maxWidth"""
    if (maxHeight != null) result += """maxHeight=$maxHeight"""
    if (position != null) result += """position=$position"""
    if (huggingPriority != null) result += """huggingPriority=$huggingPriority"""
    if (resistantPriority != null) result += """resistantPriority=$resistantPriority"""
    if (sizeAnimation != null) result += """sizeAnimation=$sizeAnimation"""
    return result.joinToString(prefix = "ZPItemSize{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the named fields replaced and the rest taken from this one.
  // unknownFields carries over by default, so unrecognised bytes from the input survive an edit
  // and a re-encode.
  public fun copy(
    width: ZPSize? = this.width,
    height: ZPSize? = this.height,
    weight: ZPInputParam? = this.weight,
    padding: ZPSpacing? = this.padding,
    margin: ZPSpacing? = this.margin,
    minWidth: ZPInputParam? = this.minWidth,
    minHeight: ZPInputParam? = this.minHeight,
    maxWidth: ZPInputParam? = this.maxWidth,
    maxHeight: ZPInputParam? = this.maxHeight,
    position: ZPInputParam? = this.position,
    huggingPriority: ZPInputParam? = this.huggingPriority,
    resistantPriority: ZPInputParam? = this.resistantPriority,
    sizeAnimation: ValueAnimation? = this.sizeAnimation,
    unknownFields: ByteString = this.unknownFields,
  ): ZPItemSize = ZPItemSize(width, height, weight, padding, margin, minWidth, minHeight, maxWidth, maxHeight, position, huggingPriority, resistantPriority, sizeAnimation, unknownFields)

  public companion object {
    // The one serializer for this type, exposed as a static field for Java. It declares
    // length-delimited framing, the type URL under which the message can be packed, proto3 syntax,
    // a null identity value and the schema file it belongs to.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPItemSize> = object : ProtoAdapter<ZPItemSize>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPItemSize::class, 
      "type.googleapis.com/ZPItemSize", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must return exactly the byte count that encode writes, because the forward writer puts
      // this number in front of the message as its length prefix. Each present field adds its key,
      // a length prefix and its body. All tags here are below 16, so each key takes one byte: a
      // width whose body is 3 bytes adds 1 + 1 + 3 = 5. Unknown bytes are counted as they are.
      override fun encodedSize(`value`: ZPItemSize): Int {
        var size = value.unknownFields.size
        if (value.width != null) {
          size += ZPSize.ADAPTER.encodedSizeWithTag(1, value.width)
        }
        if (value.height != null) {
          size += ZPSize.ADAPTER.encodedSizeWithTag(2, value.height)
        }
        if (value.weight != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.weight)
        }
        if (value.padding != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(4, value.padding)
        }
        if (value.margin != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(5, value.margin)
        }
        if (value.minWidth != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.minWidth)
        }
        if (value.minHeight != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.minHeight)
        }
        if (value.maxWidth != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.maxWidth)
        }
        if (value.maxHeight != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(9, value.maxHeight)
        }
        if (value.position != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(10, value.position)
        }
        if (value.huggingPriority != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(11, value.huggingPriority)
        }
        if (value.resistantPriority != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(12, value.resistantPriority)
        }
        if (value.sizeAnimation != null) {
          size += ValueAnimation.ADAPTER.encodedSizeWithTag(13, value.sizeAnimation)
        }
        return size
      }

      // Writes present fields in ascending tag order and appends the retained unknown bytes last.
      // The null checks here must match those in encodedSize, or the length prefix would disagree
      // with the bytes actually written.
      override fun encode(writer: ProtoWriter, `value`: ZPItemSize) {
        if (value.width != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 1, value.width)
        }
        if (value.height != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 2, value.height)
        }
        if (value.weight != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.weight)
        }
        if (value.padding != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 4, value.padding)
        }
        if (value.margin != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 5, value.margin)
        }
        if (value.minWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.minWidth)
        }
        if (value.minHeight != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.minHeight)
        }
        if (value.maxWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.maxWidth)
        }
        if (value.maxHeight != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.maxHeight)
        }
        if (value.position != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.position)
        }
        if (value.huggingPriority != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.huggingPriority)
        }
        if (value.resistantPriority != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.resistantPriority)
        }
        if (value.sizeAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 13, value.sizeAnimation)
        }
        // Unknown bytes go after all known fields, so re-encoding a decoded message keeps the
        // unrecognised data.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so this writes the unknown
      // bytes first and then the fields from tag 13 down to tag 1. The finished bytes then read
      // tags 1 through 13 followed by the unknown bytes, the same layout the forward encoder
      // produces.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPItemSize) {
        writer.writeBytes(value.unknownFields)
        if (value.sizeAnimation != null) {
          ValueAnimation.ADAPTER.encodeWithTag(writer, 13, value.sizeAnimation)
        }
        if (value.resistantPriority != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.resistantPriority)
        }
        if (value.huggingPriority != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.huggingPriority)
        }
        if (value.position != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.position)
        }
        if (value.maxHeight != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.maxHeight)
        }
        if (value.maxWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.maxWidth)
        }
        if (value.minHeight != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.minHeight)
        }
        if (value.minWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.minWidth)
        }
        if (value.margin != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 5, value.margin)
        }
        if (value.padding != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 4, value.padding)
        }
        if (value.weight != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.weight)
        }
        if (value.height != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 2, value.height)
        }
        if (value.width != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 1, value.width)
        }
      }

      // Every field starts at null and is set when its tag appears, so a field missing from the
      // input stays null. If a tag occurs more than once, the later value replaces the earlier one
      // instead of being merged with it.
      override fun decode(reader: ProtoReader): ZPItemSize {
        var width: ZPSize? = null
        var height: ZPSize? = null
        var weight: ZPInputParam? = null
        var padding: ZPSpacing? = null
        var margin: ZPSpacing? = null
        var minWidth: ZPInputParam? = null
        var minHeight: ZPInputParam? = null
        var maxWidth: ZPInputParam? = null
        var maxHeight: ZPInputParam? = null
        var position: ZPInputParam? = null
        var huggingPriority: ZPInputParam? = null
        var resistantPriority: ZPInputParam? = null
        var sizeAnimation: ValueAnimation? = null
        // forEachTag reads record by record until the end of this message and returns whatever
        // readUnknownField collected. An unrecognised tag, such as 14, is kept verbatim instead of
        // causing an error.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> width = ZPSize.ADAPTER.decode(reader)
            2 -> height = ZPSize.ADAPTER.decode(reader)
            3 -> weight = ZPInputParam.ADAPTER.decode(reader)
            4 -> padding = ZPSpacing.ADAPTER.decode(reader)
            5 -> margin = ZPSpacing.ADAPTER.decode(reader)
            6 -> minWidth = ZPInputParam.ADAPTER.decode(reader)
            7 -> minHeight = ZPInputParam.ADAPTER.decode(reader)
            8 -> maxWidth = ZPInputParam.ADAPTER.decode(reader)
            9 -> maxHeight = ZPInputParam.ADAPTER.decode(reader)
            10 -> position = ZPInputParam.ADAPTER.decode(reader)
            11 -> huggingPriority = ZPInputParam.ADAPTER.decode(reader)
            12 -> resistantPriority = ZPInputParam.ADAPTER.decode(reader)
            13 -> sizeAnimation = ValueAnimation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to its field whatever the constructor's parameter
        // order.
        return ZPItemSize(
          width = width,
          height = height,
          weight = weight,
          padding = padding,
          margin = margin,
          minWidth = minWidth,
          minHeight = minHeight,
          maxWidth = maxWidth,
          maxHeight = maxHeight,
          position = position,
          huggingPriority = huggingPriority,
          resistantPriority = resistantPriority,
          sizeAnimation = sizeAnimation,
          unknownFields = unknownFields
        )
      }

      // Builds a copy in which each present nested value goes through its own adapter's redact.
      // unknownFields is emptied, so no unparsed bytes carry over into the redacted copy.
      override fun redact(`value`: ZPItemSize): ZPItemSize = value.copy(
        width = value.width?.let(ZPSize.ADAPTER::redact),
        height = value.height?.let(ZPSize.ADAPTER::redact),
        weight = value.weight?.let(ZPInputParam.ADAPTER::redact),
        padding = value.padding?.let(ZPSpacing.ADAPTER::redact),
        margin = value.margin?.let(ZPSpacing.ADAPTER::redact),
        minWidth = value.minWidth?.let(ZPInputParam.ADAPTER::redact),
        minHeight = value.minHeight?.let(ZPInputParam.ADAPTER::redact),
        maxWidth = value.maxWidth?.let(ZPInputParam.ADAPTER::redact),
        maxHeight = value.maxHeight?.let(ZPInputParam.ADAPTER::redact),
        position = value.position?.let(ZPInputParam.ADAPTER::redact),
        huggingPriority = value.huggingPriority?.let(ZPInputParam.ADAPTER::redact),
        resistantPriority = value.resistantPriority?.let(ZPInputParam.ADAPTER::redact),
        sizeAnimation = value.sizeAnimation?.let(ValueAnimation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version id to 0 instead of one derived from the class's shape.
    private const val serialVersionUID: Long = 0L
  }

  // Priority levels carried on the wire as plain integers: none = 0, low = 1, high = 2. The number
  // in parentheses is what gets encoded, not the declaration order, so any new constant needs its
  // own unused number.
  public enum class ZPSizePriority(
    override val `value`: Int,
  ) : WireEnum {
    none(0),
    low(1),
    high(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPSizePriority> = object : EnumAdapter<ZPSizePriority>(
        ZPSizePriority::class, 
        PROTO_3, 
        ZPSizePriority.none
      ) {
        // The adapter treats none as the identity value, so a field of this enum holding none can
        // be left off the wire; turning a number back into a constant is handed to fromValue
        // below.
        override fun fromValue(`value`: Int): ZPSizePriority? = ZPSizePriority.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ZPSizePriority? = when (`value`) {
        0 -> none
        1 -> low
        2 -> high
        else -> null
      }
    }
  }
}
