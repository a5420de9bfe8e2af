/*
 * Holds two optional ZPInputParam operands, first and second, as an immutable proto3 message whose
 * fields are left out of the encoding while null. Equality, hashing and the text form all read
 * both fields plus the unknown-field bytes, and every constructor call passes the companion
 * ADAPTER to the Message base class.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import proto.adapter.MultiplyAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

public class Multiply(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val first: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val second: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Multiply, Nothing>(ADAPTER, unknownFields) {


  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Multiply) return false
    // Unknown fields take part, so two messages with equal first and second but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (first != other.first) return false
    if (second != other.second) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknownFields hash h, first hash a and second null, the result is (h*37 + a)*37 + 0;
      // Int overflow wraps silently.
      result = result * 37 + (first?.hashCode() ?: 0)
      result = result * 37 + (second?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (first != null) result += """first=$first"""
    if (second != null) result += """second=$second"""
    // Null fields are skipped, so a message with both unset prints as Multiply{}.
    return result.joinToString(prefix = "Multiply{", separator = ", ", postfix = "}")
  }

  public fun copy(
    first: ZPInputParam? = this.first,
    second: ZPInputParam? = this.second,
    unknownFields: ByteString = this.unknownFields,
  ): Multiply = Multiply(first, second, unknownFields)


  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing {
    // The ERROR level stops Kotlin callers at compile time; any call that still reaches this body
    // always throws.
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Multiply> = MultiplyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Multiply::class,
      "type.googleapis.com/Multiply",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
