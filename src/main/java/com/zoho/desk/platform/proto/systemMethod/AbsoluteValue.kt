/*
 * Immutable Wire message carrying one optional ZPInputParam, held as value_ and declared as value
 * under tag 1. Bytes are produced and read by the AbsoluteValueAdapter stored in ADAPTER. equals,
 * hashCode and toString all cover value_ together with unknownFields. Since builders are
 * unsupported, copy is how a changed instance is made.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString
import proto.adapter.AbsoluteValueAdapter

/**
 * @param value_ [com.zoho.desk.platform.proto.type.ZPInputParam] value
 */
class AbsoluteValue(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0
  )
  val value_: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AbsoluteValue, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Every call throws AssertionError, so callers must use copy to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AbsoluteValue) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a message
    // whose hash works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: if unknownFields hashes to h and value_ is null, the result is h * 37.
      result = result * 37 + (value_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null value_ is left out, so an empty message prints as AbsoluteValue{}.
    if (value_ != null) result += """value_=$value_"""
    return result.joinToString(prefix = "AbsoluteValue{", separator = ", ", postfix = "}")
  }

  fun copy(value_: ZPInputParam? = this.value_, unknownFields: ByteString = this.unknownFields):
      AbsoluteValue = AbsoluteValue(value_, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AbsoluteValue> = AbsoluteValueAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AbsoluteValue::class,
      "type.googleapis.com/AbsoluteValue",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    // Pins the Java serialization version id at 0 so that serialized instances stay compatible
    // across builds.
    private const val serialVersionUID: Long = 0L
  }
}
