/*
 * Describes a translation animation as an immutable protobuf message. It holds an optional
 * AnimationSpec and four optional input parameters giving the start and end positions on the x and
 * y axes. The companion ADAPTER assigns tags 1 to 5 in that order. It delegates the spec to
 * AnimationSpec.ADAPTER and each coordinate to ZPInputParam.ADAPTER, keeping unrecognised tags as
 * unknown bytes. equals, hashCode and copy treat the five fields and the retained bytes as the
 * value, while toString lists only the fields that are set.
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
 * All five fields are nullable and independent. Any combination, including none, is a valid
 * message, and a null field is not encoded.
 */
public class TranslateEffect(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val spec: AnimationSpec? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val fromX: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val toX: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val fromY: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val toY: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TranslateEffect, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws. Use the constructor or copy to create instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the unknown bytes and all five fields match. Comparison stops at the first
   * difference, checking spec before the coordinates.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TranslateEffect) return false
    if (unknownFields != other.unknownFields) return false
    if (spec != other.spec) return false
    if (fromX != other.fromX) return false
    if (toX != other.toX) return false
    if (fromY != other.fromY) return false
    if (toY != other.toY) return false
    return true
  }

  /**
   * Lazily computed and cached in the base class, with 0 acting as the not-computed marker. Six
   * values are folded as result*37 + next: unknown bytes, spec, fromX, toX, fromY, toY. With the
   * unknown-bytes hash 1 and the rest null, the steps run 1, 37, 1369, 50653, 1874161, 69343957.
   * Further multiplication can overflow Int and wrap, which is harmless for hashing.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (spec?.hashCode() ?: 0)
      result = result * 37 + (fromX?.hashCode() ?: 0)
      result = result * 37 + (toX?.hashCode() ?: 0)
      result = result * 37 + (fromY?.hashCode() ?: 0)
      result = result * 37 + (toY?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists the set fields in tag order. A message with only toY set prints as
   * TranslateEffect{toY=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (spec != null) result += """spec=$spec"""
    if (fromX != null) result += """fromX=$fromX"""
    if (toX != null) result += """toX=$toX"""
    if (fromY != null) result += """fromY=$fromY"""
    if (toY != null) result += """toY=$toY"""
    return result.joinToString(prefix = "TranslateEffect{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance. Each omitted argument keeps this instance's value, so copy(toX = v)
   * changes only the x end position.
   */
  public fun copy(
    spec: AnimationSpec? = this.spec,
    fromX: ZPInputParam? = this.fromX,
    toX: ZPInputParam? = this.toX,
    fromY: ZPInputParam? = this.fromY,
    toY: ZPInputParam? = this.toY,
    unknownFields: ByteString = this.unknownFields,
  ): TranslateEffect = TranslateEffect(spec, fromX, toX, fromY, toY, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TranslateEffect> = object : ProtoAdapter<TranslateEffect>(
      FieldEncoding.LENGTH_DELIMITED, 
      TranslateEffect::class, 
      "type.googleapis.com/TranslateEffect", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds each present field's tagged size from its own adapter to the unknown-bytes length.
      // The result must match what encode writes.
      override fun encodedSize(`value`: TranslateEffect): Int {
        var size = value.unknownFields.size
        if (value.spec != null) {
          size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
        }
        if (value.fromX != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.fromX)
        }
        if (value.toX != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.toX)
        }
        if (value.fromY != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.fromY)
        }
        if (value.toY != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.toY)
        }
        return size
      }

      // Writes tags 1 to 5 in ascending order and appends the unknown bytes at the end.
      override fun encode(writer: ProtoWriter, `value`: TranslateEffect) {
        if (value.spec != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
        }
        if (value.fromX != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromX)
        }
        if (value.toX != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toX)
        }
        if (value.fromY != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fromY)
        }
        if (value.toY != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.toY)
        }
        writer.writeBytes(value.unknownFields)
      }

      // For the prepending writer the sequence is reversed: unknown bytes, then toY, fromY, toX,
      // fromX and spec. The final output matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TranslateEffect) {
        writer.writeBytes(value.unknownFields)
        if (value.toY != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.toY)
        }
        if (value.fromY != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fromY)
        }
        if (value.toX != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toX)
        }
        if (value.fromX != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromX)
        }
        if (value.spec != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
        }
      }

      // Every field starts null and is filled as its tag appears. A repeated tag replaces the
      // earlier value, and tag numbers other than 1 to 5 become unknown bytes.
      override fun decode(reader: ProtoReader): TranslateEffect {
        var spec: AnimationSpec? = null
        var fromX: ZPInputParam? = null
        var toX: ZPInputParam? = null
        var fromY: ZPInputParam? = null
        var toY: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> spec = AnimationSpec.ADAPTER.decode(reader)
            2 -> fromX = ZPInputParam.ADAPTER.decode(reader)
            3 -> toX = ZPInputParam.ADAPTER.decode(reader)
            4 -> fromY = ZPInputParam.ADAPTER.decode(reader)
            5 -> toY = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TranslateEffect(
          spec = spec,
          fromX = fromX,
          toX = toX,
          fromY = fromY,
          toY = toY,
          unknownFields = unknownFields
        )
      }

      // Redacts the spec and each coordinate through their adapters, keeps null fields null and
      // discards the unknown bytes.
      override fun redact(`value`: TranslateEffect): TranslateEffect = value.copy(
        spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
        fromX = value.fromX?.let(ZPInputParam.ADAPTER::redact),
        toX = value.toX?.let(ZPInputParam.ADAPTER::redact),
        fromY = value.fromY?.let(ZPInputParam.ADAPTER::redact),
        toY = value.toY?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization version for this message.
    private const val serialVersionUID: Long = 0L
  }
}
