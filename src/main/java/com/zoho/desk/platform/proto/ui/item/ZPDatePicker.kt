/*
 * Holds a date picker item as an immutable proto3 message of three optional nested messages: a
 * ZPInputParam at tag 1, a ZPDateTimePickerProperty at tag 2 and a ZPPickerViewAction at tag 3,
 * plus the raw bytes of any other tag. The companion ADAPTER does all the wire work. decode builds
 * an instance from a ProtoReader, encodedSize and the two encode overloads write it back, and
 * redact returns a cleaned copy. Fields are never reassigned, so changes go through copy, and
 * hashCode can cache its result in the base Message.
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
 * A null field is one that was absent on the wire, and under OMIT_IDENTITY it is never written
 * back. unknownFields keeps every other tag so it survives a decode and re-encode.
 */
public class ZPDatePicker(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val date: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDateTimePickerProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 1,
  )
  public val property_: ZPDateTimePickerProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPPickerViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val action: ZPPickerViewAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDatePicker, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, so callers use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDatePicker) return false
    // Unknown bytes take part, so pickers with equal fields but different unrecognised tags are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (date != other.date) return false
    if (property_ != other.property_) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // A value of 0 marks a hash not yet computed, so a hash that really comes out as 0 is
    // recomputed on every call. With unknownFields hash u and all fields null, the result is
    // u*37*37*37 = u*50653.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed and unknown bytes never are, so an empty picker prints
    // ZPDatePicker{}.
    if (date != null) result += """date=$date"""
    if (property_ != null) result += """property_=$property_"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPDatePicker{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(action = null) keeps date, property_ and
   * the unknown bytes.
   */
  public fun copy(
    date: ZPInputParam? = this.date,
    property_: ZPDateTimePickerProperty? = this.property_,
    action: ZPPickerViewAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDatePicker = ZPDatePicker(date, property_, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDatePicker> = object : ProtoAdapter<ZPDatePicker>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDatePicker::class, 
      "type.googleapis.com/ZPDatePicker", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must match what encode writes, because a ProtoWriter uses this size as the length prefix
      // when the message is nested. Each present field adds a key, a length and a body: with no
      // unknown bytes and only a date of 5 body bytes, the size is 1 + 1 + 5 = 7.
      override fun encodedSize(`value`: ZPDatePicker): Int {
        var size = value.unknownFields.size
        if (value.date != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.date)
        }
        if (value.property_ != null) {
          size += ZPDateTimePickerProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
        }
        if (value.action != null) {
          size += ZPPickerViewAction.ADAPTER.encodedSizeWithTag(3, value.action)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPDatePicker) {
        if (value.date != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.date)
        }
        if (value.property_ != null) {
          ZPDateTimePickerProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.action != null) {
          ZPPickerViewAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so the steps run opposite to the forward
      // encode. The result is the same bytes, with the unknown ones last.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDatePicker) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPPickerViewAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        if (value.property_ != null) {
          ZPDateTimePickerProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
        }
        if (value.date != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.date)
        }
      }

      override fun decode(reader: ProtoReader): ZPDatePicker {
        var date: ZPInputParam? = null
        var property_: ZPDateTimePickerProperty? = null
        var action: ZPPickerViewAction? = null
        // forEachTag reads until the message ends and returns the bytes kept by readUnknownField;
        // a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> date = ZPInputParam.ADAPTER.decode(reader)
            2 -> property_ = ZPDateTimePickerProperty.ADAPTER.decode(reader)
            3 -> action = ZPPickerViewAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDatePicker(
          date = date,
          property_ = property_,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Each present child is redacted by its own adapter, and the unknown bytes are dropped.
      override fun redact(`value`: ZPDatePicker): ZPDatePicker = value.copy(
        date = value.date?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPDateTimePickerProperty.ADAPTER::redact),
        action = value.action?.let(ZPPickerViewAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version at 0.
    private const val serialVersionUID: Long = 0L
  }
}
