/*
 * Defines a proto3 message with no declared fields, whose only state is the unknownFields bytes
 * given to its constructor. Two instances are equal exactly when those bytes match, and
 * GetCurrentTimestampAdapter from the companion does the encoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import proto.adapter.GetCurrentTimestampAdapter

public class GetCurrentTimestamp(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetCurrentTimestamp, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCurrentTimestamp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached: the unknown-field bytes are hashed again on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so this always returns GetCurrentTimestamp{}.
    return result.joinToString(prefix = "GetCurrentTimestamp{", separator = ", ", postfix = "}")
  }

  /**
   * copy can only replace unknownFields, since the message has no other state.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): GetCurrentTimestamp =
      GetCurrentTimestamp(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCurrentTimestamp> = GetCurrentTimestampAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetCurrentTimestamp::class,
      "type.googleapis.com/GetCurrentTimestamp",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
