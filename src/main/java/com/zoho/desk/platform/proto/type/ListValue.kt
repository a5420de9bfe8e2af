/*
 * Wraps an ordered list of TypedValue items as an immutable protobuf message, encoded by
 * ListValueAdapter in the companion. The list passes through immutableCopyOf in the constructor,
 * and equality, hashing and toString are all derived from that list plus unknownFields.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import proto.adapter.ListValueAdapter

/**
 * Protocol Buffer representation for a list of typed values.
 */
class ListValue(
  values: List<TypedValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListValue, Nothing>(ADAPTER, unknownFields) {
  /**
   * Ordered collection of typed values.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.TypedValue#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  val values: List<TypedValue> = immutableCopyOf("values", values)

  /**
   * Builds a new ListValue through the constructor, so the given list goes through immutableCopyOf
   * again.
   */
  public fun copy(values: List<TypedValue> = this.values, unknownFields: ByteString =
      this.unknownFields): ListValue = ListValue(values, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListValue) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element in order, so the same values in another order are not
    // equal.
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With u and l the hashes of unknownFields and values, the cached result is 37u + l, and 0
      // marks it as not yet computed.
      result = result * 37 + values.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints nothing, giving ListValue{}.
    if (values.isNotEmpty()) FieldStringAppender.appendList("values=", values, result)
    return result.joinToString(prefix = "ListValue{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ListValue> = ListValueAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = ListValue::class,
      typeUrl = "type.googleapis.com/ListValue",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "Type.proto"
    )
  }
}
