/*
 * Immutable Wire message with two optional ZPInputParam operands, first under tag 1 and second
 * under tag 2, serialized by the AddAdapter held in ADAPTER. Null marks an absent operand. equals,
 * hashCode and toString cover both operands plus unknownFields, and copy replaces chosen fields
 * while keeping the rest.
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
import proto.adapter.AddAdapter

/**
 * @param first [com.zoho.desk.platform.proto.type.ZPInputParam] value
 * @param second [com.zoho.desk.platform.proto.type.ZPInputParam] value
 */
class Add(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val first: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val second: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Add, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  /**
   * Always throws AssertionError, so copy is the only way to derive a modified instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Add) return false
    // Unknown bytes take part in equality: two messages with equal operands but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (first != other.first) return false
    if (second != other.second) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the base class, and 0 doubles as the marker for not yet computed,
    // so a zero hash is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (first?.hashCode() ?: 0)
      // Example: with an unknown-field hash u, first hashing to a and second null, the result is
      // (u * 37 + a) * 37.
      result = result * 37 + (second?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null operands are skipped, so a message with only second set prints as Add{second=...}.
    if (first != null) result += """first=$first"""
    if (second != null) result += """second=$second"""
    return result.joinToString(prefix = "Add{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so unknownFields is carried over unless a new
   * ByteString is passed.
   */
  fun copy(
    first: ZPInputParam? = this.first,
    second: ZPInputParam? = this.second,
    unknownFields: ByteString = this.unknownFields
  ): Add = Add(first, second, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Add> =
        AddAdapter(FieldEncoding.LENGTH_DELIMITED, Add::class, "type.googleapis.com/Add",
        Syntax.PROTO_3, null, "SystemMethods.proto")

    // Pins the Java serialization version id at 0 so that serialized instances stay compatible.
    private const val serialVersionUID: Long = 0L
  }
}
