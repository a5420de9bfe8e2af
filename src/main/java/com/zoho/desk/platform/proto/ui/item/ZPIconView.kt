/*
 * Describes an icon element as an immutable proto3 message. It holds an icon input, the
 * ZPIconProperty styling message, and optional tooltip, action and dropdown settings. Encoding,
 * decoding and redaction go through the companion ADAPTER, which delegates each nested value to
 * that type's adapter, so one ZPIconView encode also drives ZPIconProperty's encode. Bytes under
 * unrecognized tags are kept in unknownFields across a decode and re-encode, and they take part in
 * equality and hashing.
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
 * All five fields are optional and null by default; a null field is omitted from the output. The
 * schema names tag 2 "property", per declaredName, while Kotlin code reaches it as property_.
 */
public class ZPIconView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val icon: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPIconProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: ZPIconProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTooltipProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val tooltipProperty: ZPTooltipProperty? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val action: ZPAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val dropdownProperty: ZPDropdownProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPIconView, Nothing>(ADAPTER, unknownFields) {
  /**
   * newBuilder is hidden from Kotlin and throws an AssertionError when called. New values come
   * from copy or the constructor.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested messages are compared with their own equals. Differing unknownFields alone make two
   * views unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPIconView) return false
    if (unknownFields != other.unknownFields) return false
    if (icon != other.icon) return false
    if (property_ != other.property_) return false
    if (tooltipProperty != other.tooltipProperty) return false
    if (action != other.action) return false
    if (dropdownProperty != other.dropdownProperty) return false
    return true
  }

  /**
   * The hash is computed lazily and stored in the base class's hashCode slot, with 0 meaning
   * unset. It seeds from unknownFields and, for each field in tag order, multiplies by 37 and adds
   * the field's hash, or 0 when the field is null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (icon?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (tooltipProperty?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent fields and unknownFields are left out, so a view with only action set prints as
   * ZPIconView{action=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (icon != null) result += """icon=$icon"""
    if (property_ != null) result += """property_=$property_"""
    if (tooltipProperty != null) result += """tooltipProperty=$tooltipProperty"""
    if (action != null) result += """action=$action"""
    if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
    return result.joinToString(prefix = "ZPIconView{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value. Passing null explicitly removes that field from
   * the new message.
   */
  public fun copy(
    icon: ZPInputParam? = this.icon,
    property_: ZPIconProperty? = this.property_,
    tooltipProperty: ZPTooltipProperty? = this.tooltipProperty,
    action: ZPAction? = this.action,
    dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPIconView = ZPIconView(icon, property_, tooltipProperty, action, dropdownProperty, unknownFields)

  public companion object {
    // This shared adapter is handed to Message in the constructor and is used for all
    // serialization and redaction of ZPIconView.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPIconView> = object : ProtoAdapter<ZPIconView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPIconView::class, 
      "type.googleapis.com/ZPIconView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Each present field adds its tag byte, a length varint and the nested body size. For
      // example, an icon body of 5 bytes adds 1 + 1 + 5 = 7. The total must match encode's output
      // byte for byte, because it is used as this message's length prefix when nested.
      override fun encodedSize(`value`: ZPIconView): Int {
        var size = value.unknownFields.size
        if (value.icon != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.icon)
        }
        if (value.property_ != null) {
          size += ZPIconProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        if (value.tooltipProperty != null) {
          size += ZPTooltipProperty.ADAPTER.encodedSizeWithTag(3, value.tooltipProperty)
        }
        if (value.action != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.action)
        }
        if (value.dropdownProperty != null) {
          size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(5, value.dropdownProperty)
        }
        return size
      }

      // Fields are emitted in ascending tag order, skipping nulls, and the preserved unknown bytes
      // follow last.
      override fun encode(writer: ProtoWriter, `value`: ZPIconView) {
        if (value.icon != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.icon)
        }
        if (value.property_ != null) {
          ZPIconProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.tooltipProperty != null) {
          ZPTooltipProperty.ADAPTER.encodeWithTag(writer, 3, value.tooltipProperty)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 5, value.dropdownProperty)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from back to front, so unknown bytes go first and tags
      // run from 5 down to 1. This gives bytes identical to the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPIconView) {
        writer.writeBytes(value.unknownFields)
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 5, value.dropdownProperty)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        if (value.tooltipProperty != null) {
          ZPTooltipProperty.ADAPTER.encodeWithTag(writer, 3, value.tooltipProperty)
        }
        if (value.property_ != null) {
          ZPIconProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.icon != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.icon)
        }
      }

      // Every field starts at null and is set when its tag appears; a repeated tag keeps its last
      // decoded value. Tags outside 1 to 5 are read by readUnknownField into the ByteString that
      // forEachTag returns.
      override fun decode(reader: ProtoReader): ZPIconView {
        var icon: ZPInputParam? = null
        var property_: ZPIconProperty? = null
        var tooltipProperty: ZPTooltipProperty? = null
        var action: ZPAction? = null
        var dropdownProperty: ZPDropdownProperty? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> icon = ZPInputParam.ADAPTER.decode(reader)
            2 -> property_ = ZPIconProperty.ADAPTER.decode(reader)
            3 -> tooltipProperty = ZPTooltipProperty.ADAPTER.decode(reader)
            4 -> action = ZPAction.ADAPTER.decode(reader)
            5 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPIconView(
          icon = icon,
          property_ = property_,
          tooltipProperty = tooltipProperty,
          action = action,
          dropdownProperty = dropdownProperty,
          unknownFields = unknownFields
        )
      }

      // Every present nested message passes through its own adapter's redact and unknownFields is
      // emptied. No field of ZPIconView itself is cleared here.
      override fun redact(`value`: ZPIconView): ZPIconView = value.copy(
        icon = value.icon?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPIconProperty.ADAPTER::redact),
        tooltipProperty = value.tooltipProperty?.let(ZPTooltipProperty.ADAPTER::redact),
        action = value.action?.let(ZPAction.ADAPTER::redact),
        dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
