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

public class ZPTimeHourAndMinutes(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  public val value_: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTimeHourAndMinutes, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTimeHourAndMinutes) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (value_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (value_ != null) result += """value_=$value_"""
    return result.joinToString(prefix = "ZPTimeHourAndMinutes{", separator = ", ", postfix = "}")
  }

  public fun copy(value_: ZPInputParam? = this.value_, unknownFields: ByteString = this.unknownFields): ZPTimeHourAndMinutes = ZPTimeHourAndMinutes(value_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTimeHourAndMinutes> =
        object : ProtoAdapter<ZPTimeHourAndMinutes>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTimeHourAndMinutes::class, 
      "type.googleapis.com/ZPTimeHourAndMinutes", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPTimeHourAndMinutes): Int {
        var size = value.unknownFields.size
        if (value.value_ != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.value_)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPTimeHourAndMinutes) {
        if (value.value_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPTimeHourAndMinutes) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.value_)
        }
      }

      override fun decode(reader: ProtoReader): ZPTimeHourAndMinutes {
        var value_: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTimeHourAndMinutes(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPTimeHourAndMinutes): ZPTimeHourAndMinutes = value.copy(
        value_ = value.value_?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
