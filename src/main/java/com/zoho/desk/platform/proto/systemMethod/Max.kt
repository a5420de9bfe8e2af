/*
 * Immutable proto3 message holding two optional ZPInputParam values under tags 1 and 2, with
 * encoding and decoding handed to the MaxAdapter kept in ADAPTER. Values change only through copy,
 * which returns a new instance. equals, hashCode and toString each read both fields, and the first
 * two also read unknownFields, so a new field must be added to all three.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.MaxAdapter
import okio.ByteString
import kotlin.jvm.JvmField

public class Max(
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
) : Message<Max, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each omitted argument keeps this instance's value, so copy(secondValue = x) leaves firstValue
   * and unknownFields as they were.
   */
  public fun copy(
    firstValue: ZPInputParam? = this.firstValue,
    secondValue: ZPInputParam? = this.secondValue,
    unknownFields: ByteString = this.unknownFields,
  ): Max = Max(firstValue, secondValue, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Max) return false
    // Two messages with equal values but different retained unknown bytes are unequal, and a null
    // field matches only null.
    if (unknownFields != other.unknownFields) return false
    if (firstValue != other.firstValue) return false
    if (secondValue != other.secondValue) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed.
    var result = hashCode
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
    // Null fields are skipped, so an empty message prints as Max{}.
    if (firstValue != null) result += """firstValue=$firstValue"""
    if (secondValue != null) result += """secondValue=$secondValue"""
    return result.joinToString(prefix = "Max{", separator = ", ", postfix = "}")
  }

  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Max> = MaxAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Max::class,
      "type.googleapis.com/Max",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
