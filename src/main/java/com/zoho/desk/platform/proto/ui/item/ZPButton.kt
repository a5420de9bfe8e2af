/*
 * Describes a message with six optional parts under protobuf tags 1 to 6: two ZPInputParam values
 * (text and icon), a ZPTextProperty, a ZPIconProperty, a ZPAction and a ZPDropdownProperty. It
 * converts them to and from bytes with the Wire library. All six use the OMIT_IDENTITY label, so
 * null means absent both when writing and after reading. The companion ADAPTER's encodedSize, two
 * encoders and decode must agree on the tag numbers listed in the constructor annotations. redact
 * walks the same six fields so that each nested message can drop its own unknown bytes.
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
 * The schema field at tag 2 is named property, as declaredName records. The Kotlin property is
 * property_, and that underscore form is the name toString prints. Constructor order is tags 1 to
 * 6, and copy relies on this order when passing its arguments by position.
 */
public class ZPButton(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: ZPTextProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val icon: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPIconProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val iconProperty: ZPIconProperty? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val action: ZPAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val dropdownProperty: ZPDropdownProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPButton, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN deprecation level keeps Kotlin callers from seeing this method, and a Java caller
   * gets an AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPButton) return false
    // The comparison checks the unknown bytes first and then each field in tag order, and returns
    // false at the first difference. Nested messages are compared with their own equals.
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (property_ != other.property_) return false
    if (icon != other.icon) return false
    if (iconProperty != other.iconProperty) return false
    if (action != other.action) return false
    if (dropdownProperty != other.dropdownProperty) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class field, with 0 meaning unset. Starting from the
    // unknown bytes' hash, each field multiplies the running value by 37 and adds its own hash, or
    // 0 for null. With only action set and unknown hash u, the result is u times 37 to the sixth
    // power plus the hash of action, with Int wraparound.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (icon?.hashCode() ?: 0)
      result = result * 37 + (iconProperty?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out. A button with only text and action set prints those two entries,
    // in tag order, between the braces.
    val result = mutableListOf<String>()
    if (text != null) result += """text=$text"""
    if (property_ != null) result += """property_=$property_"""
    if (icon != null) result += """icon=$icon"""
    if (iconProperty != null) result += """iconProperty=$iconProperty"""
    if (action != null) result += """action=$action"""
    if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
    return result.joinToString(prefix = "ZPButton{", separator = ", ", postfix = "}")
  }

  public fun copy(
    text: ZPInputParam? = this.text,
    property_: ZPTextProperty? = this.property_,
    icon: ZPInputParam? = this.icon,
    iconProperty: ZPIconProperty? = this.iconProperty,
    action: ZPAction? = this.action,
    dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPButton = ZPButton(text, property_, icon, iconProperty, action, dropdownProperty, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPButton> = object : ProtoAdapter<ZPButton>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPButton::class, 
      "type.googleapis.com/ZPButton", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPButton): Int {
        // Each non-null field adds its tag, length prefix and body, as sized by its own adapter.
        // The null checks here must match the encoders exactly, because this size becomes the
        // length prefix when the button is nested in another message.
        var size = value.unknownFields.size
        if (value.text != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.text)
        }
        if (value.property_ != null) {
          size += ZPTextProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        if (value.icon != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.icon)
        }
        if (value.iconProperty != null) {
          size += ZPIconProperty.ADAPTER.encodedSizeWithTag(4, value.iconProperty)
        }
        if (value.action != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(5, value.action)
        }
        if (value.dropdownProperty != null) {
          size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(6, value.dropdownProperty)
        }
        return size
      }

      // Writes tags 1 to 6 in ascending order, then appends the kept unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPButton) {
        if (value.text != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
        }
        if (value.property_ != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.icon != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.icon)
        }
        if (value.iconProperty != null) {
          ZPIconProperty.ADAPTER.encodeWithTag(writer, 4, value.iconProperty)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.action)
        }
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 6, value.dropdownProperty)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPButton) {
        // The reverse writer prepends, so calls go from the unknown bytes and then tag 6 down to
        // tag 1. This yields the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 6, value.dropdownProperty)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.action)
        }
        if (value.iconProperty != null) {
          ZPIconProperty.ADAPTER.encodeWithTag(writer, 4, value.iconProperty)
        }
        if (value.icon != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.icon)
        }
        if (value.property_ != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.text != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
        }
      }

      override fun decode(reader: ProtoReader): ZPButton {
        var text: ZPInputParam? = null
        var property_: ZPTextProperty? = null
        var icon: ZPInputParam? = null
        var iconProperty: ZPIconProperty? = null
        var action: ZPAction? = null
        var dropdownProperty: ZPDropdownProperty? = null
        // Locals start at null, so any tag missing from the input leaves its field null. Each
        // recognised tag is decoded by the adapter of its field's type, and a tag seen twice keeps
        // the later value. Other tags go to readUnknownField, whose bytes forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ZPInputParam.ADAPTER.decode(reader)
            2 -> property_ = ZPTextProperty.ADAPTER.decode(reader)
            3 -> icon = ZPInputParam.ADAPTER.decode(reader)
            4 -> iconProperty = ZPIconProperty.ADAPTER.decode(reader)
            5 -> action = ZPAction.ADAPTER.decode(reader)
            6 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPButton(
          text = text,
          property_ = property_,
          icon = icon,
          iconProperty = iconProperty,
          action = action,
          dropdownProperty = dropdownProperty,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested value is passed to its own adapter's redact, and null fields stay
      // null. The button's own unknown bytes are replaced with an empty ByteString.
      override fun redact(`value`: ZPButton): ZPButton = value.copy(
        text = value.text?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPTextProperty.ADAPTER::redact),
        icon = value.icon?.let(ZPInputParam.ADAPTER::redact),
        iconProperty = value.iconProperty?.let(ZPIconProperty.ADAPTER::redact),
        action = value.action?.let(ZPAction.ADAPTER::redact),
        dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Gives Java serialisation of this message a fixed version number.
    private const val serialVersionUID: Long = 0L
  }
}
