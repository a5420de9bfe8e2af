/*
 * Represents two optional ZPInputParam inputs, first and second, as an immutable proto3 message
 * that encodes neither while it is null. equals, hashCode and toString walk the fields in tag
 * order together with the unknown-field bytes, and copy builds a fresh instance rather than
 * changing this one.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import proto.adapter.OrAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

public class Or(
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
) : Message<Or, Nothing>(ADAPTER, unknownFields) {


  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Or) return false
    if (unknownFields != other.unknownFields) return false
    if (first != other.first) return false
    if (second != other.second) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and stored in the base class; later calls return the stored value unless it is
    // 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (first?.hashCode() ?: 0)
      // Worked case: unknownFields hash h, first null and second hash b give (h*37 + 0)*37 + b,
      // which is h*1369 + b before overflow.
      result = result * 37 + (second?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (first != null) result += """first=$first"""
    if (second != null) result += """second=$second"""
    // With both fields null the list is empty and the result is Or{}; with both set it is
    // Or{first=..., second=...}.
    return result.joinToString(prefix = "Or{", separator = ", ", postfix = "}")
  }

  public fun copy(
    first: ZPInputParam? = this.first,
    second: ZPInputParam? = this.second,
    unknownFields: ByteString = this.unknownFields,
  ): Or = Or(first, second, unknownFields)


  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Returns Nothing because it can only throw an AssertionError.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Or> = OrAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Or::class,
      "type.googleapis.com/Or",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
