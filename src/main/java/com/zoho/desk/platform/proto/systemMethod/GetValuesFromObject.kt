/*
 * Wraps one optional input parameter, input, at tag 1 as an immutable proto3 message from
 * SystemMethods.proto. The companion ADAPTER, handed to the Message base class, does all encoding
 * and decoding. equals and hashCode cover input plus the unknown bytes kept from decoding, while
 * toString prints only input.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetValuesFromObjectAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetValuesFromObject(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<GetValuesFromObject, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance and leaves the receiver unchanged, and any argument left out keeps its
   * current value.
   */
  fun copy(input: ZPInputParam? = this.input, unknownFields: okio.ByteString =
      this.unknownFields): GetValuesFromObject = GetValuesFromObject(input, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetValuesFromObject) return false
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The result is unknown hash * 37 + input hash, or just unknown hash * 37 when input is
      // null.
      result = result * 37 + (input?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "GetValuesFromObject{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetValuesFromObject> = GetValuesFromObjectAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetValuesFromObject::class,
      "type.googleapis.com/GetValuesFromObject",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
