/*
 * Wraps one optional ZPInputParam, debugMessage, in an immutable proto3 message. The companion
 * ADAPTER, passed to Message with any unknown fields, does the encoding and decoding. equals,
 * hashCode and toString all cover debugMessage and unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.PrintDebugMessageAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Tag 1 is the wire number for debugMessage; OMIT_IDENTITY makes a null value count as absent.
 */
class PrintDebugMessage(
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val debugMessage: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PrintDebugMessage, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintDebugMessage) return false
    // unknownFields is compared before debugMessage, so differing unknown bytes alone make the
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (debugMessage != other.debugMessage) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's slot, where 0 means unset, so a hash that truly equals 0 is
    // recomputed each call. With unknown hash u and debugMessage hash a (0 if null), the hash is
    // u*37+a.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (debugMessage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null debugMessage prints as PrintDebugMessage{}.
    if (debugMessage != null) result += """debugMessage=$debugMessage"""
    return result.joinToString(prefix = "PrintDebugMessage{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep the current values.
   */
  fun copy(
    debugMessage: ZPInputParam? = this.debugMessage,
    unknownFields: ByteString = this.unknownFields
  ): PrintDebugMessage = PrintDebugMessage(debugMessage, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintDebugMessage> = PrintDebugMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PrintDebugMessage::class,
      "type.googleapis.com/PrintDebugMessage",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
