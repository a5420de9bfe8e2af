package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToDoubleAdapter

class ToDouble(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToDouble, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToDouble) return false
    // Preserved unknown bytes count toward equality, so two messages with equal inputs but
    // different unknownFields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero means the inherited cache is still empty, so a message whose hash really is 0
    // recomputes it on every call. Example: an unknownFields hash of 5 and an input hash of 2 give
    // 5 * 37 + 2 = 187.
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
    return result.joinToString(prefix = "ToDouble{", separator = ", ", postfix = "}")
  }

  fun copy(input: ZPInputParam? = this.input, unknownFields: ByteString = this.unknownFields):
      ToDouble = ToDouble(input, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ToDouble> =  ToDoubleAdapter(FieldEncoding.LENGTH_DELIMITED,ToDouble::class,"type.googleapis.com/ToDouble",Syntax.PROTO_3,null,"SystemMethods.proto")

    private const val serialVersionUID: Long = 0L
  }
}
