/*
 * Represents the ToLong system method as an immutable protobuf message whose only field is an
 * optional ZPInputParam at tag 1, alongside unknownFields for unrecognised bytes. The Message base
 * reads and writes it through the companion ADAPTER, a ToLongAdapter. New variants come from copy,
 * and the equality, hash and text methods all read both values.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToLongAdapter

class ToLong(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToLong, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToLong) return false
    if (unknownFields != other.unknownFields) return false
    // input is compared with its own equals, so the contents of the nested ZPInputParam decide the
    // result.
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (input?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "ToLong{", separator = ", ", postfix = "}")
  }

  fun copy(input: ZPInputParam? = this.input, unknownFields: ByteString = this.unknownFields):
      ToLong = ToLong(input, unknownFields)

  companion object {
    // Built with length-delimited encoding, proto3 syntax, the type URL type.googleapis.com/ToLong
    // and SystemMethods.proto as its source file. @JvmField exposes it to Java as a plain static
    // field.
    @JvmField
    val ADAPTER: ProtoAdapter<ToLong> = ToLongAdapter(FieldEncoding.LENGTH_DELIMITED,ToLong::class,"type.googleapis.com/ToLong",Syntax.PROTO_3,null,"SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
