/*
 * Holds four optional ZPInputParam values under tags 1 to 4, named start, end, top and bottom, as
 * an immutable proto3 message, and serializes it through the companion ADAPTER. The adapter sizes,
 * writes and reads the four tags. Decode rebuilds an instance from those tags plus any extra
 * bytes, which are kept and written back out. Each side can be absent on its own, and equals,
 * hashCode, toString, copy and redact all cover the same four fields plus unknownFields.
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
 * The sides are independent: a null on one side says nothing about the others, and nothing here
 * supplies a fallback value.
 */
public class ZPSpacing(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val start: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val end: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val top: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val bottom: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSpacing, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, so use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPSpacing) return false
    // Preserved unknown bytes count toward equality.
    if (unknownFields != other.unknownFields) return false
    if (start != other.start) return false
    if (end != other.end) return false
    if (top != other.top) return false
    if (bottom != other.bottom) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class after the first call; a hash of exactly 0 is recomputed
    // each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: if only start is set, with hash 5, and unknownFields hashes to u, the result is
      // (u*37 + 5) * 37 * 37 * 37, computed in wrapping Int arithmetic.
      result = result * 37 + (start?.hashCode() ?: 0)
      result = result * 37 + (end?.hashCode() ?: 0)
      result = result * 37 + (top?.hashCode() ?: 0)
      result = result * 37 + (bottom?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent sides are left out, so an instance with only top set prints only top.
    if (start != null) result += """start=$start"""
    if (end != null) result += """end=$end"""
    if (top != null) result += """top=$top"""
    if (bottom != null) result += """bottom=$bottom"""
    return result.joinToString(prefix = "ZPSpacing{", separator = ", ", postfix = "}")
  }

  /**
   * Named arguments change single sides; the other sides, and unknownFields, are carried over.
   */
  public fun copy(
    start: ZPInputParam? = this.start,
    end: ZPInputParam? = this.end,
    top: ZPInputParam? = this.top,
    bottom: ZPInputParam? = this.bottom,
    unknownFields: ByteString = this.unknownFields,
  ): ZPSpacing = ZPSpacing(start, end, top, bottom, unknownFields)

  public companion object {
    // Static adapter shared by nesting messages and Java callers.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPSpacing> = object : ProtoAdapter<ZPSpacing>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPSpacing::class, 
      "type.googleapis.com/ZPSpacing", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Example: if start and bottom each encode to 2 bytes, the size is (1 + 1 + 2) * 2 = 8 bytes
      // plus the unknownFields size, and this has to match what encode writes.
      override fun encodedSize(`value`: ZPSpacing): Int {
        var size = value.unknownFields.size
        if (value.start != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.start)
        }
        if (value.end != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.end)
        }
        if (value.top != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.top)
        }
        if (value.bottom != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.bottom)
        }
        return size
      }

      // Writes start through bottom in tag order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPSpacing) {
        if (value.start != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.start)
        }
        if (value.end != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.end)
        }
        if (value.top != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.top)
        }
        if (value.bottom != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.bottom)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills from the end, so bottom is written before start here, which leaves start
      // first in the final bytes, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPSpacing) {
        writer.writeBytes(value.unknownFields)
        if (value.bottom != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.bottom)
        }
        if (value.top != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.top)
        }
        if (value.end != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.end)
        }
        if (value.start != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.start)
        }
      }

      override fun decode(reader: ProtoReader): ZPSpacing {
        var start: ZPInputParam? = null
        var end: ZPInputParam? = null
        var top: ZPInputParam? = null
        var bottom: ZPInputParam? = null
        // Tags 1 to 4 fill the locals, with a later duplicate overwriting an earlier one; other
        // tags are collected by readUnknownField into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> start = ZPInputParam.ADAPTER.decode(reader)
            2 -> end = ZPInputParam.ADAPTER.decode(reader)
            3 -> top = ZPInputParam.ADAPTER.decode(reader)
            4 -> bottom = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPSpacing(
          start = start,
          end = end,
          top = top,
          bottom = bottom,
          unknownFields = unknownFields
        )
      }

      // Each present side is redacted through ZPInputParam's adapter, and unknownFields are
      // cleared.
      override fun redact(`value`: ZPSpacing): ZPSpacing = value.copy(
        start = value.start?.let(ZPInputParam.ADAPTER::redact),
        end = value.end?.let(ZPInputParam.ADAPTER::redact),
        top = value.top?.let(ZPInputParam.ADAPTER::redact),
        bottom = value.bottom?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
