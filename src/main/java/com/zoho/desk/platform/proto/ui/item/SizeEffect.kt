/*
 * Carries up to three animation specifications for a size change in an immutable protobuf message:
 * a general spec and one each for width and height. All three fields share the AnimationSpec type.
 * The companion ADAPTER maps them to tags 1, 2 and 3 and hands every nested value to
 * AnimationSpec.ADAPTER for sizing, writing, reading and redacting. equals and hashCode cover
 * those fields plus retained unknown bytes, while toString shows only the fields that are set.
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
 * The three fields share a type, so only their tags tell them apart. Passing constructor arguments
 * positionally in the wrong order still compiles but stores each spec under another tag.
 */
public class SizeEffect(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val spec: AnimationSpec? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val width: AnimationSpec? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val height: AnimationSpec? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SizeEffect, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws unconditionally, and is hidden from Kotlin, so instances come only from the constructor
   * or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the unknown bytes, spec, width and height all match, with null matching null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SizeEffect) return false
    if (unknownFields != other.unknownFields) return false
    if (spec != other.spec) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  /**
   * The hash is computed lazily and stored in the base class, and a zero result is not cached.
   * Field order matters: ((u*37 + s)*37 + w)*37 + h. With u=1, s=0, w=2, h=0 the steps give 37,
   * 1371, 50727, while swapping width and height gives 37, 1369, 50655.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (spec?.hashCode() ?: 0)
      result = result * 37 + (width?.hashCode() ?: 0)
      result = result * 37 + (height?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Joins the set fields with ", " inside SizeEffect{...}. When all fields are null it gives
   * SizeEffect{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (spec != null) result += """spec=$spec"""
    if (width != null) result += """width=$width"""
    if (height != null) result += """height=$height"""
    return result.joinToString(prefix = "SizeEffect{", separator = ", ", postfix = "}")
  }

  /**
   * Copies with selective replacement. Unchanged AnimationSpec references are passed through to
   * the new instance as they are.
   */
  public fun copy(
    spec: AnimationSpec? = this.spec,
    width: AnimationSpec? = this.width,
    height: AnimationSpec? = this.height,
    unknownFields: ByteString = this.unknownFields,
  ): SizeEffect = SizeEffect(spec, width, height, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SizeEffect> = object : ProtoAdapter<SizeEffect>(
      FieldEncoding.LENGTH_DELIMITED, 
      SizeEffect::class, 
      "type.googleapis.com/SizeEffect", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The total is the unknown bytes plus the tagged size of each set spec. It must equal the
      // number of bytes encode writes for the same value.
      override fun encodedSize(`value`: SizeEffect): Int {
        var size = value.unknownFields.size
        if (value.spec != null) {
          size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
        }
        if (value.width != null) {
          size += AnimationSpec.ADAPTER.encodedSizeWithTag(2, value.width)
        }
        if (value.height != null) {
          size += AnimationSpec.ADAPTER.encodedSizeWithTag(3, value.height)
        }
        return size
      }

      // Writes ascending tags 1 to 3, then the unknown bytes, so decoding the output yields an
      // equal message.
      override fun encode(writer: ProtoWriter, `value`: SizeEffect) {
        if (value.spec != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
        }
        if (value.width != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 2, value.width)
        }
        if (value.height != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 3, value.height)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The writer prepends, so the order is inverted: unknown bytes, then height, width and spec.
      override fun encode(writer: ReverseProtoWriter, `value`: SizeEffect) {
        writer.writeBytes(value.unknownFields)
        if (value.height != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 3, value.height)
        }
        if (value.width != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 2, value.width)
        }
        if (value.spec != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
        }
      }

      // Any of the three tags may be missing and then stays null. A tag seen twice keeps the later
      // spec, and any other tag is captured as unknown bytes for re-encoding.
      override fun decode(reader: ProtoReader): SizeEffect {
        var spec: AnimationSpec? = null
        var width: AnimationSpec? = null
        var height: AnimationSpec? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> spec = AnimationSpec.ADAPTER.decode(reader)
            2 -> width = AnimationSpec.ADAPTER.decode(reader)
            3 -> height = AnimationSpec.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SizeEffect(
          spec = spec,
          width = width,
          height = height,
          unknownFields = unknownFields
        )
      }

      // Each present spec is redacted by AnimationSpec.ADAPTER, and the unknown bytes of this
      // message are replaced with an empty ByteString.
      override fun redact(`value`: SizeEffect): SizeEffect = value.copy(
        spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
        width = value.width?.let(AnimationSpec.ADAPTER::redact),
        height = value.height?.let(AnimationSpec.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Version number used when the message is Java-serialized.
    private const val serialVersionUID: Long = 0L
  }
}
