/*
 * Models an hour-and-minute time with an AM/PM marker as an immutable protobuf message, and
 * ZPTimePicker nests it under tag 2. Hour and minute are optional nested ZPInputParam messages
 * that go on the wire only when they are non-null. Meridiem is a nested enum that defaults to AM
 * and is left off the wire whenever it equals AM. The companion ADAPTER sizes, encodes, decodes
 * and redacts instances. Decoding keeps any bytes it does not recognise in unknownFields, so
 * re-encoding writes them back.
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
 * Instances cannot be changed once built. To change a field, call copy, because newBuilder only
 * throws.
 */
public class ZPTimeHourAndMinutes(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val hour: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val minute: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTimeHourAndMinutes${'$'}ZPTimeMeridiem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val meridiem: ZPTimeMeridiem = ZPTimeMeridiem.AM,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTimeHourAndMinutes, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so copy is the way to derive a
   * changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTimeHourAndMinutes) return false
    // Unknown bytes are compared as well, so two values whose hour, minute and meridiem match are
    // still unequal if they were decoded from different extra fields.
    if (unknownFields != other.unknownFields) return false
    if (hour != other.hour) return false
    if (minute != other.minute) return false
    if (meridiem != other.meridiem) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the message, with 0 meaning not yet computed. A hash
    // that comes out as exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hour?.hashCode() ?: 0)
      result = result * 37 + (minute?.hashCode() ?: 0)
      result = result * 37 + meridiem.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hour != null) result += """hour=$hour"""
    if (minute != null) result += """minute=$minute"""
    // Meridiem is printed even at AM because it cannot be null, so a default instance prints as
    // ZPTimeHourAndMinutes{meridiem=AM}.
    result += """meridiem=$meridiem"""
    return result.joinToString(prefix = "ZPTimeHourAndMinutes{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hour: ZPInputParam? = this.hour,
    minute: ZPInputParam? = this.minute,
    meridiem: ZPTimeMeridiem = this.meridiem,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTimeHourAndMinutes = ZPTimeHourAndMinutes(hour, minute, meridiem, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTimeHourAndMinutes> =
        object : ProtoAdapter<ZPTimeHourAndMinutes>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTimeHourAndMinutes::class, 
      "type.googleapis.com/ZPTimeHourAndMinutes", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must match the byte count that encode writes, because a parent that nests this message
      // uses it for the length prefix. For example, meridiem PM adds 2 bytes: one key byte (field
      // 3, varint type, 3 shl 3 = 24) and one varint byte for the value 1. At AM it adds nothing.
      override fun encodedSize(`value`: ZPTimeHourAndMinutes): Int {
        var size = value.unknownFields.size
        if (value.hour != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.hour)
        }
        if (value.minute != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.minute)
        }
        if (value.meridiem != ZPTimeHourAndMinutes.ZPTimeMeridiem.AM) {
          size += ZPTimeMeridiem.ADAPTER.encodedSizeWithTag(3, value.meridiem)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTimeHourAndMinutes) {
        if (value.hour != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.hour)
        }
        if (value.minute != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.minute)
        }
        if (value.meridiem != ZPTimeHourAndMinutes.ZPTimeMeridiem.AM) {
          ZPTimeMeridiem.ADAPTER.encodeWithTag(writer, 3, value.meridiem)
        }
        // Unknown fields are written after the known ones, so bytes this version could not
        // interpret survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer back to front. Writing unknown fields first and tags in
      // descending order therefore gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPTimeHourAndMinutes) {
        writer.writeBytes(value.unknownFields)
        if (value.meridiem != ZPTimeHourAndMinutes.ZPTimeMeridiem.AM) {
          ZPTimeMeridiem.ADAPTER.encodeWithTag(writer, 3, value.meridiem)
        }
        if (value.minute != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.minute)
        }
        if (value.hour != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.hour)
        }
      }

      override fun decode(reader: ProtoReader): ZPTimeHourAndMinutes {
        var hour: ZPInputParam? = null
        var minute: ZPInputParam? = null
        var meridiem: ZPTimeMeridiem = ZPTimeMeridiem.AM
        // forEachTag reads every field until the end of this message and returns the bytes
        // gathered by readUnknownField and addUnknownField. If a tag appears twice, the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hour = ZPInputParam.ADAPTER.decode(reader)
            2 -> minute = ZPInputParam.ADAPTER.decode(reader)
            // A meridiem number other than 0 or 1 makes the enum adapter throw. The number is then
            // kept as an unknown varint on tag 3 and meridiem stays AM. For example, a wire value
            // of 2 decodes to AM with the 2 preserved, and encoding writes the 2 back after the
            // known fields.
            3 -> try {
              meridiem = ZPTimeMeridiem.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTimeHourAndMinutes(
          hour = hour,
          minute = minute,
          meridiem = meridiem,
          unknownFields = unknownFields
        )
      }

      // Redacts both nested params through ZPInputParam.ADAPTER, leaves meridiem unchanged and
      // clears the unknown bytes.
      override fun redact(`value`: ZPTimeHourAndMinutes): ZPTimeHourAndMinutes = value.copy(
        hour = value.hour?.let(ZPInputParam.ADAPTER::redact),
        minute = value.minute?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * AM is 0, the proto3 default, which is why encode and encodedSize skip it. PM is 1.
   */
  public enum class ZPTimeMeridiem(
    override val `value`: Int,
  ) : WireEnum {
    AM(0),
    PM(1),
    ;

    public companion object {
      /**
       * AM is passed as the identity value, so the adapter treats it as the value proto3 leaves
       * off the wire.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPTimeMeridiem> = object : EnumAdapter<ZPTimeMeridiem>(
        ZPTimeMeridiem::class, 
        PROTO_3, 
        ZPTimeMeridiem.AM
      ) {
        override fun fromValue(`value`: Int): ZPTimeMeridiem? = ZPTimeMeridiem.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ZPTimeMeridiem? = when (`value`) {
        0 -> AM
        1 -> PM
        else -> null
      }
    }
  }
}
