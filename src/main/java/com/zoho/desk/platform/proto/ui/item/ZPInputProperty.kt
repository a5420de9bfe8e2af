/*
 * Describes the settings of a text input field as an immutable proto3 message of eighteen optional
 * values, plus the nested ZPTextInputType enum for the kind of input. The companion ADAPTER
 * serializes it. encodedSize and both encode overloads handle only non-null fields in ascending
 * tag order, and decode collects fields by tag into locals and builds the message once at the end.
 * redact returns a copy with nested messages redacted. Unrecognized tags, and enum numbers this
 * code does not know, are kept as unknown-field bytes so they are written back on the next encode.
 * equals and hashCode include those bytes; toString leaves them out.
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
 * All eighteen fields default to null, and null means the setting is absent: a null field is never
 * written to the wire. Most fields are ZPInputParam values. alignment reuses the enum nested in
 * ZPTextProperty, inputType uses ZPTextInputType declared below, and hintTextProperty is a whole
 * ZPTextProperty message. No oneof groups these fields, so any combination may be set and the
 * constructor performs no checks.
 */
public class ZPInputProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val font: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty${'$'}ZPTextAlignment#ADAPTER",
    schemaIndex = 2,
  )
  public val alignment: ZPTextProperty.ZPTextAlignment? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val lineSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val letterSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val maxLines: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPInputProperty${'$'}ZPTextInputType#ADAPTER",
    schemaIndex = 6,
  )
  public val inputType: ZPTextInputType? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val isEditable: ZPInputParam? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val enableTextCopy: ZPInputParam? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val enableAutoCorrect: ZPInputParam? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val isAccessibleFont: ZPInputParam? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val cursorColor: ZPInputParam? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  public val maxCharacterLength: ZPInputParam? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  public val isSecureText: ZPInputParam? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
  )
  public val hintTextProperty: ZPTextProperty? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15,
  )
  public val maxCharCount: ZPInputParam? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16,
  )
  public val isEditingEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 17,
  )
  public val isLocalStorageEnabled: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPInputProperty, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers; the newBuilder body always throws AssertionError, so changed
  // values must be built with copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares by value: identity short-circuits, then the other object must be a ZPInputProperty
  // with equal unknown-field bytes and each of the eighteen fields equal in tag order. Nested
  // messages use their own equals, and the two enum fields compare as constants.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPInputProperty) return false
    // Unknown bytes are compared first. A message decoded with an unrecognized enum number, which
    // keeps that number as unknown bytes, never equals one where the same field was simply absent.
    if (unknownFields != other.unknownFields) return false
    if (font != other.font) return false
    if (color != other.color) return false
    if (alignment != other.alignment) return false
    if (lineSpacing != other.lineSpacing) return false
    if (letterSpacing != other.letterSpacing) return false
    if (maxLines != other.maxLines) return false
    if (inputType != other.inputType) return false
    if (isEditable != other.isEditable) return false
    if (enableTextCopy != other.enableTextCopy) return false
    if (enableAutoCorrect != other.enableAutoCorrect) return false
    if (isAccessibleFont != other.isAccessibleFont) return false
    if (cursorColor != other.cursorColor) return false
    if (maxCharacterLength != other.maxCharacterLength) return false
    if (isSecureText != other.isSecureText) return false
    if (hintTextProperty != other.hintTextProperty) return false
    if (maxCharCount != other.maxCharCount) return false
    if (isEditingEnabled != other.isEditingEnabled) return false
    if (isLocalStorageEnabled != other.isLocalStorageEnabled) return false
    return true
  }

  // super.hashCode caches the value, and 0 means not yet computed. For example, with every field
  // null and an unknownFields hash of u, the loop multiplies by 37 eighteen times, giving u *
  // 37^18 wrapped to Int. A result that happens to be 0 is recomputed on every call. The fields
  // are immutable, so the cached value stays valid.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (font?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (alignment?.hashCode() ?: 0)
      result = result * 37 + (lineSpacing?.hashCode() ?: 0)
      result = result * 37 + (letterSpacing?.hashCode() ?: 0)
      result = result * 37 + (maxLines?.hashCode() ?: 0)
      result = result * 37 + (inputType?.hashCode() ?: 0)
      result = result * 37 + (isEditable?.hashCode() ?: 0)
      result = result * 37 + (enableTextCopy?.hashCode() ?: 0)
      result = result * 37 + (enableAutoCorrect?.hashCode() ?: 0)
      result = result * 37 + (isAccessibleFont?.hashCode() ?: 0)
      result = result * 37 + (cursorColor?.hashCode() ?: 0)
      result = result * 37 + (maxCharacterLength?.hashCode() ?: 0)
      result = result * 37 + (isSecureText?.hashCode() ?: 0)
      result = result * 37 + (hintTextProperty?.hashCode() ?: 0)
      result = result * 37 + (maxCharCount?.hashCode() ?: 0)
      result = result * 37 + (isEditingEnabled?.hashCode() ?: 0)
      result = result * 37 + (isLocalStorageEnabled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields in tag order and never prints unknown fields. For example, a
  // message with only maxLines set prints ZPInputProperty{maxLines=...} using that value's own
  // toString, and an empty one prints ZPInputProperty{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (font != null) result += """font=$font"""
    if (color != null) result += """color=$color"""
    if (alignment != null) result += """alignment=$alignment"""
    if (lineSpacing != null) result += """lineSpacing=$lineSpacing"""
    if (letterSpacing != null) result += """letterSpacing=$letterSpacing"""
    if (maxLines != null) result += """maxLines=$maxLines"""
    if (inputType != null) result += """inputType=$inputType"""
    if (isEditable != null) result += """isEditable=$isEditable"""
    if (enableTextCopy != null) result += """enableTextCopy=$enableTextCopy"""
    if (enableAutoCorrect != null) result += """enableAutoCorrect=$enableAutoCorrect"""
    if (isAccessibleFont != null) result += """isAccessibleFont=$isAccessibleFont"""
    if (cursorColor != null) result += """cursorColor=$cursorColor"""
    if (maxCharacterLength != null) result += """maxCharacterLength=$maxCharacterLength"""
    if (isSecureText != null) result += """isSecureText=$isSecureText"""
    if (hintTextProperty != null) result += """hintTextProperty=$hintTextProperty"""
    if (maxCharCount != null) result += """maxCharCount=$maxCharCount"""
    if (isEditingEnabled != null) result += """isEditingEnabled=$isEditingEnabled"""
    if (isLocalStorageEnabled != null) result += """isLocalStorageEnabled=$isLocalStorageEnabled"""
    return result.joinToString(prefix = "ZPInputProperty{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so naming only the fields to change keeps the
  // rest. Passing null explicitly clears a setting, and unknownFields is carried over unless
  // replaced.
  public fun copy(
    font: ZPInputParam? = this.font,
    color: ZPInputParam? = this.color,
    alignment: ZPTextProperty.ZPTextAlignment? = this.alignment,
    lineSpacing: ZPInputParam? = this.lineSpacing,
    letterSpacing: ZPInputParam? = this.letterSpacing,
    maxLines: ZPInputParam? = this.maxLines,
    inputType: ZPTextInputType? = this.inputType,
    isEditable: ZPInputParam? = this.isEditable,
    enableTextCopy: ZPInputParam? = this.enableTextCopy,
    enableAutoCorrect: ZPInputParam? = this.enableAutoCorrect,
    isAccessibleFont: ZPInputParam? = this.isAccessibleFont,
    cursorColor: ZPInputParam? = this.cursorColor,
    maxCharacterLength: ZPInputParam? = this.maxCharacterLength,
    isSecureText: ZPInputParam? = this.isSecureText,
    hintTextProperty: ZPTextProperty? = this.hintTextProperty,
    maxCharCount: ZPInputParam? = this.maxCharCount,
    isEditingEnabled: ZPInputParam? = this.isEditingEnabled,
    isLocalStorageEnabled: ZPInputParam? = this.isLocalStorageEnabled,
    unknownFields: ByteString = this.unknownFields,
  ): ZPInputProperty = ZPInputProperty(font, color, alignment, lineSpacing, letterSpacing, maxLines, inputType, isEditable, enableTextCopy, enableAutoCorrect, isAccessibleFont, cursorColor, maxCharacterLength, isSecureText, hintTextProperty, maxCharCount, isEditingEnabled, isLocalStorageEnabled, unknownFields)

  // The single adapter for the type, created with LENGTH_DELIMITED encoding, the type URL, proto3
  // syntax and the source proto file name. Nested uses of this message in other types go through
  // this instance.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPInputProperty> = object : ProtoAdapter<ZPInputProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPInputProperty::class, 
      "type.googleapis.com/ZPInputProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Starts from the length of the unknown bytes and adds, for each non-null field, the tag
      // plus its encoded payload; for a nested message that is tag, length prefix and body. It
      // tests exactly the fields both encode methods test. That keeps a containing message's
      // length prefix equal to the bytes actually written, so a field added to one method must be
      // added to all three.
      override fun encodedSize(`value`: ZPInputProperty): Int {
        var size = value.unknownFields.size
        if (value.font != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.font)
        }
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.color)
        }
        if (value.alignment != null) {
          size += ZPTextProperty.ZPTextAlignment.ADAPTER.encodedSizeWithTag(3, value.alignment)
        }
        if (value.lineSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.lineSpacing)
        }
        if (value.letterSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.letterSpacing)
        }
        if (value.maxLines != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.maxLines)
        }
        if (value.inputType != null) {
          size += ZPTextInputType.ADAPTER.encodedSizeWithTag(7, value.inputType)
        }
        if (value.isEditable != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.isEditable)
        }
        if (value.enableTextCopy != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(9, value.enableTextCopy)
        }
        if (value.enableAutoCorrect != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(10, value.enableAutoCorrect)
        }
        if (value.isAccessibleFont != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(11, value.isAccessibleFont)
        }
        if (value.cursorColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(12, value.cursorColor)
        }
        if (value.maxCharacterLength != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(13, value.maxCharacterLength)
        }
        if (value.isSecureText != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(14, value.isSecureText)
        }
        if (value.hintTextProperty != null) {
          size += ZPTextProperty.ADAPTER.encodedSizeWithTag(15, value.hintTextProperty)
        }
        if (value.maxCharCount != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(16, value.maxCharCount)
        }
        if (value.isEditingEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(17, value.isEditingEnabled)
        }
        if (value.isLocalStorageEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(18, value.isLocalStorageEnabled)
        }
        return size
      }

      // Writes the non-null fields in ascending tag order from 1 to 18, then appends the unknown
      // bytes. Those bytes include any enum numbers kept by decode, so they reach the output
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: ZPInputProperty) {
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.font)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        if (value.alignment != null) {
          ZPTextProperty.ZPTextAlignment.ADAPTER.encodeWithTag(writer, 3, value.alignment)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.lineSpacing)
        }
        if (value.letterSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.letterSpacing)
        }
        if (value.maxLines != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.maxLines)
        }
        if (value.inputType != null) {
          ZPTextInputType.ADAPTER.encodeWithTag(writer, 7, value.inputType)
        }
        if (value.isEditable != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isEditable)
        }
        if (value.enableTextCopy != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.enableTextCopy)
        }
        if (value.enableAutoCorrect != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.enableAutoCorrect)
        }
        if (value.isAccessibleFont != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.isAccessibleFont)
        }
        if (value.cursorColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.cursorColor)
        }
        if (value.maxCharacterLength != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 13, value.maxCharacterLength)
        }
        if (value.isSecureText != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 14, value.isSecureText)
        }
        if (value.hintTextProperty != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 15, value.hintTextProperty)
        }
        if (value.maxCharCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 16, value.maxCharCount)
        }
        if (value.isEditingEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 17, value.isEditingEnabled)
        }
        if (value.isLocalStorageEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 18, value.isLocalStorageEnabled)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so fields go in descending
      // order and the unknown bytes go first. For example, with font and maxLines set, writing
      // unknown, 6, 1 produces bytes ordered 1, 6, unknown, the same as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPInputProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.isLocalStorageEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 18, value.isLocalStorageEnabled)
        }
        if (value.isEditingEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 17, value.isEditingEnabled)
        }
        if (value.maxCharCount != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 16, value.maxCharCount)
        }
        if (value.hintTextProperty != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 15, value.hintTextProperty)
        }
        if (value.isSecureText != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 14, value.isSecureText)
        }
        if (value.maxCharacterLength != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 13, value.maxCharacterLength)
        }
        if (value.cursorColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.cursorColor)
        }
        if (value.isAccessibleFont != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.isAccessibleFont)
        }
        if (value.enableAutoCorrect != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.enableAutoCorrect)
        }
        if (value.enableTextCopy != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.enableTextCopy)
        }
        if (value.isEditable != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isEditable)
        }
        if (value.inputType != null) {
          ZPTextInputType.ADAPTER.encodeWithTag(writer, 7, value.inputType)
        }
        if (value.maxLines != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.maxLines)
        }
        if (value.letterSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.letterSpacing)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.lineSpacing)
        }
        if (value.alignment != null) {
          ZPTextProperty.ZPTextAlignment.ADAPTER.encodeWithTag(writer, 3, value.alignment)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.font)
        }
      }

      // Every local starts as null, so tags missing from the input leave their fields absent. When
      // a tag occurs more than once, the last occurrence replaces the earlier value rather than
      // merging with it.
      override fun decode(reader: ProtoReader): ZPInputProperty {
        var font: ZPInputParam? = null
        var color: ZPInputParam? = null
        var alignment: ZPTextProperty.ZPTextAlignment? = null
        var lineSpacing: ZPInputParam? = null
        var letterSpacing: ZPInputParam? = null
        var maxLines: ZPInputParam? = null
        var inputType: ZPTextInputType? = null
        var isEditable: ZPInputParam? = null
        var enableTextCopy: ZPInputParam? = null
        var enableAutoCorrect: ZPInputParam? = null
        var isAccessibleFont: ZPInputParam? = null
        var cursorColor: ZPInputParam? = null
        var maxCharacterLength: ZPInputParam? = null
        var isSecureText: ZPInputParam? = null
        var hintTextProperty: ZPTextProperty? = null
        var maxCharCount: ZPInputParam? = null
        var isEditingEnabled: ZPInputParam? = null
        var isLocalStorageEnabled: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> font = ZPInputParam.ADAPTER.decode(reader)
            2 -> color = ZPInputParam.ADAPTER.decode(reader)
            // When the varint does not match any alignment constant, the enum adapter throws
            // EnumConstantNotFoundException. The catch stores the raw number as a VARINT unknown
            // field under tag 3, so alignment stays null but the number is written back on the
            // next encode.
            3 -> try {
              alignment = ZPTextProperty.ZPTextAlignment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> lineSpacing = ZPInputParam.ADAPTER.decode(reader)
            5 -> letterSpacing = ZPInputParam.ADAPTER.decode(reader)
            6 -> maxLines = ZPInputParam.ADAPTER.decode(reader)
            // Same handling for inputType. For example, 9 has no ZPTextInputType constant, so
            // fromValue gives null and the adapter throws. The catch records 9 under tag 7 in the
            // unknown fields, and decoding continues with the next tag.
            7 -> try {
              inputType = ZPTextInputType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> isEditable = ZPInputParam.ADAPTER.decode(reader)
            9 -> enableTextCopy = ZPInputParam.ADAPTER.decode(reader)
            10 -> enableAutoCorrect = ZPInputParam.ADAPTER.decode(reader)
            11 -> isAccessibleFont = ZPInputParam.ADAPTER.decode(reader)
            12 -> cursorColor = ZPInputParam.ADAPTER.decode(reader)
            13 -> maxCharacterLength = ZPInputParam.ADAPTER.decode(reader)
            14 -> isSecureText = ZPInputParam.ADAPTER.decode(reader)
            15 -> hintTextProperty = ZPTextProperty.ADAPTER.decode(reader)
            16 -> maxCharCount = ZPInputParam.ADAPTER.decode(reader)
            17 -> isEditingEnabled = ZPInputParam.ADAPTER.decode(reader)
            18 -> isLocalStorageEnabled = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor has no checks, so any combination of known tags decodes. The unknown
        // bytes gathered by forEachTag, including kept enum numbers, go into the new message.
        return ZPInputProperty(
          font = font,
          color = color,
          alignment = alignment,
          lineSpacing = lineSpacing,
          letterSpacing = letterSpacing,
          maxLines = maxLines,
          inputType = inputType,
          isEditable = isEditable,
          enableTextCopy = enableTextCopy,
          enableAutoCorrect = enableAutoCorrect,
          isAccessibleFont = isAccessibleFont,
          cursorColor = cursorColor,
          maxCharacterLength = maxCharacterLength,
          isSecureText = isSecureText,
          hintTextProperty = hintTextProperty,
          maxCharCount = maxCharCount,
          isEditingEnabled = isEditingEnabled,
          isLocalStorageEnabled = isLocalStorageEnabled,
          unknownFields = unknownFields
        )
      }

      // Replaces each set nested message with its redacted form and leaves null fields null.
      // alignment and inputType are not listed, so copy keeps them unchanged because enum
      // constants carry nothing to redact. Unknown bytes are dropped because their fields are not
      // known here.
      override fun redact(`value`: ZPInputProperty): ZPInputProperty = value.copy(
        font = value.font?.let(ZPInputParam.ADAPTER::redact),
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        lineSpacing = value.lineSpacing?.let(ZPInputParam.ADAPTER::redact),
        letterSpacing = value.letterSpacing?.let(ZPInputParam.ADAPTER::redact),
        maxLines = value.maxLines?.let(ZPInputParam.ADAPTER::redact),
        isEditable = value.isEditable?.let(ZPInputParam.ADAPTER::redact),
        enableTextCopy = value.enableTextCopy?.let(ZPInputParam.ADAPTER::redact),
        enableAutoCorrect = value.enableAutoCorrect?.let(ZPInputParam.ADAPTER::redact),
        isAccessibleFont = value.isAccessibleFont?.let(ZPInputParam.ADAPTER::redact),
        cursorColor = value.cursorColor?.let(ZPInputParam.ADAPTER::redact),
        maxCharacterLength = value.maxCharacterLength?.let(ZPInputParam.ADAPTER::redact),
        isSecureText = value.isSecureText?.let(ZPInputParam.ADAPTER::redact),
        hintTextProperty = value.hintTextProperty?.let(ZPTextProperty.ADAPTER::redact),
        maxCharCount = value.maxCharCount?.let(ZPInputParam.ADAPTER::redact),
        isEditingEnabled = value.isEditingEnabled?.let(ZPInputParam.ADAPTER::redact),
        isLocalStorageEnabled = value.isLocalStorageEnabled?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  // Kinds of text input, each carrying its protobuf number in value. That number, not the
  // constant's ordinal or name, is what goes on the wire.
  public enum class ZPTextInputType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Number 0 is also passed to the adapter below as the type's identity value.
     */
    text(0),
    number(1),
    decimal(2),
    phone(3),
    email(4),
    url(5),
    password(6),
    ;

    public companion object {
      /**
       * Adapter for reading and writing ZPTextInputType as a varint. It is built with proto3
       * syntax and text as the identity constant.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPTextInputType> = object : EnumAdapter<ZPTextInputType>(
        ZPTextInputType::class, 
        PROTO_3, 
        ZPTextInputType.text
      ) {
        // Delegates to the companion lookup, so both paths share one number-to-constant table.
        override fun fromValue(`value`: Int): ZPTextInputType? = ZPTextInputType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ZPTextInputType? = when (`value`) {
        0 -> text
        1 -> number
        2 -> decimal
        3 -> phone
        4 -> email
        5 -> url
        6 -> password
        else -> null
      }
    }
  }
}
