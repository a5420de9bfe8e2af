/*
 * Describes the ToLowerCase system method as a proto3 message that holds one optional
 * ZPInputParam, inputString, at tag 1, with unrecognised bytes kept in unknownFields. The
 * companion ADAPTER, a ToLowerCaseAdapter, is passed to the Message base and handles encoding.
 * Instances never change after construction, so copy is the way to vary them, while newBuilder
 * only throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToLowerCaseAdapter

class ToLowerCase(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val inputString: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToLowerCase, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    // The identity check makes self-comparison cheap, and any other type, including the sibling
    // conversion messages, is unequal.
    if (other === this) return true
    if (other !is ToLowerCase) return false
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inputString?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The text form uses the field name inputString, so a null field prints as ToLowerCase{} and a
    // set one as ToLowerCase{inputString=...}.
    if (inputString != null) result += """inputString=$inputString"""
    return result.joinToString(prefix = "ToLowerCase{", separator = ", ", postfix = "}")
  }

  fun copy(inputString: ZPInputParam? = this.inputString, unknownFields: ByteString = this.unknownFields):
      ToLowerCase = ToLowerCase(inputString, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ToLowerCase> = ToLowerCaseAdapter(FieldEncoding.LENGTH_DELIMITED,ToLowerCase::class,"type.googleapis.com/ToLowerCase",Syntax.PROTO_3,null,"SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
