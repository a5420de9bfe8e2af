/*
 * Immutable proto3 message holding two optional ZPInputParam values, numerator at tag 1 and
 * denominator at tag 2, and serialized by the ModuloAdapter held in ADAPTER. The class only stores
 * and compares the two values. copy produces modified instances, and equals, hashCode and toString
 * all depend on both fields, with the first two also depending on unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ModuloAdapter
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * With OMIT_IDENTITY, a null numerator or denominator is not written to the encoding.
 */
public class Modulo(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val numerator: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val denominator: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Modulo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each argument defaults to this instance's value, so copy(denominator = d) keeps numerator
   * unchanged.
   */
  public fun copy(
    numerator: ZPInputParam? = this.numerator,
    denominator: ZPInputParam? = this.denominator,
    unknownFields: ByteString = this.unknownFields,
  ): Modulo = Modulo(numerator, denominator, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Modulo) return false
    // Unknown bytes are compared first, so equal values alone do not make two messages equal.
    if (unknownFields != other.unknownFields) return false
    if (numerator != other.numerator) return false
    if (denominator != other.denominator) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Zero means the hash is not cached yet, so a hash equal to 0 is recomputed each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (numerator?.hashCode() ?: 0)
      result = result * 37 + (denominator?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields that are null are omitted, so an empty message prints Modulo{}.
    if (numerator != null) result += """numerator=$numerator"""
    if (denominator != null) result += """denominator=$denominator"""
    return result.joinToString(prefix = "Modulo{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Modulo> = ModuloAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Modulo::class,
      "type.googleapis.com/Modulo",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
