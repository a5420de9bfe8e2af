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

public class ZPBorderStyle(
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
  public val width: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBorderStyle, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBorderStyle) return false
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    if (width != other.width) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (width?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (color != null) result += """color=$color"""
    if (width != null) result += """width=$width"""
    return result.joinToString(prefix = "ZPBorderStyle{", separator = ", ", postfix = "}")
  }

  public fun copy(
    color: ZPInputParam? = this.color,
    width: ZPInputParam? = this.width,
    unknownFields: ByteString = this.unknownFields,
  ): ZPBorderStyle = ZPBorderStyle(color, width, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBorderStyle> = object : ProtoAdapter<ZPBorderStyle>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPBorderStyle::class, 
      "type.googleapis.com/ZPBorderStyle", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPBorderStyle): Int {
        var size = value.unknownFields.size
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.color)
        }
        if (value.width != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.width)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPBorderStyle) {
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
        if (value.width != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.width)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPBorderStyle) {
        writer.writeBytes(value.unknownFields)
        if (value.width != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.width)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.color)
        }
      }

      override fun decode(reader: ProtoReader): ZPBorderStyle {
        var color: ZPInputParam? = null
        var width: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> color = ZPInputParam.ADAPTER.decode(reader)
            2 -> width = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPBorderStyle(
          color = color,
          width = width,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPBorderStyle): ZPBorderStyle = value.copy(
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        width = value.width?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
