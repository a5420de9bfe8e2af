/*
 * Groups thirteen optional ZPInputParam values for a checkbox's colours and enabled state, under
 * tags 1 to 13, and turns them into and out of protobuf bytes through the companion ADAPTER.
 * decode reads fields in any order into thirteen locals and builds one immutable instance at the
 * end of the message. encodedSize and both encode methods then walk the same thirteen tags, so a
 * field added to one of them must be added to all, along with equals, hashCode, toString, copy and
 * redact. Tags outside 1 to 13 are kept verbatim in unknownFields and re-emitted on encode.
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
 * Each constructor parameter is nullable and defaults to null, and null means the tag is absent
 * from the encoding. isEnabled is a ZPInputParam like the colours, not a Boolean, so it is written
 * as a nested message.
 */
public class ZPCheckBoxProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val unCheckedBackgroundColor: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val checkedBackgroundColor: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val checkMarkColor: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val borderColor: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val isEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val checkedTrackColor: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val unCheckedTrackColor: ZPInputParam? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val checkedThumbColor: ZPInputParam? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val unCheckedThumbColor: ZPInputParam? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val checkedBorderColor: ZPInputParam? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val unCheckedBorderColor: ZPInputParam? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val selectedColor: ZPInputParam? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  public val unSelectedColor: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCheckBoxProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin code; derive modified instances with
  // copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCheckBoxProperty) return false
    // The unknown bytes are compared first, then the thirteen params in tag order; the first
    // difference returns false.
    if (unknownFields != other.unknownFields) return false
    if (unCheckedBackgroundColor != other.unCheckedBackgroundColor) return false
    if (checkedBackgroundColor != other.checkedBackgroundColor) return false
    if (checkMarkColor != other.checkMarkColor) return false
    if (borderColor != other.borderColor) return false
    if (isEnabled != other.isEnabled) return false
    if (checkedTrackColor != other.checkedTrackColor) return false
    if (unCheckedTrackColor != other.unCheckedTrackColor) return false
    if (checkedThumbColor != other.checkedThumbColor) return false
    if (unCheckedThumbColor != other.unCheckedThumbColor) return false
    if (checkedBorderColor != other.checkedBorderColor) return false
    if (unCheckedBorderColor != other.unCheckedBorderColor) return false
    if (selectedColor != other.selectedColor) return false
    if (unSelectedColor != other.unSelectedColor) return false
    return true
  }

  override fun hashCode(): Int {
    // A non-zero value here is the hash cached by an earlier call and is returned without
    // recomputation. Because instances are immutable, the cache cannot go stale.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each of the thirteen steps multiplies by 37 and adds the next hash, with null as 0, so
      // field order matters. With unknownFields hash 1 and hashes 1 and 2 in the first two params,
      // the partial result is (1 * 37 + 1) * 37 + 2 = 1408, while swapping those two hashes gives
      // 1444.
      result = result * 37 + (unCheckedBackgroundColor?.hashCode() ?: 0)
      result = result * 37 + (checkedBackgroundColor?.hashCode() ?: 0)
      result = result * 37 + (checkMarkColor?.hashCode() ?: 0)
      result = result * 37 + (borderColor?.hashCode() ?: 0)
      result = result * 37 + (isEnabled?.hashCode() ?: 0)
      result = result * 37 + (checkedTrackColor?.hashCode() ?: 0)
      result = result * 37 + (unCheckedTrackColor?.hashCode() ?: 0)
      result = result * 37 + (checkedThumbColor?.hashCode() ?: 0)
      result = result * 37 + (unCheckedThumbColor?.hashCode() ?: 0)
      result = result * 37 + (checkedBorderColor?.hashCode() ?: 0)
      result = result * 37 + (unCheckedBorderColor?.hashCode() ?: 0)
      result = result * 37 + (selectedColor?.hashCode() ?: 0)
      result = result * 37 + (unSelectedColor?.hashCode() ?: 0)
      // Products beyond Int range wrap around without error, and the wrapped value is what gets
      // cached.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields print in tag order and only when non-null. For example, with only borderColor and
    // isEnabled set, the output is ZPCheckBoxProperty{borderColor=..., isEnabled=...}, with each
    // value formatted by ZPInputParam's toString.
    if (unCheckedBackgroundColor != null) result += """unCheckedBackgroundColor=$unCheckedBackgroundColor"""
    if (checkedBackgroundColor != null) result += """checkedBackgroundColor=$checkedBackgroundColor"""
    if (checkMarkColor != null) result += """checkMarkColor=$checkMarkColor"""
    if (borderColor != null) result += """borderColor=$borderColor"""
    if (isEnabled != null) result += """isEnabled=$isEnabled"""
    if (checkedTrackColor != null) result += """checkedTrackColor=$checkedTrackColor"""
    if (unCheckedTrackColor != null) result += """unCheckedTrackColor=$unCheckedTrackColor"""
    if (checkedThumbColor != null) result += """checkedThumbColor=$checkedThumbColor"""
    if (unCheckedThumbColor != null) result += """unCheckedThumbColor=$unCheckedThumbColor"""
    if (checkedBorderColor != null) result += """checkedBorderColor=$checkedBorderColor"""
    if (unCheckedBorderColor != null) result += """unCheckedBorderColor=$unCheckedBorderColor"""
    if (selectedColor != null) result += """selectedColor=$selectedColor"""
    if (unSelectedColor != null) result += """unSelectedColor=$unSelectedColor"""
    // joinToString adds the braces around the list, so with no field set the result is
    // ZPCheckBoxProperty{} rather than an empty string.
    return result.joinToString(prefix = "ZPCheckBoxProperty{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this instance's value, so naming one argument changes only that
  // field; unknownFields carries over too unless it is replaced.
  public fun copy(
    unCheckedBackgroundColor: ZPInputParam? = this.unCheckedBackgroundColor,
    checkedBackgroundColor: ZPInputParam? = this.checkedBackgroundColor,
    checkMarkColor: ZPInputParam? = this.checkMarkColor,
    borderColor: ZPInputParam? = this.borderColor,
    isEnabled: ZPInputParam? = this.isEnabled,
    checkedTrackColor: ZPInputParam? = this.checkedTrackColor,
    unCheckedTrackColor: ZPInputParam? = this.unCheckedTrackColor,
    checkedThumbColor: ZPInputParam? = this.checkedThumbColor,
    unCheckedThumbColor: ZPInputParam? = this.unCheckedThumbColor,
    checkedBorderColor: ZPInputParam? = this.checkedBorderColor,
    unCheckedBorderColor: ZPInputParam? = this.unCheckedBorderColor,
    selectedColor: ZPInputParam? = this.selectedColor,
    unSelectedColor: ZPInputParam? = this.unSelectedColor,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCheckBoxProperty = ZPCheckBoxProperty(unCheckedBackgroundColor, checkedBackgroundColor, checkMarkColor, borderColor, isEnabled, checkedTrackColor, unCheckedTrackColor, checkedThumbColor, unCheckedThumbColor, checkedBorderColor, unCheckedBorderColor, selectedColor, unSelectedColor, unknownFields)

  public companion object {
    // The ADAPTER reads and writes ZPCheckBoxProperty bytes. The tag numbers used in its methods
    // must match the WireField tags on the constructor parameters. It also records the type URL
    // used when the message is packed into google.protobuf.Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCheckBoxProperty> =
        object : ProtoAdapter<ZPCheckBoxProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCheckBoxProperty::class, 
      "type.googleapis.com/ZPCheckBoxProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPCheckBoxProperty): Int {
        // The size is the raw unknown byte count plus, for each non-null param, a one-byte key
        // (all tags 1 to 13 are under 16), the length varint and the body. For example, only
        // checkMarkColor set with a 3-byte body and no unknown fields gives 1 + 1 + 3 = 5.
        var size = value.unknownFields.size
        if (value.unCheckedBackgroundColor != null) {
          // encodedSizeWithTag counts the key, the length prefix and the nested body for tag 1, so
          // ZPInputParam's adapter decides the body size.
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.unCheckedBackgroundColor)
        }
        if (value.checkedBackgroundColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.checkedBackgroundColor)
        }
        if (value.checkMarkColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.checkMarkColor)
        }
        if (value.borderColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.borderColor)
        }
        // isEnabled under tag 5 is sized exactly like the colour params, as a length-delimited
        // nested message.
        if (value.isEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.isEnabled)
        }
        if (value.checkedTrackColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.checkedTrackColor)
        }
        if (value.unCheckedTrackColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.unCheckedTrackColor)
        }
        if (value.checkedThumbColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.checkedThumbColor)
        }
        if (value.unCheckedThumbColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(9, value.unCheckedThumbColor)
        }
        if (value.checkedBorderColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(10, value.checkedBorderColor)
        }
        if (value.unCheckedBorderColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(11, value.unCheckedBorderColor)
        }
        // selectedColor and unSelectedColor at tags 12 and 13 are counted independently of the
        // checked and unchecked colours, and any mix of them may be set.
        if (value.selectedColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(12, value.selectedColor)
        }
        if (value.unSelectedColor != null) {
          // A parent message writes this sum as the length prefix before calling encode, so it
          // must equal the bytes encode writes or the parent's framing breaks.
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(13, value.unSelectedColor)
        }
        return size
      }

      // Forward encoding writes the present params in ascending tag order from 1 to 13; absent
      // ones contribute no bytes at all.
      override fun encode(writer: ProtoWriter, `value`: ZPCheckBoxProperty) {
        if (value.unCheckedBackgroundColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.unCheckedBackgroundColor)
        }
        if (value.checkedBackgroundColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.checkedBackgroundColor)
        }
        if (value.checkMarkColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.checkMarkColor)
        }
        if (value.borderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.borderColor)
        }
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isEnabled)
        }
        if (value.checkedTrackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.checkedTrackColor)
        }
        if (value.unCheckedTrackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.unCheckedTrackColor)
        }
        if (value.checkedThumbColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.checkedThumbColor)
        }
        if (value.unCheckedThumbColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.unCheckedThumbColor)
        }
        if (value.checkedBorderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.checkedBorderColor)
        }
        if (value.unCheckedBorderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.unCheckedBorderColor)
        }
        if (value.selectedColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.selectedColor)
        }
        // Tag 13 is the highest known tag, so it is the last known field before the unknown bytes.
        if (value.unSelectedColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 13, value.unSelectedColor)
        }
        // The unknown bytes are appended last, after every known tag, as the raw encoded fields
        // they were read as.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCheckBoxProperty) {
        // The ReverseProtoWriter fills its buffer from the back, so the unknown bytes written
        // first end up after every known field.
        writer.writeBytes(value.unknownFields)
        // Params go from tag 13 down to tag 1 so that the finished bytes read in ascending tag
        // order, byte for byte the same as the forward encode; the sizes agree with encodedSize
        // either way.
        if (value.unSelectedColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 13, value.unSelectedColor)
        }
        if (value.selectedColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.selectedColor)
        }
        if (value.unCheckedBorderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.unCheckedBorderColor)
        }
        if (value.checkedBorderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.checkedBorderColor)
        }
        if (value.unCheckedThumbColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.unCheckedThumbColor)
        }
        if (value.checkedThumbColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.checkedThumbColor)
        }
        if (value.unCheckedTrackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.unCheckedTrackColor)
        }
        if (value.checkedTrackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.checkedTrackColor)
        }
        if (value.isEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isEnabled)
        }
        if (value.borderColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.borderColor)
        }
        if (value.checkMarkColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.checkMarkColor)
        }
        if (value.checkedBackgroundColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.checkedBackgroundColor)
        }
        if (value.unCheckedBackgroundColor != null) {
          // Tag 1 is written last here and so lands at the front of the output.
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.unCheckedBackgroundColor)
        }
      }

      // Every local starts null, so a field whose tag never arrives stays null in the result.
      override fun decode(reader: ProtoReader): ZPCheckBoxProperty {
        var unCheckedBackgroundColor: ZPInputParam? = null
        var checkedBackgroundColor: ZPInputParam? = null
        var checkMarkColor: ZPInputParam? = null
        var borderColor: ZPInputParam? = null
        var isEnabled: ZPInputParam? = null
        var checkedTrackColor: ZPInputParam? = null
        var unCheckedTrackColor: ZPInputParam? = null
        var checkedThumbColor: ZPInputParam? = null
        var unCheckedThumbColor: ZPInputParam? = null
        var checkedBorderColor: ZPInputParam? = null
        var unCheckedBorderColor: ZPInputParam? = null
        var selectedColor: ZPInputParam? = null
        var unSelectedColor: ZPInputParam? = null
        // forEachTag calls the lambda once per field in the order the bytes give, which may not be
        // tag order. It returns the collected bytes of every field sent to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch asks ZPInputParam.ADAPTER to read one length-delimited nested message
            // for its tag and stores the result in the matching local.
            1 -> unCheckedBackgroundColor = ZPInputParam.ADAPTER.decode(reader)
            2 -> checkedBackgroundColor = ZPInputParam.ADAPTER.decode(reader)
            3 -> checkMarkColor = ZPInputParam.ADAPTER.decode(reader)
            4 -> borderColor = ZPInputParam.ADAPTER.decode(reader)
            // Tag 5 decodes a nested ZPInputParam like the colour tags do; a later repeat of any
            // tag replaces the earlier value.
            5 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
            6 -> checkedTrackColor = ZPInputParam.ADAPTER.decode(reader)
            7 -> unCheckedTrackColor = ZPInputParam.ADAPTER.decode(reader)
            8 -> checkedThumbColor = ZPInputParam.ADAPTER.decode(reader)
            9 -> unCheckedThumbColor = ZPInputParam.ADAPTER.decode(reader)
            10 -> checkedBorderColor = ZPInputParam.ADAPTER.decode(reader)
            11 -> unCheckedBorderColor = ZPInputParam.ADAPTER.decode(reader)
            12 -> selectedColor = ZPInputParam.ADAPTER.decode(reader)
            // Any tag other than 1 to 13 falls to readUnknownField and is kept rather than
            // rejected.
            13 -> unSelectedColor = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built only after the whole message is consumed, passing each param by
        // name.
        return ZPCheckBoxProperty(
          unCheckedBackgroundColor = unCheckedBackgroundColor,
          checkedBackgroundColor = checkedBackgroundColor,
          checkMarkColor = checkMarkColor,
          borderColor = borderColor,
          isEnabled = isEnabled,
          checkedTrackColor = checkedTrackColor,
          unCheckedTrackColor = unCheckedTrackColor,
          checkedThumbColor = checkedThumbColor,
          unCheckedThumbColor = unCheckedThumbColor,
          checkedBorderColor = checkedBorderColor,
          unCheckedBorderColor = unCheckedBorderColor,
          selectedColor = selectedColor,
          unSelectedColor = unSelectedColor,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present param through ZPInputParam.ADAPTER.redact, keeps
      // nulls as null and empties unknownFields, whose bytes this adapter cannot inspect field by
      // field.
      override fun redact(`value`: ZPCheckBoxProperty): ZPCheckBoxProperty = value.copy(
        unCheckedBackgroundColor = value.unCheckedBackgroundColor?.let(ZPInputParam.ADAPTER::redact),
        checkedBackgroundColor = value.checkedBackgroundColor?.let(ZPInputParam.ADAPTER::redact),
        checkMarkColor = value.checkMarkColor?.let(ZPInputParam.ADAPTER::redact),
        borderColor = value.borderColor?.let(ZPInputParam.ADAPTER::redact),
        isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
        checkedTrackColor = value.checkedTrackColor?.let(ZPInputParam.ADAPTER::redact),
        unCheckedTrackColor = value.unCheckedTrackColor?.let(ZPInputParam.ADAPTER::redact),
        checkedThumbColor = value.checkedThumbColor?.let(ZPInputParam.ADAPTER::redact),
        unCheckedThumbColor = value.unCheckedThumbColor?.let(ZPInputParam.ADAPTER::redact),
        checkedBorderColor = value.checkedBorderColor?.let(ZPInputParam.ADAPTER::redact),
        unCheckedBorderColor = value.unCheckedBorderColor?.let(ZPInputParam.ADAPTER::redact),
        selectedColor = value.selectedColor?.let(ZPInputParam.ADAPTER::redact),
        unSelectedColor = value.unSelectedColor?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version id of this message class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
