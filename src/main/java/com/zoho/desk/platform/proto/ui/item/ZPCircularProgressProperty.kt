/*
 * Holds an immutable protobuf message with settings for a circular progress indicator: three
 * ZPInputParam values for colour, track colour and track width, plus a stroke cap enum. It
 * serializes with the Wire library through the companion ADAPTER. Message fields are written only
 * when non-null, and strokeCap only when it is not ZPStrokeCap.butt. decode starts from those same
 * defaults, so omitted fields read back unchanged. Enum numbers the reader does not know are saved
 * as unknown fields, and copy with the cached hash in the base Message handles derived values.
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
 * Each property has implicit proto3 presence (OMIT_IDENTITY). The three message fields default to
 * null and strokeCap defaults to butt, which is also the value a missing tag 4 decodes to.
 */
public class ZPCircularProgressProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val trackColor: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val trackWidth: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStrokeCap#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val strokeCap: ZPStrokeCap = ZPStrokeCap.butt,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCircularProgressProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; derive changed values with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCircularProgressProperty) return false
    // Unknown bytes count toward equality, so a value carrying a preserved stroke cap number
    // differs from one without it.
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    if (trackColor != other.trackColor) return false
    if (trackWidth != other.trackWidth) return false
    if (strokeCap != other.strokeCap) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed. Null message fields add 0 and strokeCap always
    // adds its own hash. Example: an unknown-field hash of 1 with only color hashing to 2 and
    // strokeCap hashing to 3 gives (((1*37+2)*37+0)*37+0)*37+3 = 1975320.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (trackColor?.hashCode() ?: 0)
      result = result * 37 + (trackWidth?.hashCode() ?: 0)
      result = result * 37 + strokeCap.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (color != null) result += """color=$color"""
    if (trackColor != null) result += """trackColor=$trackColor"""
    if (trackWidth != null) result += """trackWidth=$trackWidth"""
    // strokeCap is never null, so it is always printed; a value with nothing set prints
    // ZPCircularProgressProperty{strokeCap=butt}.
    result += """strokeCap=$strokeCap"""
    return result.joinToString(prefix = "ZPCircularProgressProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Unchanged arguments keep the current values, including the unknown bytes. copy(strokeCap =
   * ZPStrokeCap.butt) removes tag 4 from later output.
   */
  public fun copy(
    color: ZPInputParam? = this.color,
    trackColor: ZPInputParam? = this.trackColor,
    trackWidth: ZPInputParam? = this.trackWidth,
    strokeCap: ZPStrokeCap = this.strokeCap,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCircularProgressProperty = ZPCircularProgressProperty(color, trackColor, trackWidth, strokeCap, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCircularProgressProperty> =
        object : ProtoAdapter<ZPCircularProgressProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCircularProgressProperty::class, 
      "type.googleapis.com/ZPCircularProgressProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must match the encoders' skip rules: null fields and a butt strokeCap add 0 bytes, and
      // unknown bytes are always counted.
      override fun encodedSize(`value`: ZPCircularProgressProperty): Int {
        var size = value.unknownFields.size
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
        }
        if (value.trackColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.trackColor)
        }
        if (value.trackWidth != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.trackWidth)
        }
        // Leaving out the default is lossless because decode restores butt when tag 4 is missing.
        if (value.strokeCap != ZPStrokeCap.butt) {
          size += ZPStrokeCap.ADAPTER.encodedSizeWithTag(4, value.strokeCap)
        }
        return size
      }

      // Tags go out in ascending order, 1 to 4, and unknown bytes come last.
      override fun encode(writer: ProtoWriter, `value`: ZPCircularProgressProperty) {
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
        if (value.trackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.trackColor)
        }
        if (value.trackWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.trackWidth)
        }
        if (value.strokeCap != ZPStrokeCap.butt) {
          ZPStrokeCap.ADAPTER.encodeWithTag(writer, 4, value.strokeCap)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCircularProgressProperty) {
        // The back-to-front writer takes the unknown bytes first and then tags 4 down to 1, so its
        // final buffer equals the forward encoder's output.
        writer.writeBytes(value.unknownFields)
        if (value.strokeCap != ZPStrokeCap.butt) {
          ZPStrokeCap.ADAPTER.encodeWithTag(writer, 4, value.strokeCap)
        }
        if (value.trackWidth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.trackWidth)
        }
        if (value.trackColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.trackColor)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
      }

      override fun decode(reader: ProtoReader): ZPCircularProgressProperty {
        var color: ZPInputParam? = null
        var trackColor: ZPInputParam? = null
        var trackWidth: ZPInputParam? = null
        var strokeCap: ZPStrokeCap = ZPStrokeCap.butt
        // Unmatched tags go through readUnknownField, and forEachTag returns the gathered bytes. A
        // tag that repeats replaces its earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> color = ZPInputParam.ADAPTER.decode(reader)
            2 -> trackColor = ZPInputParam.ADAPTER.decode(reader)
            3 -> trackWidth = ZPInputParam.ADAPTER.decode(reader)
            // When the number under tag 4 is not a ZPStrokeCap constant, say 7, strokeCap stays at
            // its current value. The 7 is added as a varint unknown field under tag 4, so it
            // survives re-encoding.
            4 -> try {
              strokeCap = ZPStrokeCap.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCircularProgressProperty(
          color = color,
          trackColor = trackColor,
          trackWidth = trackWidth,
          strokeCap = strokeCap,
          unknownFields = unknownFields
        )
      }

      // The three colour and width parameters are redacted by their own adapter and unknown bytes
      // are cleared. strokeCap is not listed, so copy keeps it.
      override fun redact(`value`: ZPCircularProgressProperty): ZPCircularProgressProperty = value.copy(
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        trackColor = value.trackColor?.let(ZPInputParam.ADAPTER::redact),
        trackWidth = value.trackWidth?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
