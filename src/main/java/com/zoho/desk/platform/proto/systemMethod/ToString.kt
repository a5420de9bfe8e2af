/*
 * Encodes the ToString system method as an immutable protobuf message with one optional
 * ZPInputParam at tag 1, plus unknownFields for bytes outside the schema. The class name differs
 * from Kotlin's toString only in case, so the override below is still the ordinary text form.
 * ADAPTER, a ToStringAdapter given to the Message base, does the reading and writing, and copy
 * produces altered instances.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringAdapter

class ToString(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToString, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToString) return false
    if (unknownFields != other.unknownFields) return false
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
    return result.joinToString(prefix = "ToString{", separator = ", ", postfix = "}")
  }

  fun copy(input: ZPInputParam? = this.input, unknownFields: ByteString = this.unknownFields):
      ToString = ToString(input, unknownFields)

  /**
   * ADAPTER lives in the companion object, which is initialised with the class, so it is ready
   * before the constructor passes it to Message.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ToString> = ToStringAdapter(FieldEncoding.LENGTH_DELIMITED,ToString::class,"type.googleapis.com/ToString",Syntax.PROTO_3,null,"SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
