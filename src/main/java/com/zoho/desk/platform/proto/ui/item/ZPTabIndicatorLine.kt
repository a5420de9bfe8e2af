/*
 * Describes the line drawn as a tab indicator (colour input, height, width, margin, horizontal
 * alignment and corner radius) as an immutable Wire protobuf message, whose companion ADAPTER
 * reads and writes proto3 bytes. Five fields are nullable message references that are omitted when
 * null. alignment is a non-null enum that defaults to start and is omitted when it equals start,
 * so a missing tag 5 decodes back to start. encodedSize and both encode methods apply the same
 * skip rules, decode rebuilds the object and keeps unrecognised data in unknownFields, and redact
 * clears those bytes.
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
 * height and width share the ZPSize type and are told apart only by tags 2 and 3, so swapping
 * their tags would silently swap their meaning.
 */
public class ZPTabIndicatorLine(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val height: ZPSize? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val width: ZPSize? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSpacing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val margin: ZPSpacing? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val alignment: ZPHorizontalAlignment = ZPHorizontalAlignment.start,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCornerRadius#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val cornerRadius: ZPCornerRadius? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTabIndicatorLine, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * alignment is compared like the other fields, so two lines that differ only in alignment are
   * not equal, even though start itself is never written to bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTabIndicatorLine) return false
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    if (height != other.height) return false
    if (width != other.width) return false
    if (margin != other.margin) return false
    if (alignment != other.alignment) return false
    if (cornerRadius != other.cornerRadius) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode after the first computation, where 0 marks it as not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (height?.hashCode() ?: 0)
      result = result * 37 + (width?.hashCode() ?: 0)
      result = result * 37 + (margin?.hashCode() ?: 0)
      // alignment can never be null, so its hash is added directly with no 0 fallback.
      result = result * 37 + alignment.hashCode()
      result = result * 37 + (cornerRadius?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (color != null) result += """color=$color"""
    if (height != null) result += """height=$height"""
    if (width != null) result += """width=$width"""
    if (margin != null) result += """margin=$margin"""
    // alignment is printed even when it holds its default start, unlike the nullable fields, which
    // appear only when set.
    result += """alignment=$alignment"""
    if (cornerRadius != null) result += """cornerRadius=$cornerRadius"""
    return result.joinToString(prefix = "ZPTabIndicatorLine{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, including alignment and the unknown bytes, and
   * the original is not modified.
   */
  public fun copy(
    color: ZPInputParam? = this.color,
    height: ZPSize? = this.height,
    width: ZPSize? = this.width,
    margin: ZPSpacing? = this.margin,
    alignment: ZPHorizontalAlignment = this.alignment,
    cornerRadius: ZPCornerRadius? = this.cornerRadius,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTabIndicatorLine = ZPTabIndicatorLine(color, height, width, margin, alignment, cornerRadius, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTabIndicatorLine> =
        object : ProtoAdapter<ZPTabIndicatorLine>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTabIndicatorLine::class, 
      "type.googleapis.com/ZPTabIndicatorLine", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Sums the unknown bytes and the tagged size of each present field. alignment adds nothing
      // when it is start, so this total must follow the same skip rules as encode.
      override fun encodedSize(`value`: ZPTabIndicatorLine): Int {
        var size = value.unknownFields.size
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
        }
        if (value.height != null) {
          size += ZPSize.ADAPTER.encodedSizeWithTag(2, value.height)
        }
        if (value.width != null) {
          size += ZPSize.ADAPTER.encodedSizeWithTag(3, value.width)
        }
        if (value.margin != null) {
          size += ZPSpacing.ADAPTER.encodedSizeWithTag(4, value.margin)
        }
        // start is the identity value for alignment, so it is left out here and in both encode
        // methods, and decode restores it from the initial value.
        if (value.alignment != ZPHorizontalAlignment.start) {
          size += ZPHorizontalAlignment.ADAPTER.encodedSizeWithTag(5, value.alignment)
        }
        if (value.cornerRadius != null) {
          size += ZPCornerRadius.ADAPTER.encodedSizeWithTag(6, value.cornerRadius)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTabIndicatorLine) {
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
        if (value.height != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 2, value.height)
        }
        if (value.width != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 3, value.width)
        }
        if (value.margin != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 4, value.margin)
        }
        if (value.alignment != ZPHorizontalAlignment.start) {
          ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 5, value.alignment)
        }
        if (value.cornerRadius != null) {
          ZPCornerRadius.ADAPTER.encodeWithTag(writer, 6, value.cornerRadius)
        }
        // Unknown bytes are appended after tags 1 to 6, including any alignment number that decode
        // could not match.
        writer.writeBytes(value.unknownFields)
      }

      // Writes tag 6 down to tag 1 after the unknown bytes. Because this writer prepends, the
      // final layout is the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPTabIndicatorLine) {
        writer.writeBytes(value.unknownFields)
        if (value.cornerRadius != null) {
          ZPCornerRadius.ADAPTER.encodeWithTag(writer, 6, value.cornerRadius)
        }
        if (value.alignment != ZPHorizontalAlignment.start) {
          ZPHorizontalAlignment.ADAPTER.encodeWithTag(writer, 5, value.alignment)
        }
        if (value.margin != null) {
          ZPSpacing.ADAPTER.encodeWithTag(writer, 4, value.margin)
        }
        if (value.width != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 3, value.width)
        }
        if (value.height != null) {
          ZPSize.ADAPTER.encodeWithTag(writer, 2, value.height)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
      }

      override fun decode(reader: ProtoReader): ZPTabIndicatorLine {
        var color: ZPInputParam? = null
        var height: ZPSize? = null
        var width: ZPSize? = null
        var margin: ZPSpacing? = null
        // Starts at start, so a message without tag 5 decodes to the same value that encode
        // omitted.
        var alignment: ZPHorizontalAlignment = ZPHorizontalAlignment.start
        var cornerRadius: ZPCornerRadius? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> color = ZPInputParam.ADAPTER.decode(reader)
            2 -> height = ZPSize.ADAPTER.decode(reader)
            3 -> width = ZPSize.ADAPTER.decode(reader)
            4 -> margin = ZPSpacing.ADAPTER.decode(reader)
            // An alignment number with no matching constant is not an error. The raw number is
            // saved as an unknown varint field so it is written out again on re-encode, and
            // alignment keeps its previous value, which is start unless an earlier tag 5 set it.
            5 -> try {
              alignment = ZPHorizontalAlignment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> cornerRadius = ZPCornerRadius.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTabIndicatorLine(
          color = color,
          height = height,
          width = width,
          margin = margin,
          alignment = alignment,
          cornerRadius = cornerRadius,
          unknownFields = unknownFields
        )
      }

      // alignment is not listed, so copy keeps it as it is. Nested messages go through their own
      // redact, and the unknown bytes, including any saved alignment number, are dropped.
      override fun redact(`value`: ZPTabIndicatorLine): ZPTabIndicatorLine = value.copy(
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        height = value.height?.let(ZPSize.ADAPTER::redact),
        width = value.width?.let(ZPSize.ADAPTER::redact),
        margin = value.margin?.let(ZPSpacing.ADAPTER::redact),
        cornerRadius = value.cornerRadius?.let(ZPCornerRadius.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
