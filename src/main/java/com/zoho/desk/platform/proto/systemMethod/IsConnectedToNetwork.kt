/*
 * Defines a proto3 message with no fields of its own, only carried unknownFields, encoded and
 * decoded by the companion ADAPTER. Two instances are equal exactly when their unknownFields
 * match, and builders are not available.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsConnectedToNetworkAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class IsConnectedToNetwork(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsConnectedToNetwork, Nothing>(ADAPTER, unknownFields) {
  @Deprecated("Builders are deprecated")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsConnectedToNetwork) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed on every call rather than cached in super.hashCode, and it is just the
   * unknownFields hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is constant and never shows unknown fields, so two unequal instances can print the
   * same.
   */
  override fun toString(): String = "IsConnectedToNetwork{}"

  fun copy(unknownFields: ByteString = this.unknownFields): IsConnectedToNetwork =
      IsConnectedToNetwork(unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<IsConnectedToNetwork> = IsConnectedToNetworkAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      IsConnectedToNetwork::class,
      "type.googleapis.com/IsConnectedToNetwork",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
