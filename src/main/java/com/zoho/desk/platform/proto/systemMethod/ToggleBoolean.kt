/*
 * Carries one optional input parameter as an immutable proto3 message. It is compared by value,
 * including any unknown fields kept from decoding. Serialization goes through the companion
 * ADAPTER, which the base Message receives at construction. Variants are made with copy because
 * newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ToggleBooleanAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class ToggleBoolean(
  @field:WireField(
      adapter =
          "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToggleBoolean, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The class is final, so the is check matches only ToggleBoolean itself; unknown fields are
   * compared before input.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToggleBoolean) return false
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Zero doubles as the not-yet-computed marker for the cached value. A null input adds 0, giving
   * unknownFields.hashCode()*37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (input?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * input is printed only when present, and unknown fields are left out, so an empty message
   * prints ToggleBoolean{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (input != null) result += "input=$input"
    return result.joinToString(prefix = "ToggleBoolean{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(input = p) keeps the unknown fields.
   */
  fun copy(input: ZPInputParam? = this.input,
      unknownFields: ByteString = this.unknownFields): ToggleBoolean =
      ToggleBoolean(input, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ToggleBoolean> = ToggleBooleanAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ToggleBoolean::class,
      "type.googleapis.com/ToggleBoolean",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    // Serialization version constant, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
