/*
 * Pairs two optional shadow descriptions in an immutable protobuf message: an outer shadow under
 * tag 1 and an inner one under tag 2. Its ADAPTER encodes each present ShadowPropertyValue by
 * delegating to that type's adapter. A full ShadowStyle therefore nests two length-delimited
 * ShadowPropertyValue records, each nesting its own offset and input parameters. Value semantics
 * come from equals, hashCode and toString, and copy produces changed instances.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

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
 * Both fields are nullable and default to null, and a null field is left out of the encoding.
 */
public class ShadowStyle(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ShadowPropertyValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val shadow: ShadowPropertyValue? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ShadowPropertyValue#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val innerShadow: ShadowPropertyValue? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShadowStyle, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Unusable from Kotlin, and throws AssertionError if it is reached, for example from Java. Use
   * the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks identity first, then type, then unknown bytes, then shadow and innerShadow. The first
   * mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShadowStyle) return false
    if (unknownFields != other.unknownFields) return false
    if (shadow != other.shadow) return false
    if (innerShadow != other.innerShadow) return false
    return true
  }

  /**
   * Uses the same lazy cache as the nested type, where 0 in the base slot triggers computation.
   * The result is (u*37 + s)*37 + i, where u, s and i are the hashes of the unknown bytes, shadow
   * and innerShadow. For example, u=2, s=0, i=5 gives 74, then 2743.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (shadow?.hashCode() ?: 0)
      result = result * 37 + (innerShadow?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Omits null fields, so a message with only innerShadow set prints as
   * ShadowStyle{innerShadow=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (shadow != null) result += """shadow=$shadow"""
    if (innerShadow != null) result += """innerShadow=$innerShadow"""
    return result.joinToString(prefix = "ShadowStyle{", separator = ", ", postfix = "}")
  }

  /**
   * Produces a fresh instance. Calling it with no arguments yields an equal but separate object
   * that shares the same nested references.
   */
  public fun copy(
    shadow: ShadowPropertyValue? = this.shadow,
    innerShadow: ShadowPropertyValue? = this.innerShadow,
    unknownFields: ByteString = this.unknownFields,
  ): ShadowStyle = ShadowStyle(shadow, innerShadow, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShadowStyle> = object : ProtoAdapter<ShadowStyle>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShadowStyle::class, 
      "type.googleapis.com/ShadowStyle", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds the length of the unknown bytes to the tagged size of each present shadow.
      // ShadowPropertyValue.ADAPTER computes each nested size recursively.
      override fun encodedSize(`value`: ShadowStyle): Int {
        var size = value.unknownFields.size
        if (value.shadow != null) {
          size += ShadowPropertyValue.ADAPTER.encodedSizeWithTag(1, value.shadow)
        }
        if (value.innerShadow != null) {
          size += ShadowPropertyValue.ADAPTER.encodedSizeWithTag(2, value.innerShadow)
        }
        return size
      }

      // Writes tag 1 before tag 2, with the unknown bytes last, to match the order encodedSize
      // counted.
      override fun encode(writer: ProtoWriter, `value`: ShadowStyle) {
        if (value.shadow != null) {
          ShadowPropertyValue.ADAPTER.encodeWithTag(writer, 1, value.shadow)
        }
        if (value.innerShadow != null) {
          ShadowPropertyValue.ADAPTER.encodeWithTag(writer, 2, value.innerShadow)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode for a writer that prepends. It writes the unknown bytes, then
      // tag 2, then tag 1, so the finished bytes read in forward order.
      override fun encode(writer: ReverseProtoWriter, `value`: ShadowStyle) {
        writer.writeBytes(value.unknownFields)
        if (value.innerShadow != null) {
          ShadowPropertyValue.ADAPTER.encodeWithTag(writer, 2, value.innerShadow)
        }
        if (value.shadow != null) {
          ShadowPropertyValue.ADAPTER.encodeWithTag(writer, 1, value.shadow)
        }
      }

      // Reads each nested shadow recursively through ShadowPropertyValue.ADAPTER.decode.
      // Unrecognised tags are kept as unknown bytes, and a repeated tag keeps only its last value.
      override fun decode(reader: ProtoReader): ShadowStyle {
        var shadow: ShadowPropertyValue? = null
        var innerShadow: ShadowPropertyValue? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> shadow = ShadowPropertyValue.ADAPTER.decode(reader)
            2 -> innerShadow = ShadowPropertyValue.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShadowStyle(
          shadow = shadow,
          innerShadow = innerShadow,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both shadows and clears the unknown bytes at this level. Each
      // nested redact also clears its own unknown bytes.
      override fun redact(`value`: ShadowStyle): ShadowStyle = value.copy(
        shadow = value.shadow?.let(ShadowPropertyValue.ADAPTER::redact),
        innerShadow = value.innerShadow?.let(ShadowPropertyValue.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version constant for this message.
    private const val serialVersionUID: Long = 0L
  }
}
