/*
 * Wraps one optional ZPInputParam, input under tag 1, as an immutable proto3 message that the
 * companion ADAPTER encodes and decodes. Instances come from the constructor or copy only.
 * Equality and hashing cover input plus unknownFields, and the hash is cached in the base Message
 * after the first call.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsEmptyAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

class IsEmpty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IsEmpty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated("Builders are deprecated")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IsEmpty) return false
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // With input null, input.hashCode() adds 0, so the result is the unknownFields hash times 37.
    // The result is stored in super.hashCode unless it came out as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + input.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null input is left out, which gives IsEmpty{}.
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "IsEmpty{", separator = ", ", postfix = "}")
  }

  fun copy(
    input: ZPInputParam? = this.input,
    unknownFields: ByteString = this.unknownFields,
  ): IsEmpty = IsEmpty(input, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // OMIT_IDENTITY on input means a null input is not written when this adapter encodes.
    @JvmField
    public val ADAPTER: ProtoAdapter<IsEmpty> = IsEmptyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      IsEmpty::class,
      "type.googleapis.com/IsEmpty",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
