/*
 * Holds six optional settings for the tab view message as an immutable proto3 message. Three are
 * ZPStateTextProperty values at tags 1 to 3, and three are ZPInputParam values at tags 4 to 6.
 * ZPNativeTabView stores it under its own tag 3 and hands it to this ADAPTER for sizing, writing,
 * reading and redaction. encodedSize and both encode methods must agree field for field, and
 * decode keeps any tag outside 1 to 6 as unknownFields so it is written back unchanged.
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
 * All six fields default to null, and a null field contributes no bytes. The three style fields
 * share one type, so only their tags tell them apart on the wire. Swapping tags 1 and 2 would
 * exchange the selected and default styles in any data already stored.
 */
public class ZPNativeTabViewProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val selectedItemStyle: ZPStateTextProperty? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val defaultItemStyle: ZPStateTextProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val disabledItemStyle: ZPStateTextProperty? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val indicatorColor: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val showLabelOnlyOnSelected: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val bgColor: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNativeTabViewProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Throws AssertionError on every call and is hidden from Kotlin. Derive modified values with
  // copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Unknown bytes are compared first, then the fields in tag order, and the first mismatch returns
  // false. A decoded instance that carries extra unknown tags is therefore not equal to an
  // otherwise identical one built in code.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPNativeTabViewProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (selectedItemStyle != other.selectedItemStyle) return false
    if (defaultItemStyle != other.defaultItemStyle) return false
    if (disabledItemStyle != other.disabledItemStyle) return false
    if (indicatorColor != other.indicatorColor) return false
    if (showLabelOnlyOnSelected != other.showLabelOnlyOnSelected) return false
    if (bgColor != other.bgColor) return false
    return true
  }

  // Computed once and kept in Message.hashCode, where 0 marks an unset value. For example, with an
  // unknownFields hash of 1 and all six fields null, the steps give 1*37^6 = 2565726409, which
  // wraps to -1729240887 as an Int.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (selectedItemStyle?.hashCode() ?: 0)
      result = result * 37 + (defaultItemStyle?.hashCode() ?: 0)
      result = result * 37 + (disabledItemStyle?.hashCode() ?: 0)
      result = result * 37 + (indicatorColor?.hashCode() ?: 0)
      result = result * 37 + (showLabelOnlyOnSelected?.hashCode() ?: 0)
      result = result * 37 + (bgColor?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Skips null fields, so the printed text shows which of the six were set. Unknown bytes are
  // never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (selectedItemStyle != null) result += """selectedItemStyle=$selectedItemStyle"""
    if (defaultItemStyle != null) result += """defaultItemStyle=$defaultItemStyle"""
    if (disabledItemStyle != null) result += """disabledItemStyle=$disabledItemStyle"""
    if (indicatorColor != null) result += """indicatorColor=$indicatorColor"""
    if (showLabelOnlyOnSelected != null) result += """showLabelOnlyOnSelected=$showLabelOnlyOnSelected"""
    if (bgColor != null) result += """bgColor=$bgColor"""
    return result.joinToString(prefix = "ZPNativeTabViewProperty{", separator = ", ", postfix = "}")
  }

  // Arguments default to the current values, so copy(bgColor = null) clears only that field and
  // still carries the unknown bytes along.
  public fun copy(
    selectedItemStyle: ZPStateTextProperty? = this.selectedItemStyle,
    defaultItemStyle: ZPStateTextProperty? = this.defaultItemStyle,
    disabledItemStyle: ZPStateTextProperty? = this.disabledItemStyle,
    indicatorColor: ZPInputParam? = this.indicatorColor,
    showLabelOnlyOnSelected: ZPInputParam? = this.showLabelOnlyOnSelected,
    bgColor: ZPInputParam? = this.bgColor,
    unknownFields: ByteString = this.unknownFields,
  ): ZPNativeTabViewProperty = ZPNativeTabViewProperty(selectedItemStyle, defaultItemStyle, disabledItemStyle, indicatorColor, showLabelOnlyOnSelected, bgColor, unknownFields)

  public companion object {
    // Shared, stateless adapter used both here and by ZPNativeTabView.ADAPTER for its tag 3.
    // LENGTH_DELIMITED means an embedded instance is written as a length followed by its bytes.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPNativeTabViewProperty> =
        object : ProtoAdapter<ZPNativeTabViewProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPNativeTabViewProperty::class, 
      "type.googleapis.com/ZPNativeTabViewProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Starts from the raw unknown-byte count and adds the tag, length prefix and nested size of
      // each present field. For example, if only bgColor is set and its body is 5 bytes, the key
      // for tag 6 takes 1 byte and the length takes 1 byte, so the total is 7 plus any unknown
      // bytes.
      override fun encodedSize(`value`: ZPNativeTabViewProperty): Int {
        var size = value.unknownFields.size
        if (value.selectedItemStyle != null) {
          size += ZPStateTextProperty.ADAPTER.encodedSizeWithTag(1, value.selectedItemStyle)
        }
        if (value.defaultItemStyle != null) {
          size += ZPStateTextProperty.ADAPTER.encodedSizeWithTag(2, value.defaultItemStyle)
        }
        if (value.disabledItemStyle != null) {
          size += ZPStateTextProperty.ADAPTER.encodedSizeWithTag(3, value.disabledItemStyle)
        }
        if (value.indicatorColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.indicatorColor)
        }
        if (value.showLabelOnlyOnSelected != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.showLabelOnlyOnSelected)
        }
        if (value.bgColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.bgColor)
        }
        return size
      }

      // Writes tags 1 to 6 in ascending order and appends the unknown bytes last, exactly the
      // pieces summed in encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ZPNativeTabViewProperty) {
        if (value.selectedItemStyle != null) {
          ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 1, value.selectedItemStyle)
        }
        if (value.defaultItemStyle != null) {
          ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 2, value.defaultItemStyle)
        }
        if (value.disabledItemStyle != null) {
          ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 3, value.disabledItemStyle)
        }
        if (value.indicatorColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.indicatorColor)
        }
        if (value.showLabelOnlyOnSelected != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.showLabelOnlyOnSelected)
        }
        if (value.bgColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.bgColor)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer places each write in front of the earlier ones, so fields go from tag 6
      // down to tag 1 after the unknown bytes. The finished bytes read in the same order as the
      // forward encode. A new field must be placed at the matching point in both encoders.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPNativeTabViewProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.bgColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.bgColor)
        }
        if (value.showLabelOnlyOnSelected != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.showLabelOnlyOnSelected)
        }
        if (value.indicatorColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.indicatorColor)
        }
        if (value.disabledItemStyle != null) {
          ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 3, value.disabledItemStyle)
        }
        if (value.defaultItemStyle != null) {
          ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 2, value.defaultItemStyle)
        }
        if (value.selectedItemStyle != null) {
          ZPStateTextProperty.ADAPTER.encodeWithTag(writer, 1, value.selectedItemStyle)
        }
      }

      // Locals start as null and are filled as tags arrive, in any order. A repeated tag
      // overwrites the earlier value rather than merging with it. Tags other than 1 to 6 go
      // through readUnknownField, and their bytes come back from forEachTag.
      override fun decode(reader: ProtoReader): ZPNativeTabViewProperty {
        var selectedItemStyle: ZPStateTextProperty? = null
        var defaultItemStyle: ZPStateTextProperty? = null
        var disabledItemStyle: ZPStateTextProperty? = null
        var indicatorColor: ZPInputParam? = null
        var showLabelOnlyOnSelected: ZPInputParam? = null
        var bgColor: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> selectedItemStyle = ZPStateTextProperty.ADAPTER.decode(reader)
            2 -> defaultItemStyle = ZPStateTextProperty.ADAPTER.decode(reader)
            3 -> disabledItemStyle = ZPStateTextProperty.ADAPTER.decode(reader)
            4 -> indicatorColor = ZPInputParam.ADAPTER.decode(reader)
            5 -> showLabelOnlyOnSelected = ZPInputParam.ADAPTER.decode(reader)
            6 -> bgColor = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the unknown bytes on means re-encoding keeps fields this class does not declare.
        return ZPNativeTabViewProperty(
          selectedItemStyle = selectedItemStyle,
          defaultItemStyle = defaultItemStyle,
          disabledItemStyle = disabledItemStyle,
          indicatorColor = indicatorColor,
          showLabelOnlyOnSelected = showLabelOnlyOnSelected,
          bgColor = bgColor,
          unknownFields = unknownFields
        )
      }

      // Each present field is redacted by its own adapter, and null stays null. Unknown bytes are
      // emptied, so the redacted copy holds only declared fields.
      override fun redact(`value`: ZPNativeTabViewProperty): ZPNativeTabViewProperty = value.copy(
        selectedItemStyle = value.selectedItemStyle?.let(ZPStateTextProperty.ADAPTER::redact),
        defaultItemStyle = value.defaultItemStyle?.let(ZPStateTextProperty.ADAPTER::redact),
        disabledItemStyle = value.disabledItemStyle?.let(ZPStateTextProperty.ADAPTER::redact),
        indicatorColor = value.indicatorColor?.let(ZPInputParam.ADAPTER::redact),
        showLabelOnlyOnSelected = value.showLabelOnlyOnSelected?.let(ZPInputParam.ADAPTER::redact),
        bgColor = value.bgColor?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version held constant at zero.
    private const val serialVersionUID: Long = 0L
  }
}
