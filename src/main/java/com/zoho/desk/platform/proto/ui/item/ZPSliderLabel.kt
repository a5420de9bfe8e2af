/*
 * Holds a text property, a style, a size, a string id and one ZPInputParam under tags 1 to 5 as an
 * immutable proto3 message, and converts it to and from protobuf bytes through the companion
 * ADAPTER. Unlike the other fields, valueFormatMethodId is a non-null String whose identity value
 * is the empty string. Encoding therefore skips it only when it equals "", and toString prints it
 * every time. Decode collects the fields into locals and builds one instance. encodedSize, both
 * encode methods, equals, hashCode, copy and redact each repeat the same field list.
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
import com.squareup.wire.`internal`.sanitize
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
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * declaredName keeps the schema name property while the Kotlin field is property_; the binary form
 * depends only on tag 1.
 */
public class ZPSliderLabel(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 0,
  )
  public val property_: ZPTextProperty? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStyle#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val style: ZPStyle? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItemSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val size: ZPItemSize? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val valueFormatMethodId: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val showOnlyOnValueChange: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSliderLabel, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so construct instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPSliderLabel) return false
    if (unknownFields != other.unknownFields) return false
    if (property_ != other.property_) return false
    if (style != other.style) return false
    if (size != other.size) return false
    // Strings are compared by value, so "" and an unset field are the same, which matches how
    // decode treats a missing tag 4.
    if (valueFormatMethodId != other.valueFormatMethodId) return false
    if (showOnlyOnValueChange != other.showOnlyOnValueChange) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once, when the base field still holds 0, and is then stored there.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (style?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      // No null check is needed because the string is never null; an empty string contributes
      // "".hashCode(), which is 0.
      result = result * 37 + valueFormatMethodId.hashCode()
      result = result * 37 + (showOnlyOnValueChange?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (property_ != null) result += """property_=$property_"""
    if (style != null) result += """style=$style"""
    if (size != null) result += """size=$size"""
    // This field is always added, even when empty, and is passed through sanitize before joining;
    // the other fields appear only when non-null.
    result += """valueFormatMethodId=${sanitize(valueFormatMethodId)}"""
    if (showOnlyOnValueChange != null) result += """showOnlyOnValueChange=$showOnlyOnValueChange"""
    return result.joinToString(prefix = "ZPSliderLabel{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, unknownFields included.
   */
  public fun copy(
    property_: ZPTextProperty? = this.property_,
    style: ZPStyle? = this.style,
    size: ZPItemSize? = this.size,
    valueFormatMethodId: String = this.valueFormatMethodId,
    showOnlyOnValueChange: ZPInputParam? = this.showOnlyOnValueChange,
    unknownFields: ByteString = this.unknownFields,
  ): ZPSliderLabel = ZPSliderLabel(property_, style, size, valueFormatMethodId, showOnlyOnValueChange, unknownFields)

  public companion object {
    // One shared adapter, made static for Java by JvmField; nesting messages and the Message base
    // class reach encoding through it.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPSliderLabel> = object : ProtoAdapter<ZPSliderLabel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPSliderLabel::class, 
      "type.googleapis.com/ZPSliderLabel", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Worked size for the string field: valueFormatMethodId "ab" adds one key byte (tag 4,
      // length-delimited), one length byte and two UTF-8 bytes, 4 in all, while "" adds 0 because
      // it is not written. The total must match encode, since enclosing messages use it as the
      // length prefix.
      override fun encodedSize(`value`: ZPSliderLabel): Int {
        var size_ = value.unknownFields.size
        if (value.property_ != null) {
          size_ += ZPTextProperty.ADAPTER.encodedSizeWithTag(1, value.property_)
        }
        if (value.style != null) {
          size_ += ZPStyle.ADAPTER.encodedSizeWithTag(2, value.style)
        }
        if (value.size != null) {
          size_ += ZPItemSize.ADAPTER.encodedSizeWithTag(3, value.size)
        }
        // Comparing with "" is the proto3 identity check for strings; by contrast, a non-null
        // nested message is written even when it is empty.
        if (value.valueFormatMethodId != "") {
          size_ += ProtoAdapter.STRING.encodedSizeWithTag(4, value.valueFormatMethodId)
        }
        if (value.showOnlyOnValueChange != null) {
          size_ += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.showOnlyOnValueChange)
        }
        return size_
      }

      override fun encode(writer: ProtoWriter, `value`: ZPSliderLabel) {
        if (value.property_ != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 1, value.property_)
        }
        if (value.style != null) {
          ZPStyle.ADAPTER.encodeWithTag(writer, 2, value.style)
        }
        if (value.size != null) {
          ZPItemSize.ADAPTER.encodeWithTag(writer, 3, value.size)
        }
        if (value.valueFormatMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.valueFormatMethodId)
        }
        if (value.showOnlyOnValueChange != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.showOnlyOnValueChange)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the fields go from tag 5 down to tag 1 after the
      // unknown bytes, ending in the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPSliderLabel) {
        writer.writeBytes(value.unknownFields)
        if (value.showOnlyOnValueChange != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.showOnlyOnValueChange)
        }
        if (value.valueFormatMethodId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.valueFormatMethodId)
        }
        if (value.size != null) {
          ZPItemSize.ADAPTER.encodeWithTag(writer, 3, value.size)
        }
        if (value.style != null) {
          ZPStyle.ADAPTER.encodeWithTag(writer, 2, value.style)
        }
        if (value.property_ != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 1, value.property_)
        }
      }

      override fun decode(reader: ProtoReader): ZPSliderLabel {
        var property_: ZPTextProperty? = null
        var style: ZPStyle? = null
        var size: ZPItemSize? = null
        // Starts at "" so that a missing tag 4 decodes to the same value the constructor uses as
        // its default.
        var valueFormatMethodId: String = ""
        var showOnlyOnValueChange: ZPInputParam? = null
        // Unknown tags are kept by readUnknownField and returned by forEachTag; a repeated tag
        // overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> property_ = ZPTextProperty.ADAPTER.decode(reader)
            2 -> style = ZPStyle.ADAPTER.decode(reader)
            3 -> size = ZPItemSize.ADAPTER.decode(reader)
            4 -> valueFormatMethodId = ProtoAdapter.STRING.decode(reader)
            5 -> showOnlyOnValueChange = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPSliderLabel(
          property_ = property_,
          style = style,
          size = size,
          valueFormatMethodId = valueFormatMethodId,
          showOnlyOnValueChange = showOnlyOnValueChange,
          unknownFields = unknownFields
        )
      }

      // valueFormatMethodId is not listed, so copy keeps the string unchanged; nested messages go
      // through their own redact, and unknownFields become empty.
      override fun redact(`value`: ZPSliderLabel): ZPSliderLabel = value.copy(
        property_ = value.property_?.let(ZPTextProperty.ADAPTER::redact),
        style = value.style?.let(ZPStyle.ADAPTER::redact),
        size = value.size?.let(ZPItemSize.ADAPTER::redact),
        showOnlyOnValueChange = value.showOnlyOnValueChange?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
