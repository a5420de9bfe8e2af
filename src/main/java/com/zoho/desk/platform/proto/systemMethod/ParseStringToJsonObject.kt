/*
 * Wraps one optional ZPInputParam, input, in an immutable proto3 message. Encoding and decoding go
 * through the companion ADAPTER, which is handed to Message with any unknown fields. equals,
 * hashCode and toString each cover input together with unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ParseStringToJsonObjectAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Tag 1 is input's wire number and must not change for stored data; OMIT_IDENTITY makes a null
 * input count as absent.
 */
class ParseStringToJsonObject(
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ParseStringToJsonObject, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseStringToJsonObject) return false
    // Retained unknown bytes are part of equality, so they alone can make two instances unequal.
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached after the first call, with 0 taken to mean not yet computed. With unknown
    // hash u and input hash a (0 when null), the hash is u*37+a.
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
    // When input is null, this prints ParseStringToJsonObject{}.
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "ParseStringToJsonObject{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value.
   */
  fun copy(
    input: ZPInputParam? = this.input,
    unknownFields: ByteString = this.unknownFields
  ): ParseStringToJsonObject = ParseStringToJsonObject(input, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParseStringToJsonObject> = ParseStringToJsonObjectAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ParseStringToJsonObject::class,
      "type.googleapis.com/ParseStringToJsonObject",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
