/*
 * Describes an item's visual style as seven optional nested messages and converts it to and from
 * protobuf bytes with Wire: visibility, background colour, gradient, shadow, border, corner radius
 * and enabled state. Visibility and enabled state are ZPInputParam values. The other five each use
 * their own style message, read and written through that type's ADAPTER. The companion ADAPTER
 * carries decode, encodedSize, the forward and reverse encoders and redact, while equals, hashCode
 * and toString read the same seven fields and the preserved unknown bytes.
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
 * Properties take tags 1 through 7 in declared order, and null means the field is absent from the
 * bytes. Bytes for any other tag are held in unknownFields and written back on encode. All
 * properties are read-only vals, which the cached hash relies on.
 */
public class ZPStyle(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val visibility: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.BackGroundColor#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val bgColor: BackGroundColor? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.Gradient#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val gradient: Gradient? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPShadowStyle#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val shadowStyle: ZPShadowStyle? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPBorderStyle#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val borderStyle: ZPBorderStyle? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.CornerRadius#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val cornerRadius: CornerRadius? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val isEnabled: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPStyle, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError. Build instances with the constructor, copy or ADAPTER.decode
  // instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknown bytes first, then each of the seven fields in tag order. Nested values are
  // compared with their own equals, so two styles are equal only when every nested message
  // matches.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPStyle) return false
    if (unknownFields != other.unknownFields) return false
    if (visibility != other.visibility) return false
    if (bgColor != other.bgColor) return false
    if (gradient != other.gradient) return false
    if (shadowStyle != other.shadowStyle) return false
    if (borderStyle != other.borderStyle) return false
    if (cornerRadius != other.cornerRadius) return false
    if (isEnabled != other.isEnabled) return false
    return true
  }

  // Computed once and stored in the inherited slot, with 0 standing for not yet computed, so a
  // genuine 0 is recomputed on each call. Example: with unknown-bytes hash h and only isEnabled
  // set with hash e, the seven multiply-by-37 steps give h*37^7 + e, with Int overflow wrapping.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (visibility?.hashCode() ?: 0)
      result = result * 37 + (bgColor?.hashCode() ?: 0)
      result = result * 37 + (gradient?.hashCode() ?: 0)
      result = result * 37 + (shadowStyle?.hashCode() ?: 0)
      result = result * 37 + (borderStyle?.hashCode() ?: 0)
      result = result * 37 + (cornerRadius?.hashCode() ?: 0)
      result = result * 37 + (isEnabled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null fields and unknown bytes are omitted. A style with only bgColor set prints
  // ZPStyle{bgColor=...}, and an empty one prints ZPStyle{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (visibility != null) result += """visibility=$visibility"""
    if (bgColor != null) result += """bgColor=$bgColor"""
    if (gradient != null) result += """gradient=$gradient"""
    if (shadowStyle != null) result += """shadowStyle=$shadowStyle"""
    if (borderStyle != null) result += """borderStyle=$borderStyle"""
    if (cornerRadius != null) result += """cornerRadius=$cornerRadius"""
    if (isEnabled != null) result += """isEnabled=$isEnabled"""
    return result.joinToString(prefix = "ZPStyle{", separator = ", ", postfix = "}")
  }

  // Arguments default to the current values, so copy(gradient = null) removes only the gradient
  // and keeps the unknown bytes.
  public fun copy(
    visibility: ZPInputParam? = this.visibility,
    bgColor: BackGroundColor? = this.bgColor,
    gradient: Gradient? = this.gradient,
    shadowStyle: ZPShadowStyle? = this.shadowStyle,
    borderStyle: ZPBorderStyle? = this.borderStyle,
    cornerRadius: CornerRadius? = this.cornerRadius,
    isEnabled: ZPInputParam? = this.isEnabled,
    unknownFields: ByteString = this.unknownFields,
  ): ZPStyle = ZPStyle(visibility, bgColor, gradient, shadowStyle, borderStyle, cornerRadius, isEnabled, unknownFields)

  public companion object {
    // The base Message receives this adapter from the constructor. It encodes the style as a
    // length-delimited proto3 message with its Any type URL and UIItem.proto as its source.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPStyle> = object : ProtoAdapter<ZPStyle>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPStyle::class, 
      "type.googleapis.com/ZPStyle", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must equal the number of bytes encode emits, since a parent message uses it as this
      // message's length prefix. Each present field contributes its nested adapter's tagged size,
      // and unknown bytes contribute their length.
      override fun encodedSize(`value`: ZPStyle): Int {
        var size = value.unknownFields.size
        if (value.visibility != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.visibility)
        }
        if (value.bgColor != null) {
          size += BackGroundColor.ADAPTER.encodedSizeWithTag(2, value.bgColor)
        }
        if (value.gradient != null) {
          size += Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient)
        }
        if (value.shadowStyle != null) {
          size += ZPShadowStyle.ADAPTER.encodedSizeWithTag(4, value.shadowStyle)
        }
        if (value.borderStyle != null) {
          size += ZPBorderStyle.ADAPTER.encodedSizeWithTag(5, value.borderStyle)
        }
        if (value.cornerRadius != null) {
          size += CornerRadius.ADAPTER.encodedSizeWithTag(6, value.cornerRadius)
        }
        if (value.isEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.isEnabled)
        }
        return size
      }

      // Fields go out in ascending tag order, followed by the unknown bytes. Example: a style
      // decoded with an extra tag 9 re-encodes tags 1–7 first and tag 9 after them.
      override fun encode(writer: ProtoWriter, `value`: ZPStyle) {
        if (value.visibility != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.visibility)
        }
        if (value.bgColor != null) {
          BackGroundColor.ADAPTER.encodeWithTag(writer, 2, value.bgColor)
        }
        if (value.gradient != null) {
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
        }
        if (value.shadowStyle != null) {
          ZPShadowStyle.ADAPTER.encodeWithTag(writer, 4, value.shadowStyle)
        }
        if (value.borderStyle != null) {
          ZPBorderStyle.ADAPTER.encodeWithTag(writer, 5, value.borderStyle)
        }
        if (value.cornerRadius != null) {
          CornerRadius.ADAPTER.encodeWithTag(writer, 6, value.cornerRadius)
        }
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isEnabled)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer prepends, the unknown bytes are written first and tags 7 down
      // to 1 follow, producing the same final order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPStyle) {
        writer.writeBytes(value.unknownFields)
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isEnabled)
        }
        if (value.cornerRadius != null) {
          CornerRadius.ADAPTER.encodeWithTag(writer, 6, value.cornerRadius)
        }
        if (value.borderStyle != null) {
          ZPBorderStyle.ADAPTER.encodeWithTag(writer, 5, value.borderStyle)
        }
        if (value.shadowStyle != null) {
          ZPShadowStyle.ADAPTER.encodeWithTag(writer, 4, value.shadowStyle)
        }
        if (value.gradient != null) {
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
        }
        if (value.bgColor != null) {
          BackGroundColor.ADAPTER.encodeWithTag(writer, 2, value.bgColor)
        }
        if (value.visibility != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.visibility)
        }
      }

      // Each variable starts null and is filled only if its tag appears. A repeated tag keeps the
      // last value read.
      override fun decode(reader: ProtoReader): ZPStyle {
        var visibility: ZPInputParam? = null
        var bgColor: BackGroundColor? = null
        var gradient: Gradient? = null
        var shadowStyle: ZPShadowStyle? = null
        var borderStyle: ZPBorderStyle? = null
        var cornerRadius: CornerRadius? = null
        var isEnabled: ZPInputParam? = null
        // forEachTag returns the bytes that readUnknownField saved for tags outside 1–7. For empty
        // input these are empty and every field stays null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> visibility = ZPInputParam.ADAPTER.decode(reader)
            2 -> bgColor = BackGroundColor.ADAPTER.decode(reader)
            3 -> gradient = Gradient.ADAPTER.decode(reader)
            4 -> shadowStyle = ZPShadowStyle.ADAPTER.decode(reader)
            5 -> borderStyle = ZPBorderStyle.ADAPTER.decode(reader)
            6 -> cornerRadius = CornerRadius.ADAPTER.decode(reader)
            7 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPStyle(
          visibility = visibility,
          bgColor = bgColor,
          gradient = gradient,
          shadowStyle = shadowStyle,
          borderStyle = borderStyle,
          cornerRadius = cornerRadius,
          isEnabled = isEnabled,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested style is passed through its own adapter's
      // redact, absent fields stay null, and unknown bytes are cleared.
      override fun redact(`value`: ZPStyle): ZPStyle = value.copy(
        visibility = value.visibility?.let(ZPInputParam.ADAPTER::redact),
        bgColor = value.bgColor?.let(BackGroundColor.ADAPTER::redact),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        shadowStyle = value.shadowStyle?.let(ZPShadowStyle.ADAPTER::redact),
        borderStyle = value.borderStyle?.let(ZPBorderStyle.ADAPTER::redact),
        cornerRadius = value.cornerRadius?.let(CornerRadius.ADAPTER::redact),
        isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at zero for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
