/*
 * Describes a time picker as a protobuf message with four optional parts. It holds the time in two
 * forms, a ZPInputParam named timeInMillis and a nested ZPTimeHourAndMinutes, plus a
 * ZPTimePickerProperty block and a ZPPickerViewAction. The companion ADAPTER handles each present
 * field by delegating to that field type's own ADAPTER under tags 1 to 4, so changes in a nested
 * message's encoding flow through here unchanged. A null field is simply left off the wire.
 * Nothing here requires either time form to be set, and both may be present at once.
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
 * The Kotlin name property_ has a trailing underscore, while declaredName keeps the schema name
 * property for tag 3.
 */
public class ZPTimePicker(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val timeInMillis: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTimeHourAndMinutes#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val timeInHourAndMinutes: ZPTimeHourAndMinutes? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTimePickerProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 2,
  )
  public val property_: ZPTimePickerProperty? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPPickerViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val action: ZPPickerViewAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTimePicker, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin, so use copy to build a changed picker.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTimePicker) return false
    // Unknown bytes take part in equality, so pickers decoded from inputs with different
    // unrecognised tags are unequal even when all four fields match.
    if (unknownFields != other.unknownFields) return false
    if (timeInMillis != other.timeInMillis) return false
    if (timeInHourAndMinutes != other.timeInHourAndMinutes) return false
    if (property_ != other.property_) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached on the message in super.hashCode, where 0 means not yet computed. Each
    // nested field contributes its own hash, or 0 when the field is null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timeInMillis?.hashCode() ?: 0)
      result = result * 37 + (timeInHourAndMinutes?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timeInMillis != null) result += """timeInMillis=$timeInMillis"""
    if (timeInHourAndMinutes != null) result += """timeInHourAndMinutes=$timeInHourAndMinutes"""
    if (property_ != null) result += """property_=$property_"""
    if (action != null) result += """action=$action"""
    // Null fields are left out, so a picker with nothing set prints ZPTimePicker{}.
    return result.joinToString(prefix = "ZPTimePicker{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(action = a) replaces only action and
   * keeps the other fields and the unknown bytes.
   */
  public fun copy(
    timeInMillis: ZPInputParam? = this.timeInMillis,
    timeInHourAndMinutes: ZPTimeHourAndMinutes? = this.timeInHourAndMinutes,
    property_: ZPTimePickerProperty? = this.property_,
    action: ZPPickerViewAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTimePicker = ZPTimePicker(timeInMillis, timeInHourAndMinutes, property_, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTimePicker> = object : ProtoAdapter<ZPTimePicker>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTimePicker::class, 
      "type.googleapis.com/ZPTimePicker", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds the unknown bytes to each present field's tagged size. For a nested message that is
      // one key byte for tags 1 to 4, a length varint, and then the body. For example, a 6-byte
      // ZPTimeHourAndMinutes body adds 1 + 1 + 6 = 8 bytes.
      override fun encodedSize(`value`: ZPTimePicker): Int {
        var size = value.unknownFields.size
        if (value.timeInMillis != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.timeInMillis)
        }
        if (value.timeInHourAndMinutes != null) {
          size += ZPTimeHourAndMinutes.ADAPTER.encodedSizeWithTag(2, value.timeInHourAndMinutes)
        }
        if (value.property_ != null) {
          size += ZPTimePickerProperty.ADAPTER.encodedSizeWithTag(3, value.property_)
        }
        if (value.action != null) {
          size += ZPPickerViewAction.ADAPTER.encodedSizeWithTag(4, value.action)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTimePicker) {
        if (value.timeInMillis != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.timeInMillis)
        }
        if (value.timeInHourAndMinutes != null) {
          ZPTimeHourAndMinutes.ADAPTER.encodeWithTag(writer, 2, value.timeInHourAndMinutes)
        }
        if (value.property_ != null) {
          ZPTimePickerProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        if (value.action != null) {
          ZPPickerViewAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        // Unknown bytes are written last, so tags this version does not model are kept on
        // re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer back to front. Reversing the order, unknown bytes first and
      // then tags 4 down to 1, gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPTimePicker) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPPickerViewAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        if (value.property_ != null) {
          ZPTimePickerProperty.ADAPTER.encodeWithTag(writer, 3, value.property_)
        }
        if (value.timeInHourAndMinutes != null) {
          ZPTimeHourAndMinutes.ADAPTER.encodeWithTag(writer, 2, value.timeInHourAndMinutes)
        }
        if (value.timeInMillis != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.timeInMillis)
        }
      }

      override fun decode(reader: ProtoReader): ZPTimePicker {
        var timeInMillis: ZPInputParam? = null
        var timeInHourAndMinutes: ZPTimeHourAndMinutes? = null
        var property_: ZPTimePickerProperty? = null
        var action: ZPPickerViewAction? = null
        // Every field starts as null and is set only when its tag is read. Tags outside 1 to 4 are
        // kept as unknown bytes, and a repeated tag replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timeInMillis = ZPInputParam.ADAPTER.decode(reader)
            2 -> timeInHourAndMinutes = ZPTimeHourAndMinutes.ADAPTER.decode(reader)
            3 -> property_ = ZPTimePickerProperty.ADAPTER.decode(reader)
            4 -> action = ZPPickerViewAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTimePicker(
          timeInMillis = timeInMillis,
          timeInHourAndMinutes = timeInHourAndMinutes,
          property_ = property_,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and clears the unknown bytes,
      // so no unrecognised data is carried into the redacted copy.
      override fun redact(`value`: ZPTimePicker): ZPTimePicker = value.copy(
        timeInMillis = value.timeInMillis?.let(ZPInputParam.ADAPTER::redact),
        timeInHourAndMinutes = value.timeInHourAndMinutes?.let(ZPTimeHourAndMinutes.ADAPTER::redact),
        property_ = value.property_?.let(ZPTimePickerProperty.ADAPTER::redact),
        action = value.action?.let(ZPPickerViewAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version constant for this message class.
    private const val serialVersionUID: Long = 0L
  }
}
