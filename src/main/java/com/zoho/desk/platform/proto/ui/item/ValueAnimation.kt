/*
 * Wraps one optional AnimationSpec under protobuf tag 1 and moves it to and from bytes with the
 * Wire library. Instances are immutable. equals, hashCode and toString read only onChange and the
 * kept unknown bytes, and copy makes a new instance. The companion ADAPTER does all the byte work.
 * Its encodedSize must match exactly the bytes that either encode overload writes. decode rebuilds
 * the message and gathers tags it does not recognise, so a later encode writes them back
 * unchanged.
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
 * Under the OMIT_IDENTITY label a null onChange counts as the proto3 default and is left out of
 * the bytes. unknownFields carries the bytes of unrecognised tags through a decode and encode
 * round trip.
 */
public class ValueAnimation(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onChange: AnimationSpec? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ValueAnimation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN deprecation level keeps Kotlin callers from seeing this method, and a Java caller
   * gets an AssertionError. New instances therefore come only from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValueAnimation) return false
    if (unknownFields != other.unknownFields) return false
    if (onChange != other.onChange) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and 0 means it has not been computed yet. A message
    // whose hash really is 0 is recomputed on every call and gives the same value each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onChange?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (onChange != null) result += """onChange=$onChange"""
    return result.joinToString(prefix = "ValueAnimation{", separator = ", ", postfix = "}")
  }

  public fun copy(onChange: AnimationSpec? = this.onChange, unknownFields: ByteString = this.unknownFields): ValueAnimation = ValueAnimation(onChange, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ValueAnimation> = object : ProtoAdapter<ValueAnimation>(
      FieldEncoding.LENGTH_DELIMITED, 
      ValueAnimation::class, 
      "type.googleapis.com/ValueAnimation", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ValueAnimation): Int {
        var size = value.unknownFields.size
        if (value.onChange != null) {
          size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.onChange)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ValueAnimation) {
        if (value.onChange != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.onChange)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing the unknown bytes first and tag
      // 1 last therefore puts tag 1 ahead of the unknown bytes in the output, the same order the
      // forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, `value`: ValueAnimation) {
        writer.writeBytes(value.unknownFields)
        if (value.onChange != null) {
          AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.onChange)
        }
      }

      override fun decode(reader: ProtoReader): ValueAnimation {
        var onChange: AnimationSpec? = null
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // recorded. If tag 1 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onChange = AnimationSpec.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ValueAnimation(
          onChange = onChange,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into onChange and drops the unknown bytes.
      override fun redact(`value`: ValueAnimation): ValueAnimation = value.copy(
        onChange = value.onChange?.let(AnimationSpec.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
