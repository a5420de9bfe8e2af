/*
 * Wraps one optional ZPInputParam, input, in an immutable proto3 message. The companion ADAPTER,
 * given to Message together with any unknown fields, handles encoding and decoding. equals,
 * hashCode and toString all take in both input and unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ParseStringToJsonArrayAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Tag 1 is the wire number for input; with OMIT_IDENTITY a null input is treated as absent.
 */
class ParseStringToJsonArray(
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ParseStringToJsonArray, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseStringToJsonArray) return false
    // unknownFields is compared before input, and a difference there alone makes the messages
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's slot, with 0 meaning unset. With unknown hash u and input
    // hash a (0 for a null input), the hash is u*37+a.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (input?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An instance with a null input prints ParseStringToJsonArray{}.
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "ParseStringToJsonArray{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep the current values.
   */
  fun copy(
    input: ZPInputParam? = this.input,
    unknownFields: ByteString = this.unknownFields
  ): ParseStringToJsonArray = ParseStringToJsonArray(input, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParseStringToJsonArray> = ParseStringToJsonArrayAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ParseStringToJsonArray::class,
      "type.googleapis.com/ParseStringToJsonArray",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
