/*
 * Wraps the input for the ToInt system method in a proto3 message: one optional ZPInputParam at
 * tag 1, plus the bytes of any fields this schema does not know. The constructor gives the
 * companion ADAPTER to the Message base. Instances are never mutated, and equality and hashing
 * cover both values.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToIntAdapter

class ToInt(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToInt, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so Kotlin callers build altered messages with copy instead.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToInt) return false
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The running value is multiplied by 37 before the input's hash is added, and a null input
      // adds 0. For example, an unknownFields hash of 5 with a null input gives 185.
      result = result * 37 + (input?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "ToInt{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(input = x) keeps unknownFields and
   * replaces only input.
   */
  fun copy(input: ZPInputParam? = this.input, unknownFields: ByteString = this.unknownFields):
      ToInt = ToInt(input, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ToInt> = ToIntAdapter(FieldEncoding.LENGTH_DELIMITED,ToInt::class,"type.googleapis.com/ToInt",Syntax.PROTO_3,null,"SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
