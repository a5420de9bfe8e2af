/*
 * Holds two optional ZPInputParam operands, leftOperand under tag 1 and rightOperand under tag 2,
 * as an immutable proto3 message encoded and decoded by the companion ADAPTER. Instances come from
 * the constructor or copy, since newBuilder always throws. Equality and hashing include
 * unknownFields and treat operand position as significant, and the hash is cached in the base
 * Message.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsEqualAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

class IsEqual(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val leftOperand: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val rightOperand: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsEqual, Nothing>(ADAPTER, unknownFields) {
  @Deprecated("Builders are deprecated")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsEqual) return false
    if (unknownFields != other.unknownFields) return false
    // Each operand is compared by position. IsEqual(a, b) equals IsEqual(b, a) only when a equals
    // b, and two null operands match.
    if (leftOperand != other.leftOperand) return false
    if (rightOperand != other.rightOperand) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknownFields hash U, left hash L and right hash R, the result is (U*37+L)*37+R.
      // Swapping the operands therefore generally changes the hash.
      result = result * 37 + leftOperand.hashCode()
      result = result * 37 + rightOperand.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (leftOperand != null) result += """leftOperand=$leftOperand"""
    if (rightOperand != null) result += """rightOperand=$rightOperand"""
    return result.joinToString(prefix = "IsEqual{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, so copy(rightOperand = x) replaces only the
   * right operand.
   */
  fun copy(
    leftOperand: ZPInputParam? = this.leftOperand,
    rightOperand: ZPInputParam? = this.rightOperand,
    unknownFields: ByteString = this.unknownFields,
  ): IsEqual = IsEqual(leftOperand, rightOperand, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<IsEqual> = IsEqualAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      IsEqual::class,
      "type.googleapis.com/IsEqual",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
