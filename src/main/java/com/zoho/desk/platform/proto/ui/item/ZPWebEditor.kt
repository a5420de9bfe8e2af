/*
 * Describes a web editor item as a proto3 message of six optional nested values under tags 1 to 6:
 * four of them are ZPInputParam, one is a ZPTextProperty and one is a ZPInputProperty. The
 * companion ADAPTER hands each field to that type's own adapter, so sizing, writing, reading and
 * redacting recurse through the nested messages. Encoding writes tags in ascending order and then
 * the retained unknownFields, while decoding accepts tags in any order and keeps the ones it does
 * not match. Every field defaults to null, and a null field is neither written nor counted.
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
 * Every field is optional with a null default. OMIT_IDENTITY means a null field is left out of the
 * encoded bytes rather than written as an empty message.
 */
public class ZPWebEditor(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val html: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val cssStyle: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val jsScript: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val hint: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val hintTextProperty: ZPTextProperty? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPInputProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 5,
  )
  public val property_: ZPInputProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPWebEditor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; changed instances are derived with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPWebEditor) return false
    // unknownFields is compared first. Two editors with the same six fields but different unparsed
    // bytes are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (html != other.html) return false
    if (cssStyle != other.cssStyle) return false
    if (jsScript != other.jsScript) return false
    if (hint != other.hint) return false
    if (hintTextProperty != other.hintTextProperty) return false
    if (property_ != other.property_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // The seed is the unknownFields hash, then each field is folded in with multiplier 37, and a
      // null field adds 0. For example, with only html set the result is u·37^6 + h·37^5 with Int
      // overflow wrapping, where u and h are those two hashes.
      result = unknownFields.hashCode()
      result = result * 37 + (html?.hashCode() ?: 0)
      result = result * 37 + (cssStyle?.hashCode() ?: 0)
      result = result * 37 + (jsScript?.hashCode() ?: 0)
      result = result * 37 + (hint?.hashCode() ?: 0)
      result = result * 37 + (hintTextProperty?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty editor prints as ZPWebEditor{}.
    val result = mutableListOf<String>()
    if (html != null) result += """html=$html"""
    if (cssStyle != null) result += """cssStyle=$cssStyle"""
    if (jsScript != null) result += """jsScript=$jsScript"""
    if (hint != null) result += """hint=$hint"""
    if (hintTextProperty != null) result += """hintTextProperty=$hintTextProperty"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPWebEditor{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with any subset of fields replaced. Fields not named keep this
   * instance's values, including unknownFields.
   */
  public fun copy(
    html: ZPInputParam? = this.html,
    cssStyle: ZPInputParam? = this.cssStyle,
    jsScript: ZPInputParam? = this.jsScript,
    hint: ZPInputParam? = this.hint,
    hintTextProperty: ZPTextProperty? = this.hintTextProperty,
    property_: ZPInputProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPWebEditor = ZPWebEditor(html, cssStyle, jsScript, hint, hintTextProperty, property_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPWebEditor> = object : ProtoAdapter<ZPWebEditor>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPWebEditor::class, 
      "type.googleapis.com/ZPWebEditor", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Sums the tagged size of each present field plus the raw unknownFields length. This total
      // has to match what either encode overload writes.
      override fun encodedSize(`value`: ZPWebEditor): Int {
        var size = value.unknownFields.size
        if (value.html != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.html)
        }
        if (value.cssStyle != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.cssStyle)
        }
        if (value.jsScript != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.jsScript)
        }
        if (value.hint != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.hint)
        }
        if (value.hintTextProperty != null) {
          size += ZPTextProperty.ADAPTER.encodedSizeWithTag(5, value.hintTextProperty)
        }
        if (value.property_ != null) {
          size += ZPInputProperty.ADAPTER.encodedSizeWithTag(6, value.property_)
        }
        return size
      }

      // Forward encode emits tags 1 through 6 in ascending order, skipping nulls, then appends
      // unknownFields unchanged.
      override fun encode(writer: ProtoWriter, `value`: ZPWebEditor) {
        if (value.html != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.html)
        }
        if (value.cssStyle != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.cssStyle)
        }
        if (value.jsScript != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.jsScript)
        }
        if (value.hint != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.hint)
        }
        if (value.hintTextProperty != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 5, value.hintTextProperty)
        }
        if (value.property_ != null) {
          ZPInputProperty.ADAPTER.encodeWithTag(writer, 6, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the buffer back to front. So after unknownFields the calls run
      // from 6 down to 1, which gives the same final order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPWebEditor) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          ZPInputProperty.ADAPTER.encodeWithTag(writer, 6, value.property_)
        }
        if (value.hintTextProperty != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 5, value.hintTextProperty)
        }
        if (value.hint != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.hint)
        }
        if (value.jsScript != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.jsScript)
        }
        if (value.cssStyle != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.cssStyle)
        }
        if (value.html != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.html)
        }
      }

      override fun decode(reader: ProtoReader): ZPWebEditor {
        var html: ZPInputParam? = null
        var cssStyle: ZPInputParam? = null
        var jsScript: ZPInputParam? = null
        var hint: ZPInputParam? = null
        var hintTextProperty: ZPTextProperty? = null
        var property_: ZPInputProperty? = null
        // Each known tag is decoded by its field's adapter, and anything else is read as unknown
        // and returned by forEachTag. When a tag repeats, the field holds the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> html = ZPInputParam.ADAPTER.decode(reader)
            2 -> cssStyle = ZPInputParam.ADAPTER.decode(reader)
            3 -> jsScript = ZPInputParam.ADAPTER.decode(reader)
            4 -> hint = ZPInputParam.ADAPTER.decode(reader)
            5 -> hintTextProperty = ZPTextProperty.ADAPTER.decode(reader)
            6 -> property_ = ZPInputProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input stay null, matching the constructor defaults.
        return ZPWebEditor(
          html = html,
          cssStyle = cssStyle,
          jsScript = jsScript,
          hint = hint,
          hintTextProperty = hintTextProperty,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      // Each present nested value is replaced by its adapter's redacted copy and unknownFields is
      // cleared. Null fields stay null through the safe call.
      override fun redact(`value`: ZPWebEditor): ZPWebEditor = value.copy(
        html = value.html?.let(ZPInputParam.ADAPTER::redact),
        cssStyle = value.cssStyle?.let(ZPInputParam.ADAPTER::redact),
        jsScript = value.jsScript?.let(ZPInputParam.ADAPTER::redact),
        hint = value.hint?.let(ZPInputParam.ADAPTER::redact),
        hintTextProperty = value.hintTextProperty?.let(ZPTextProperty.ADAPTER::redact),
        property_ = value.property_?.let(ZPInputProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
