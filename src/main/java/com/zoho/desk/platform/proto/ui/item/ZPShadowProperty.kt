/*
 * Holds four optional values, a ZPOffset and three ZPInputParam entries under tags 1 to 4, as an
 * immutable proto3 message, and moves it to and from protobuf bytes through the companion ADAPTER.
 * When an instance is nested and written, encodedSize is asked for its length first, and then one
 * of the two encode methods writes the bytes. Reading runs decode, which gathers fields into
 * locals and builds one instance at the end. equals, hashCode, toString, copy and every adapter
 * method list the same fields, so a new field has to be added to each of them.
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
 * A null field means absent, and with OMIT_IDENTITY a null is never written, so a field left unset
 * and one missing from the input decode alike. All fields are vals, which is what lets hashCode
 * cache its result.
 */
public class ZPShadowProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPOffset#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val shadowOffset: ZPOffset? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val radius: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val opacity: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPShadowProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN level keeps it out of Kotlin code, so instances
   * are made with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPShadowProperty) return false
    // unknownFields take part, so two instances with equal known fields but different preserved
    // extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (shadowOffset != other.shadowOffset) return false
    if (color != other.color) return false
    if (radius != other.radius) return false
    if (opacity != other.opacity) return false
    return true
  }

  override fun hashCode(): Int {
    // The base-class hashCode field caches the result, with 0 meaning not yet computed; a hash
    // that really is 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is the previous result times 37 plus the field's hash, with a null field adding
      // 0; Int overflow wraps without error.
      result = result * 37 + (shadowOffset?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (radius?.hashCode() ?: 0)
      result = result * 37 + (opacity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so an instance with nothing set prints ZPShadowProperty{}.
    if (shadowOffset != null) result += """shadowOffset=$shadowOffset"""
    if (color != null) result += """color=$color"""
    if (radius != null) result += """radius=$radius"""
    if (opacity != null) result += """opacity=$opacity"""
    return result.joinToString(prefix = "ZPShadowProperty{", separator = ", ", postfix = "}")
  }

  public fun copy(
    shadowOffset: ZPOffset? = this.shadowOffset,
    color: ZPInputParam? = this.color,
    radius: ZPInputParam? = this.radius,
    opacity: ZPInputParam? = this.opacity,
    unknownFields: ByteString = this.unknownFields,
  ): ZPShadowProperty = ZPShadowProperty(shadowOffset, color, radius, opacity, unknownFields)

  public companion object {
    // JvmField exposes ADAPTER as a static field for Java callers. The adapter declares
    // length-delimited encoding, proto3 syntax, no identity instance (null) and UIItem.proto as
    // its source.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPShadowProperty> = object : ProtoAdapter<ZPShadowProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPShadowProperty::class, 
      "type.googleapis.com/ZPShadowProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The sum must match the bytes that encode writes, because an enclosing message writes it as
      // the length prefix. A present field costs a key, a length varint and its body, so a present
      // but empty offset adds 1 + 1 + 0 = 2 bytes, while null adds nothing.
      override fun encodedSize(`value`: ZPShadowProperty): Int {
        var size = value.unknownFields.size
        if (value.shadowOffset != null) {
          size += ZPOffset.ADAPTER.encodedSizeWithTag(1, value.shadowOffset)
        }
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.color)
        }
        if (value.radius != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.radius)
        }
        if (value.opacity != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.opacity)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPShadowProperty) {
        if (value.shadowOffset != null) {
          ZPOffset.ADAPTER.encodeWithTag(writer, 1, value.shadowOffset)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        if (value.radius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.radius)
        }
        if (value.opacity != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.opacity)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the reversed order here,
      // with unknown bytes first and tag 1 last, produces the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPShadowProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.opacity != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.opacity)
        }
        if (value.radius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.radius)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        if (value.shadowOffset != null) {
          ZPOffset.ADAPTER.encodeWithTag(writer, 1, value.shadowOffset)
        }
      }

      override fun decode(reader: ProtoReader): ZPShadowProperty {
        var shadowOffset: ZPOffset? = null
        var color: ZPInputParam? = null
        var radius: ZPInputParam? = null
        var opacity: ZPInputParam? = null
        // forEachTag reads to the end of this message and returns whatever readUnknownField
        // collected, so tags this class does not know survive a decode and re-encode. If a tag
        // repeats, its branch assigns again and the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> shadowOffset = ZPOffset.ADAPTER.decode(reader)
            2 -> color = ZPInputParam.ADAPTER.decode(reader)
            3 -> radius = ZPInputParam.ADAPTER.decode(reader)
            4 -> opacity = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPShadowProperty(
          shadowOffset = shadowOffset,
          color = color,
          radius = radius,
          opacity = opacity,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and unknownFields are replaced by
      // empty bytes.
      override fun redact(`value`: ZPShadowProperty): ZPShadowProperty = value.copy(
        shadowOffset = value.shadowOffset?.let(ZPOffset.ADAPTER::redact),
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        radius = value.radius?.let(ZPInputParam.ADAPTER::redact),
        opacity = value.opacity?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
