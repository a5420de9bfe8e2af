/*
 * Holds an immutable proto3 message with two optional ZPInputParam values, color and size, and the
 * companion ADAPTER that sizes, encodes, decodes and redacts it. Null means absent everywhere:
 * neither encode overload writes it, toString leaves it out, and hashCode counts it as 0. decode
 * reads both tags into locals and then builds a fresh instance, keeping any other tags as
 * unknownFields.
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
 * Both fields default to null, and under OMIT_IDENTITY a null field produces no bytes. Bytes with
 * neither tag therefore decode back to an instance with both fields null.
 */
public class ZPDefaultLoaderProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val size: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPDefaultLoaderProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPDefaultLoaderProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    if (size != other.size) return false
    return true
  }

  override fun hashCode(): Int {
    // The base Message caches the non-zero result. With both fields null, the value is
    // unknownFields.hashCode() times 37 times 37; a hash of 1 would give 1369.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so an instance with nothing set prints as
    // ZPDefaultLoaderProperty{} and one with only size set prints just the size entry.
    if (color != null) result += """color=$color"""
    if (size != null) result += """size=$size"""
    return result.joinToString(prefix = "ZPDefaultLoaderProperty{", separator = ", ", postfix = "}")
  }

  public fun copy(
    color: ZPInputParam? = this.color,
    size: ZPInputParam? = this.size,
    unknownFields: ByteString = this.unknownFields,
  ): ZPDefaultLoaderProperty = ZPDefaultLoaderProperty(color, size, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPDefaultLoaderProperty> =
        object : ProtoAdapter<ZPDefaultLoaderProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPDefaultLoaderProperty::class, 
      "type.googleapis.com/ZPDefaultLoaderProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPDefaultLoaderProperty): Int {
        // The running total is named size_ to keep it apart from the size field, which is read as
        // value.size. It must match the bytes encode writes.
        var size_ = value.unknownFields.size
        if (value.color != null) {
          size_ += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
        }
        if (value.size != null) {
          size_ += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.size)
        }
        return size_
      }

      override fun encode(writer: ProtoWriter, `value`: ZPDefaultLoaderProperty) {
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
        if (value.size != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.size)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Tag 2 is written before tag 1 because the reverse writer fills backwards, leaving tag 1
      // first in the final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPDefaultLoaderProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.size != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.size)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
      }

      override fun decode(reader: ProtoReader): ZPDefaultLoaderProperty {
        var color: ZPInputParam? = null
        var size: ZPInputParam? = null
        // A repeated tag 1 or 2 keeps only the last value read, and any other tag is saved as
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> color = ZPInputParam.ADAPTER.decode(reader)
            2 -> size = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPDefaultLoaderProperty(
          color = color,
          size = size,
          unknownFields = unknownFields
        )
      }

      // Redacts each present input parameter through ZPInputParam.ADAPTER and drops the unknown
      // bytes.
      override fun redact(`value`: ZPDefaultLoaderProperty): ZPDefaultLoaderProperty = value.copy(
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        size = value.size?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
