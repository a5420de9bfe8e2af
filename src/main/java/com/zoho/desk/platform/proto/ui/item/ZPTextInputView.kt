/*
 * Holds five optional nested values as an immutable proto3 message: text and placeholderText as
 * ZPInputParam, plus a ZPInputProperty, a ZPTextInputAction and a ZPDropdownProperty under tags 1
 * to 5. The companion ADAPTER sizes, encodes, decodes and redacts the message by delegating every
 * present field to that field type's adapter; the action field in turn reuses
 * ZPTextInputAction.ADAPTER. Unrecognised tags are preserved in unknownFields across decode and
 * re-encode. equals, hashCode and toString cover the same five fields, and copy derives a changed
 * instance while keeping everything else.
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
 * Every field defaults to null, which means it is absent on the wire. The schema field named
 * property is held in property_, with declaredName recording the schema name. The tag, not the
 * position in the constructor, fixes each field's wire number.
 */
public class ZPTextInputView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val placeholderText: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPInputProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 2,
  )
  public val property_: ZPInputProperty? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextInputAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val action: ZPTextInputAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val dropdownProperty: ZPDropdownProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTextInputView, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; use the constructor or copy to build instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTextInputView) return false
    // Retained unknown bytes take part in equality and are checked before the five known fields.
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (placeholderText != other.placeholderText) return false
    if (property_ != other.property_) return false
    if (action != other.action) return false
    if (dropdownProperty != other.dropdownProperty) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message, where 0 means "not computed yet". A hash that really
    // equals 0 is therefore computed again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash u and only text set (hash 7), the five steps give u * 37^5 + 7 *
      // 37^4, because the text hash is multiplied by 37 four more times. Nulls count as 0 and
      // overflow wraps.
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + (placeholderText?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are printed, under their Kotlin names such as property_. unknownFields
    // never appear, so an empty message prints ZPTextInputView{}.
    val result = mutableListOf<String>()
    if (text != null) result += """text=$text"""
    if (placeholderText != null) result += """placeholderText=$placeholderText"""
    if (property_ != null) result += """property_=$property_"""
    if (action != null) result += """action=$action"""
    if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
    return result.joinToString(prefix = "ZPTextInputView{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this message's values, unknownFields included, so copy(action = null)
   * drops only the action.
   */
  public fun copy(
    text: ZPInputParam? = this.text,
    placeholderText: ZPInputParam? = this.placeholderText,
    property_: ZPInputProperty? = this.property_,
    action: ZPTextInputAction? = this.action,
    dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTextInputView = ZPTextInputView(text, placeholderText, property_, action, dropdownProperty, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTextInputView> = object : ProtoAdapter<ZPTextInputView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTextInputView::class, 
      "type.googleapis.com/ZPTextInputView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPTextInputView): Int {
        // Starts from the raw unknown byte count and adds key, length prefix and body for each
        // present field. For example, a text value whose nested body is 10 bytes adds 12: one key
        // byte for tag 1, one length byte for 10, and the 10 body bytes.
        var size = value.unknownFields.size
        if (value.text != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.text)
        }
        if (value.placeholderText != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.placeholderText)
        }
        if (value.property_ != null) {
          size += ZPInputProperty.ADAPTER.encodedSizeWithTag(3, value.property_)
        }
        if (value.action != null) {
          size += ZPTextInputAction.ADAPTER.encodedSizeWithTag(4, value.action)
        }
        if (value.dropdownProperty != null) {
          size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(5, value.dropdownProperty)
        }
        return size
      }

      // Writes each non-null field in ascending tag order, 1 to 5, and appends the unknown bytes
      // after them.
      override fun encode(writer: ProtoWriter, `value`: ZPTextInputView) {
        if (value.text != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
        }
        if (value.placeholderText != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.placeholderText)
        }
        if (value.property_ != null) {
          ZPInputProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        if (value.action != null) {
          ZPTextInputAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 5, value.dropdownProperty)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPTextInputView) {
        // The reverse writer builds output back to front, so the unknown bytes come first here and
        // tags descend from 5 to 1. The finished bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 5, value.dropdownProperty)
        }
        if (value.action != null) {
          ZPTextInputAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        if (value.property_ != null) {
          ZPInputProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        if (value.placeholderText != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.placeholderText)
        }
        if (value.text != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.text)
        }
      }

      override fun decode(reader: ProtoReader): ZPTextInputView {
        var text: ZPInputParam? = null
        var placeholderText: ZPInputParam? = null
        var property_: ZPInputProperty? = null
        var action: ZPTextInputAction? = null
        var dropdownProperty: ZPDropdownProperty? = null
        // All locals start null, so a tag missing from the input leaves that field absent.
        // forEachTag returns the unknown bytes gathered by readUnknownField once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ZPInputParam.ADAPTER.decode(reader)
            2 -> placeholderText = ZPInputParam.ADAPTER.decode(reader)
            3 -> property_ = ZPInputProperty.ADAPTER.decode(reader)
            // Decoding the action recurses into ZPTextInputAction.ADAPTER, which keeps its own
            // unknown bytes inside the nested message rather than in this one.
            4 -> action = ZPTextInputAction.ADAPTER.decode(reader)
            5 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTextInputView(
          text = text,
          placeholderText = placeholderText,
          property_ = property_,
          action = action,
          dropdownProperty = dropdownProperty,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested value through its own adapter, keeps null fields null, and
      // always empties unknownFields.
      override fun redact(`value`: ZPTextInputView): ZPTextInputView = value.copy(
        text = value.text?.let(ZPInputParam.ADAPTER::redact),
        placeholderText = value.placeholderText?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPInputProperty.ADAPTER::redact),
        action = value.action?.let(ZPTextInputAction.ADAPTER::redact),
        dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Version number used by Java serialization for this class.
    private const val serialVersionUID: Long = 0L
  }
}
