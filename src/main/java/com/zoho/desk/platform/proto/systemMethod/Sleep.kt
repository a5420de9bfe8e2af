/*
 * Describes an immutable proto3 message whose only field, milliseconds, is an optional
 * ZPInputParam, and converts it through the companion ADAPTER. Decoding collects tag 1 and buffers
 * all other tags as unknownFields. Encoding writes tag 1 and then those buffered bytes. Redact
 * keeps the message shape but redacts milliseconds and drops the buffer.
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

class Sleep(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val milliseconds: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Sleep, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are deprecated")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Defaults reuse the current values, so copy(milliseconds = x) keeps the unknown bytes.
   */
  public fun copy(milliseconds: ZPInputParam? = this.milliseconds, unknownFields: ByteString =
      this.unknownFields): Sleep = Sleep(milliseconds, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Sleep) return false
    // Unknown bytes are compared before milliseconds, and a difference in either makes the
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (milliseconds != other.milliseconds) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reads the cached value. A 0 means not yet computed, so the hash is then built from the
    // unknown bytes and milliseconds and stored.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (milliseconds?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Omits milliseconds when it is null, printing Sleep{} for an empty message.
    if (milliseconds != null) result += """milliseconds=$milliseconds"""
    return result.joinToString(prefix = "Sleep{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Sleep> = object : ProtoAdapter<Sleep>(
        FieldEncoding.LENGTH_DELIMITED, 
        Sleep::class, 
        "type.googleapis.com/Sleep", 
        Syntax.PROTO_3, 
        null, 
        "SystemMethods.proto"
    ) {
      public override fun encodedSize(`value`: Sleep): Int {
        var size = value.unknownFields.size
        // Adds nothing when milliseconds is null, since encodeWithTag also skips null values.
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.milliseconds)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Sleep) {
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.milliseconds)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Sleep) {
        writer.writeBytes(value.unknownFields)
        ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.milliseconds)
      }

      public override fun decode(reader: ProtoReader): Sleep {
        var milliseconds: ZPInputParam? = null
        // forEachTag runs the block once per tag and returns the bytes that readUnknownField
        // recorded for the unmatched ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> milliseconds = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Sleep(
          milliseconds = milliseconds,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose milliseconds is redacted by its own adapter, with unknownFields
      // emptied. A null milliseconds stays null.
      public override fun redact(`value`: Sleep): Sleep = value.copy(
        milliseconds = value.milliseconds?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
