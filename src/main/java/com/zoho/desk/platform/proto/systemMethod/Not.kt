/*
 * Wraps a single optional ZPInputParam, input, at tag 1 as an immutable proto3 message, omitted
 * from the encoding while null. Its equals, hashCode, toString and copy all work from that one
 * field plus the retained unknown-field bytes.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import proto.adapter.NotAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

public class Not(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Not, Nothing>(ADAPTER, unknownFields) {


  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Not) return false
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is stored in the base class, and a stored 0 triggers computation, so a hash that
    // truly equals 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // With input null the result is just unknownFields.hashCode() * 37.
      result = result * 37 + (input?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "Not{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults reuse this message's values, so copy() alone yields an equal but separate instance;
   * passing null clears input.
   */
  public fun copy(
    input: ZPInputParam? = this.input,
    unknownFields: ByteString = this.unknownFields,
  ): Not = Not(input, unknownFields)


  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Not> = NotAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Not::class,
      "type.googleapis.com/Not",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    /**
     * Fixed version id for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
