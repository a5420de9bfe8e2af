/*
 * Describes a spring animation curve with two optional input parameters: a damping ratio under tag
 * 1 and a stiffness under tag 2. Both are ZPInputParam values whose encoding and decoding are
 * delegated to ZPInputParam.ADAPTER. The class is an immutable protobuf message. Its companion
 * ADAPTER computes sizes, writes forward or in reverse, reads and redacts, and equals, hashCode,
 * toString and copy operate on the two fields alongside any retained unknown bytes.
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
 * Both parameters default to null, meaning not supplied. Encoding writes nothing for a null
 * parameter.
 */
public class SpringCurve(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val dampingRatio: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val stiffness: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SpringCurve, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and Kotlin code cannot call it. Create instances through the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknown bytes before either parameter and returns false at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpringCurve) return false
    if (unknownFields != other.unknownFields) return false
    if (dampingRatio != other.dampingRatio) return false
    if (stiffness != other.stiffness) return false
    return true
  }

  /**
   * The hash is cached after first use unless it computes to 0. The formula is (u*37 + d)*37 + s
   * for the hashes of the unknown bytes, dampingRatio and stiffness. With u=3, d=1 and s=null,
   * that gives 112, then 4144.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dampingRatio?.hashCode() ?: 0)
      result = result * 37 + (stiffness?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only the parameters that are set, so a curve with neither set prints as SpringCurve{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dampingRatio != null) result += """dampingRatio=$dampingRatio"""
    if (stiffness != null) result += """stiffness=$stiffness"""
    return result.joinToString(prefix = "SpringCurve{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new curve, replacing only the parameters passed.
   */
  public fun copy(
    dampingRatio: ZPInputParam? = this.dampingRatio,
    stiffness: ZPInputParam? = this.stiffness,
    unknownFields: ByteString = this.unknownFields,
  ): SpringCurve = SpringCurve(dampingRatio, stiffness, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpringCurve> = object : ProtoAdapter<SpringCurve>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpringCurve::class, 
      "type.googleapis.com/SpringCurve", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Sums the unknown bytes and the tagged size of each present parameter. Absent parameters
      // contribute 0, so an empty curve's size is just its unknown bytes.
      override fun encodedSize(`value`: SpringCurve): Int {
        var size = value.unknownFields.size
        if (value.dampingRatio != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.dampingRatio)
        }
        if (value.stiffness != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.stiffness)
        }
        return size
      }

      // Writes dampingRatio (tag 1), then stiffness (tag 2), then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: SpringCurve) {
        if (value.dampingRatio != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.dampingRatio)
        }
        if (value.stiffness != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.stiffness)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Reverse form: the unknown bytes are written first because the writer builds from the end,
      // then tag 2, then tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: SpringCurve) {
        writer.writeBytes(value.unknownFields)
        if (value.stiffness != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.stiffness)
        }
        if (value.dampingRatio != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.dampingRatio)
        }
      }

      // Loops over every tag in the message. Tags 1 and 2 are decoded as ZPInputParam, with the
      // last occurrence winning. Other tags are skipped into the unknown bytes returned by
      // forEachTag.
      override fun decode(reader: ProtoReader): SpringCurve {
        var dampingRatio: ZPInputParam? = null
        var stiffness: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dampingRatio = ZPInputParam.ADAPTER.decode(reader)
            2 -> stiffness = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpringCurve(
          dampingRatio = dampingRatio,
          stiffness = stiffness,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose present parameters are redacted by ZPInputParam.ADAPTER and whose
      // unknown bytes are emptied.
      override fun redact(`value`: SpringCurve): SpringCurve = value.copy(
        dampingRatio = value.dampingRatio?.let(ZPInputParam.ADAPTER::redact),
        stiffness = value.stiffness?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version constant.
    private const val serialVersionUID: Long = 0L
  }
}
