/*
 * Wraps one optional input parameter, inputString, as an immutable message compared by value. The
 * companion ADAPTER handles encoding and decoding; the base Message receives it together with
 * retained unknown fields. equals and hashCode cover inputString and the unknown fields, while
 * toString shows only inputString.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ToUpperCaseAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class ToUpperCase(
  @field:WireField(
      adapter =
          "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
  )
  val inputString: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToUpperCase, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to derive changed messages.
   */
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToUpperCase) return false
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    return true
  }

  /**
   * The hash is computed once and stored in the base class field, where 0 marks not yet computed.
   * With inputString null it equals unknownFields.hashCode()*37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inputString?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are never printed, so with inputString null the output is just ToUpperCase{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputString != null) result += "inputString=$inputString"
    return result.joinToString(prefix = "ToUpperCase{", separator = ", ", postfix = "}")
  }

  /**
   * Calling it with no arguments yields an equal but separate instance.
   */
  fun copy(inputString: ZPInputParam? = this.inputString,
      unknownFields: ByteString = this.unknownFields):
      ToUpperCase = ToUpperCase(inputString, unknownFields)

  companion object {
    // @JvmField makes it a static field for Java callers; it uses length-delimited encoding and
    // proto3 syntax.
    @JvmField
    val ADAPTER: ProtoAdapter<ToUpperCase> = ToUpperCaseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ToUpperCase::class,
      "type.googleapis.com/ToUpperCase",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
