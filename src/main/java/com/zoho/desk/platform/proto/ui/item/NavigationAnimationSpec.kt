/*
 * Carries three optional settings under tags 1 to 3, duration and delay as ZPInputParam and curve
 * as Curve, along with any unknown fields. The companion Wire ProtoAdapter serializes them.
 * Sizing, writing, reading and redaction of each value go through the adapter of its type, and a
 * field is written only when it is non-null. NavigationTransition holds this message as both its
 * fade and its zoom member. Instances are immutable and change only through copy.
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
 * Tags 1 and 2 share ZPInputParam's adapter while tag 3 uses Curve's. Renumbering them would make
 * earlier bytes decode into the wrong field or type.
 */
public class NavigationAnimationSpec(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val duration: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val delay: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.Curve#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val curve: Curve? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NavigationAnimationSpec, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws AssertionError and is hidden from Kotlin; construct or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when the unknown bytes, duration, delay and curve all match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationAnimationSpec) return false
    if (unknownFields != other.unknownFields) return false
    if (duration != other.duration) return false
    if (delay != other.delay) return false
    if (curve != other.curve) return false
    return true
  }

  /**
   * Computed once and stored in the Message base field while nonzero. With all three fields null
   * it is u * 37^3 = u * 50653, where u is the unknownFields hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (delay?.hashCode() ?: 0)
      result = result * 37 + (curve?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed; for example, a spec with just a delay prints
   * NavigationAnimationSpec{delay=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (duration != null) result += """duration=$duration"""
    if (delay != null) result += """delay=$delay"""
    if (curve != null) result += """curve=$curve"""
    return result.joinToString(prefix = "NavigationAnimationSpec{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep their current values, so copy(curve = null) leaves duration, delay and
   * the unknown bytes as they were.
   */
  public fun copy(
    duration: ZPInputParam? = this.duration,
    delay: ZPInputParam? = this.delay,
    curve: Curve? = this.curve,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationAnimationSpec = NavigationAnimationSpec(duration, delay, curve, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationAnimationSpec> =
        object : ProtoAdapter<NavigationAnimationSpec>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationAnimationSpec::class, 
      "type.googleapis.com/NavigationAnimationSpec", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Counts the unknown bytes plus the key, length prefix and body of each non-null field,
      // matching what both encode methods write.
      override fun encodedSize(`value`: NavigationAnimationSpec): Int {
        var size = value.unknownFields.size
        if (value.duration != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.duration)
        }
        if (value.delay != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.delay)
        }
        if (value.curve != null) {
          size += Curve.ADAPTER.encodedSizeWithTag(3, value.curve)
        }
        return size
      }

      // Writes duration, delay and curve in tag order, then appends the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: NavigationAnimationSpec) {
        if (value.duration != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.duration)
        }
        if (value.delay != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delay)
        }
        if (value.curve != null) {
          Curve.ADAPTER.encodeWithTag(writer, 3, value.curve)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse, unknown bytes first and then tags 3, 2, 1, because ReverseProtoWriter
      // builds its output from the end; the result equals the forward encoding.
      override fun encode(writer: ReverseProtoWriter, `value`: NavigationAnimationSpec) {
        writer.writeBytes(value.unknownFields)
        if (value.curve != null) {
          Curve.ADAPTER.encodeWithTag(writer, 3, value.curve)
        }
        if (value.delay != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.delay)
        }
        if (value.duration != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.duration)
        }
      }

      // Every field starts null and is set only when its tag appears.
      override fun decode(reader: ProtoReader): NavigationAnimationSpec {
        var duration: ZPInputParam? = null
        var delay: ZPInputParam? = null
        var curve: Curve? = null
        // Unmatched tags are kept by readUnknownField and returned as unknownFields; a repeated
        // tag keeps the last decoded value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> duration = ZPInputParam.ADAPTER.decode(reader)
            2 -> delay = ZPInputParam.ADAPTER.decode(reader)
            3 -> curve = Curve.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An empty input gives a value equal to NavigationAnimationSpec().
        return NavigationAnimationSpec(
          duration = duration,
          delay = delay,
          curve = curve,
          unknownFields = unknownFields
        )
      }

      // Redacts each present field with its own adapter, leaves null fields null, and drops
      // unknownFields.
      override fun redact(`value`: NavigationAnimationSpec): NavigationAnimationSpec = value.copy(
        duration = value.duration?.let(ZPInputParam.ADAPTER::redact),
        delay = value.delay?.let(ZPInputParam.ADAPTER::redact),
        curve = value.curve?.let(Curve.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the serial version of this Serializable message.
    private const val serialVersionUID: Long = 0L
  }
}
