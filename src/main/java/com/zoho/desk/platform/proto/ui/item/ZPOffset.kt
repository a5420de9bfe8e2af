/*
 * Represents a pair of optional ZPInputParam values, x at tag 1 and y at tag 2, as an immutable
 * proto3 message. Its companion ADAPTER measures, writes, reads and redacts it. Either coordinate
 * may be null on its own; a null coordinate is left out of the bytes and reads back as null. Any
 * unrecognized tag is kept as unknownFields and written again on encode.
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
 * Both coordinates use the ZPInputParam adapter, so only the tag numbers separate x from y on the
 * wire.
 */
public class ZPOffset(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val x: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val y: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPOffset, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin. Use copy to get a changed offset.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknown bytes, then x, then y. An offset with only x set never equals one with only y
   * set, even when the two values are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPOffset) return false
    if (unknownFields != other.unknownFields) return false
    if (x != other.x) return false
    if (y != other.y) return false
    return true
  }

  /**
   * Cached after the first non-zero result. For unknown-bytes hash u and coordinate hashes a and b
   * (0 when null), the result is (u*37+a)*37+b.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (x?.hashCode() ?: 0)
      result = result * 37 + (y?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only the coordinates that are set, for example ZPOffset{x=...} when y is null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (x != null) result += """x=$x"""
    if (y != null) result += """y=$y"""
    return result.joinToString(prefix = "ZPOffset{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current coordinates and unknown bytes.
   */
  public fun copy(
    x: ZPInputParam? = this.x,
    y: ZPInputParam? = this.y,
    unknownFields: ByteString = this.unknownFields,
  ): ZPOffset = ZPOffset(x, y, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPOffset> = object : ProtoAdapter<ZPOffset>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPOffset::class, 
      "type.googleapis.com/ZPOffset", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Each present coordinate adds a one-byte key, a length prefix and the nested size reported
      // by ZPInputParam.ADAPTER.
      override fun encodedSize(`value`: ZPOffset): Int {
        var size = value.unknownFields.size
        if (value.x != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.x)
        }
        if (value.y != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.y)
        }
        return size
      }

      // Writes x, then y, then the unknown bytes, in the same pieces that encodedSize counts.
      override fun encode(writer: ProtoWriter, `value`: ZPOffset) {
        if (value.x != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.x)
        }
        if (value.y != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.y)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Writes y before x because the reverse writer prepends, so x still comes before y in the
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPOffset) {
        writer.writeBytes(value.unknownFields)
        if (value.y != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.y)
        }
        if (value.x != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.x)
        }
      }

      // Decodes x and y in whatever order they arrive. A second x replaces the first, and unknown
      // tags are kept for re-encoding.
      override fun decode(reader: ProtoReader): ZPOffset {
        var x: ZPInputParam? = null
        var y: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> x = ZPInputParam.ADAPTER.decode(reader)
            2 -> y = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPOffset(
          x = x,
          y = y,
          unknownFields = unknownFields
        )
      }

      // Redacts both coordinates through ZPInputParam.ADAPTER and drops the unknown bytes.
      override fun redact(`value`: ZPOffset): ZPOffset = value.copy(
        x = value.x?.let(ZPInputParam.ADAPTER::redact),
        y = value.y?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version held constant at zero.
    private const val serialVersionUID: Long = 0L
  }
}
