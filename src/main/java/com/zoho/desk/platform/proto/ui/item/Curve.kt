/*
 * Immutable protobuf message that holds at most one of seven curve choices under tags 1 to 7:
 * linear, easeIn, easeOut, easeInOut, spring, cubicBezier and keyFrame. A check in init enforces
 * the limit. Its Wire ProtoAdapter writes whichever choice is set, reads by tag, and keeps
 * unrecognised tags as unknownFields for re-encoding. Because the check runs on every
 * construction, it applies alike to the constructor, copy, decode and redact. A Curve with nothing
 * set is valid and encodes to just its unknown bytes.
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
import com.squareup.wire.`internal`.countNonNull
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
 * ---- Animation.proto
 */
public class Curve(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.LinearCurve#ADAPTER",
    oneofName = "curve",
    schemaIndex = 0,
  )
  public val linear: LinearCurve? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.EaseInCurve#ADAPTER",
    oneofName = "curve",
    schemaIndex = 1,
  )
  public val easeIn: EaseInCurve? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.EaseOutCurve#ADAPTER",
    oneofName = "curve",
    schemaIndex = 2,
  )
  public val easeOut: EaseOutCurve? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.EaseInOutCurve#ADAPTER",
    oneofName = "curve",
    schemaIndex = 3,
  )
  public val easeInOut: EaseInOutCurve? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.SpringCurve#ADAPTER",
    oneofName = "curve",
    schemaIndex = 4,
  )
  public val spring: SpringCurve? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.CubicBezierCurve#ADAPTER",
    oneofName = "curve",
    schemaIndex = 5,
  )
  public val cubicBezier: CubicBezierCurve? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.KeyFrames#ADAPTER",
    oneofName = "curve",
    schemaIndex = 6,
  )
  public val keyFrame: KeyFrames? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Curve, Nothing>(ADAPTER, unknownFields) {
  // Fails with IllegalArgumentException when two or more choices are non-null. This also runs on
  // decoded data: input carrying, say, both tag 1 and tag 5 makes decode throw here rather than
  // pick one.
  init {
    require(countNonNull(linear, easeIn, easeOut, easeInOut, spring, cubicBezier, keyFrame) <= 1) {
      "At most one of linear, easeIn, easeOut, easeInOut, spring, cubicBezier, keyFrame may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws; new values come from the constructor or copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Curve) return false
    // Unknown bytes are compared first, then each choice. Two curves with the same choice set but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (linear != other.linear) return false
    if (easeIn != other.easeIn) return false
    if (easeOut != other.easeOut) return false
    if (easeInOut != other.easeInOut) return false
    if (spring != other.spring) return false
    if (cubicBezier != other.cubicBezier) return false
    if (keyFrame != other.keyFrame) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as missing. With at most one choice set the fold collapses:
    // unknown hash u and only spring set (hash s) give u * 37^7 + s * 37^2, wrapped to Int.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (linear?.hashCode() ?: 0)
      result = result * 37 + (easeIn?.hashCode() ?: 0)
      result = result * 37 + (easeOut?.hashCode() ?: 0)
      result = result * 37 + (easeInOut?.hashCode() ?: 0)
      result = result * 37 + (spring?.hashCode() ?: 0)
      result = result * 37 + (cubicBezier?.hashCode() ?: 0)
      result = result * 37 + (keyFrame?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the set choice prints, for example Curve{spring=...}; an empty curve prints Curve{}.
    if (linear != null) result += """linear=$linear"""
    if (easeIn != null) result += """easeIn=$easeIn"""
    if (easeOut != null) result += """easeOut=$easeOut"""
    if (easeInOut != null) result += """easeInOut=$easeInOut"""
    if (spring != null) result += """spring=$spring"""
    if (cubicBezier != null) result += """cubicBezier=$cubicBezier"""
    if (keyFrame != null) result += """keyFrame=$keyFrame"""
    return result.joinToString(prefix = "Curve{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so switching choices means clearing the old one
  // too. On a linear curve, copy(spring = s) fails the init check, while copy(linear = null,
  // spring = s) succeeds.
  public fun copy(
    linear: LinearCurve? = this.linear,
    easeIn: EaseInCurve? = this.easeIn,
    easeOut: EaseOutCurve? = this.easeOut,
    easeInOut: EaseInOutCurve? = this.easeInOut,
    spring: SpringCurve? = this.spring,
    cubicBezier: CubicBezierCurve? = this.cubicBezier,
    keyFrame: KeyFrames? = this.keyFrame,
    unknownFields: ByteString = this.unknownFields,
  ): Curve = Curve(linear, easeIn, easeOut, easeInOut, spring, cubicBezier, keyFrame, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Curve> = object : ProtoAdapter<Curve>(
      FieldEncoding.LENGTH_DELIMITED, 
      Curve::class, 
      "type.googleapis.com/Curve", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The result is the unknown bytes plus the tagged size of the one set choice; an empty Curve
      // sizes to just its unknown bytes.
      override fun encodedSize(`value`: Curve): Int {
        var size = value.unknownFields.size
        // No null checks are needed because encodedSizeWithTag adds nothing for a null value. A
        // set choice is counted even when its own content is empty, so which case was chosen
        // survives a round trip.
        size += LinearCurve.ADAPTER.encodedSizeWithTag(1, value.linear)
        size += EaseInCurve.ADAPTER.encodedSizeWithTag(2, value.easeIn)
        size += EaseOutCurve.ADAPTER.encodedSizeWithTag(3, value.easeOut)
        size += EaseInOutCurve.ADAPTER.encodedSizeWithTag(4, value.easeInOut)
        size += SpringCurve.ADAPTER.encodedSizeWithTag(5, value.spring)
        size += CubicBezierCurve.ADAPTER.encodedSizeWithTag(6, value.cubicBezier)
        size += KeyFrames.ADAPTER.encodedSizeWithTag(7, value.keyFrame)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Curve) {
        // encodeWithTag skips a null value, so only the set choice is written, ahead of the
        // unknown bytes.
        LinearCurve.ADAPTER.encodeWithTag(writer, 1, value.linear)
        EaseInCurve.ADAPTER.encodeWithTag(writer, 2, value.easeIn)
        EaseOutCurve.ADAPTER.encodeWithTag(writer, 3, value.easeOut)
        EaseInOutCurve.ADAPTER.encodeWithTag(writer, 4, value.easeInOut)
        SpringCurve.ADAPTER.encodeWithTag(writer, 5, value.spring)
        CubicBezierCurve.ADAPTER.encodeWithTag(writer, 6, value.cubicBezier)
        KeyFrames.ADAPTER.encodeWithTag(writer, 7, value.keyFrame)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Curve) {
        // The reverse writer builds from the end, so after the unknown bytes the steps run from
        // tag 7 down to tag 1. This gives the same final layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        KeyFrames.ADAPTER.encodeWithTag(writer, 7, value.keyFrame)
        CubicBezierCurve.ADAPTER.encodeWithTag(writer, 6, value.cubicBezier)
        SpringCurve.ADAPTER.encodeWithTag(writer, 5, value.spring)
        EaseInOutCurve.ADAPTER.encodeWithTag(writer, 4, value.easeInOut)
        EaseOutCurve.ADAPTER.encodeWithTag(writer, 3, value.easeOut)
        EaseInCurve.ADAPTER.encodeWithTag(writer, 2, value.easeIn)
        LinearCurve.ADAPTER.encodeWithTag(writer, 1, value.linear)
      }

      override fun decode(reader: ProtoReader): Curve {
        var linear: LinearCurve? = null
        var easeIn: EaseInCurve? = null
        var easeOut: EaseOutCurve? = null
        var easeInOut: EaseInOutCurve? = null
        var spring: SpringCurve? = null
        var cubicBezier: CubicBezierCurve? = null
        var keyFrame: KeyFrames? = null
        // Each known tag fills its own local, and a repeated tag overwrites the earlier value.
        // Mixed choice tags reach the init check through the constructor call below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> linear = LinearCurve.ADAPTER.decode(reader)
            2 -> easeIn = EaseInCurve.ADAPTER.decode(reader)
            3 -> easeOut = EaseOutCurve.ADAPTER.decode(reader)
            4 -> easeInOut = EaseInOutCurve.ADAPTER.decode(reader)
            5 -> spring = SpringCurve.ADAPTER.decode(reader)
            6 -> cubicBezier = CubicBezierCurve.ADAPTER.decode(reader)
            7 -> keyFrame = KeyFrames.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Curve(
          linear = linear,
          easeIn = easeIn,
          easeOut = easeOut,
          easeInOut = easeInOut,
          spring = spring,
          cubicBezier = cubicBezier,
          keyFrame = keyFrame,
          unknownFields = unknownFields
        )
      }

      // Redacts only the set choice through its own adapter, so the chosen case stays the same and
      // the init check still passes. Unknown bytes are dropped.
      override fun redact(`value`: Curve): Curve = value.copy(
        linear = value.linear?.let(LinearCurve.ADAPTER::redact),
        easeIn = value.easeIn?.let(EaseInCurve.ADAPTER::redact),
        easeOut = value.easeOut?.let(EaseOutCurve.ADAPTER::redact),
        easeInOut = value.easeInOut?.let(EaseInOutCurve.ADAPTER::redact),
        spring = value.spring?.let(SpringCurve.ADAPTER::redact),
        cubicBezier = value.cubicBezier?.let(CubicBezierCurve.ADAPTER::redact),
        keyFrame = value.keyFrame?.let(KeyFrames.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization version id.
    private const val serialVersionUID: Long = 0L
  }
}
