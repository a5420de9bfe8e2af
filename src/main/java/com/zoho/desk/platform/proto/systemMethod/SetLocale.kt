/*
 * Wraps one optional ZPInputParam as an immutable proto3 message and moves it to and from bytes
 * through the companion ADAPTER. Decoding fills tag 1 and keeps every other tag as raw
 * unknownFields. Both encoders write tag 1 and those raw bytes back. Redact clears the raw bytes
 * and redacts the nested value.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Tag 1 uses OMIT_IDENTITY, so a null locale is not written at all. unknownFields carries the
 * bytes of tags this class does not read.
 */
class SetLocale(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val locale: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetLocale, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so changed instances have to come from copy instead.
   */
  @Deprecated(message = "Builders are deprecated")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(locale: ZPInputParam? = this.locale, unknownFields: ByteString = this.unknownFields):
      SetLocale = SetLocale(locale, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetLocale) return false
    // Unread tags count toward equality, so two messages with equal locales but different unknown
    // bytes still compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (locale != other.locale) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field. With an unknown-bytes hash of 1 and a
    // locale hash of 5, the result is 1*37+5=42. A null locale adds 0, and a result of 0 is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (locale?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (locale != null) result += """locale=$locale"""
    return result.joinToString(prefix = "SetLocale{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetLocale> = object : ProtoAdapter<SetLocale>(
        FieldEncoding.LENGTH_DELIMITED, 
        SetLocale::class, 
        "type.googleapis.com/SetLocale", 
        Syntax.PROTO_3, 
        null, 
        "SystemMethods.proto"
    ) {
      public override fun encodedSize(`value`: SetLocale): Int {
        var size = value.unknownFields.size
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.locale)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SetLocale) {
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.locale)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SetLocale) {
        // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes before
        // tag 1 gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.locale)
      }

      public override fun decode(reader: ProtoReader): SetLocale {
        var locale: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one wins.
            1 -> locale = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetLocale(
          locale = locale,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: SetLocale): SetLocale = value.copy(
        locale = value.locale?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
