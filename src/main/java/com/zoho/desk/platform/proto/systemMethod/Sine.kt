/*
 * Models an immutable proto3 message holding one optional ZPInputParam in the field angle, with
 * the companion ADAPTER doing all byte conversion. A decoded instance keeps unrecognized tags as
 * raw bytes, which both encoders put after tag 1 in the output. Equality and hashing include those
 * bytes, and redact returns a copy without them.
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
 * angle maps to tag 1. With OMIT_IDENTITY a null angle produces no bytes, so an encoded Sine
 * without angle consists only of its unknown bytes.
 */
class Sine(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val angle: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Sine, Nothing>(ADAPTER, unknownFields) {
  /**
   * Not usable: it always throws AssertionError, and copy takes its place.
   */
  @Deprecated(message = "Builders are deprecated")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(angle: ZPInputParam? = this.angle, unknownFields: ByteString =
      this.unknownFields): Sine = Sine(angle, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Sine) return false
    if (unknownFields != other.unknownFields) return false
    if (angle != other.angle) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null angle adds 0, so for an unknown-bytes hash u the cached result is just u*37.
      result = result * 37 + (angle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (angle != null) result += """angle=$angle"""
    return result.joinToString(prefix = "Sine{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Sine> = object : ProtoAdapter<Sine>(
        FieldEncoding.LENGTH_DELIMITED, 
        Sine::class, 
        "type.googleapis.com/Sine", 
        Syntax.PROTO_3, 
        null, 
        "SystemMethods.proto"
    ) {
      // The size is the unknown bytes' length plus the tagged size of angle, and it must agree
      // with what the encode methods write.
      public override fun encodedSize(`value`: Sine): Int {
        var size = value.unknownFields.size
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.angle)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Sine) {
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.angle)
        writer.writeBytes(value.unknownFields)
      }

      // Because ReverseProtoWriter prepends, the unknown bytes go in first so that tag 1 ends up
      // ahead of them in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: Sine) {
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.angle)
      }

      public override fun decode(reader: ProtoReader): Sine {
        var angle: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 replaces the previous angle, and any other tag is copied into
            // unknownFields.
            1 -> angle = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Sine(
          angle = angle,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: Sine): Sine = value.copy(
        angle = value.angle?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
