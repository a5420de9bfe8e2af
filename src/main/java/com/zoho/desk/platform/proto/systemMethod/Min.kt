/*
 * Immutable proto3 message carrying two optional ZPInputParam values, firstValue at tag 1 and
 * secondValue at tag 2, encoded and decoded by the MinAdapter instance in ADAPTER. It has the same
 * shape as Max, but its adapter and type URL differ, so the two are distinct types on the wire.
 * equals, hashCode and toString cover both fields, and the first two also cover unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.MinAdapter
import okio.ByteString
import kotlin.jvm.JvmField

public class Min(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val firstValue: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val secondValue: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Min, Nothing>(ADAPTER, unknownFields) {
  /**
   * Omitted arguments keep current values, including unknownFields, so unknown bytes survive a
   * copy.
   */
  public fun copy(
    firstValue: ZPInputParam? = this.firstValue,
    secondValue: ZPInputParam? = this.secondValue,
    unknownFields: ByteString = this.unknownFields,
  ): Min = Min(firstValue, secondValue, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Min) return false
    // Retained unknown bytes take part in equality, and a null field equals only null.
    if (unknownFields != other.unknownFields) return false
    if (firstValue != other.firstValue) return false
    if (secondValue != other.secondValue) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The result is computed once and stored in the inherited hashCode field. With both fields
    // null it equals unknownFields.hashCode() * 1369.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (firstValue?.hashCode() ?: 0)
      result = result * 37 + (secondValue?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null values are dropped from the output, so an empty message prints Min{}.
    if (firstValue != null) result += """firstValue=$firstValue"""
    if (secondValue != null) result += """secondValue=$secondValue"""
    return result.joinToString(prefix = "Min{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Min> = MinAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Min::class,
      "type.googleapis.com/Min",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
