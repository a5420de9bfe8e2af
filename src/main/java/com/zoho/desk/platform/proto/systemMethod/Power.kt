/*
 * Carries two optional ZPInputParam values, base and exponent, as an immutable proto3 message. Its
 * companion ADAPTER, handed to Message along with unknown fields, does the encoding and decoding.
 * equals, hashCode and toString each cover base, exponent and unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.PowerAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Tags 1 and 2 are the wire numbers and must stay fixed for data already written; OMIT_IDENTITY
 * lets a null field count as absent.
 */
class Power(
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val base: ZPInputParam? = null,
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val exponent: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Power, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Power) return false
    // unknownFields is checked first, so retained unknown bytes alone can make two messages
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (base != other.base) return false
    if (exponent != other.exponent) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode slot, with 0 meaning not yet computed. With unknown
    // hash u, base hash a and exponent hash b (0 if null), the result is (u*37+a)*37+b.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (base?.hashCode() ?: 0)
      result = result * 37 + (exponent?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so an instance with both fields null prints Power{}.
    if (base != null) result += """base=$base"""
    if (exponent != null) result += """exponent=$exponent"""
    return result.joinToString(prefix = "Power{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * copy(exponent = e) keeps base and unknownFields and replaces only exponent.
   */
  fun copy(
    base: ZPInputParam? = this.base,
    exponent: ZPInputParam? = this.exponent,
    unknownFields: ByteString = this.unknownFields
  ): Power = Power(base, exponent, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Power> = PowerAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Power::class,
      "type.googleapis.com/Power",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
