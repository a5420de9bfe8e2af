/*
 * Defines a proto3 message with no declared fields, so an instance carries only the unknownFields
 * bytes given to its constructor. Equality and hashCode depend on those bytes alone, and
 * GenerateUUIDAdapter from the companion does the encoding.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import proto.adapter.GenerateUUIDAdapter

public class GenerateUUID(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenerateUUID, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateUUID) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages that have fields, this hash is not cached: the unknown-field bytes are hashed
   * again on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // The list stays empty, so the result is always GenerateUUID{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GenerateUUID{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): GenerateUUID =
      GenerateUUID(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateUUID> = GenerateUUIDAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GenerateUUID::class,
      "type.googleapis.com/GenerateUUID",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
