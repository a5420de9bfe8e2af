/*
 * Carries the single optional ZPInputParam of the ToFloat system method as a proto3 message.
 * Unmatched wire bytes are kept in unknownFields, so they survive a decode and a re-encode.
 * Serialization runs through the companion ADAPTER, a ToFloatAdapter that is handed to the Message
 * base at construction. The equals, hashCode and toString methods each read both values, and copy
 * is the only way to get a changed instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ToFloatAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
class ToFloat(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToFloat, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToFloat) return false
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // An inherited cache value of 0 counts as not yet computed, so the hash is built from
    // unknownFields and input once and then stored.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (input?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null input is skipped, so a message with no input prints as ToFloat{}.
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "ToFloat{", separator = ", ", postfix = "}")
  }

  fun copy(input: ZPInputParam? = this.input, unknownFields: ByteString = this.unknownFields):
      ToFloat = ToFloat(input, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ToFloat> =ToFloatAdapter(FieldEncoding.LENGTH_DELIMITED,ToFloat::class,"type.googleapis.com/ToFloat",Syntax.PROTO_3,null,"SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
