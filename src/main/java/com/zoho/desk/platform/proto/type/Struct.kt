/*
 * Wraps a map from string keys to TypedValue items as an immutable protobuf message, encoded by
 * StructAdapter in the companion. The map passes through immutableCopyOf in the constructor, and
 * copy, equality, hashing and toString all work from it plus unknownFields.
 */
package com.zoho.desk.platform.proto.type

import proto.adapter.StructAdapter
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
/**
 * Protocol Buffer representation for a key-value structure mapping.
 */
class Struct(
  fields: Map<String, @JvmSuppressWildcards TypedValue> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Struct, Nothing>(ADAPTER, unknownFields) {
  /**
   * Mapping of field names to TypedValue objects.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.TypedValue#ADAPTER",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val fields: Map<String, @JvmSuppressWildcards TypedValue> = immutableCopyOf("fields", fields)

  public fun copy(fields: Map<String, @JvmSuppressWildcards TypedValue> = this.fields,
      unknownFields: ByteString = this.unknownFields): Struct = Struct(fields,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Struct) return false
    if (unknownFields != other.unknownFields) return false
    // Map equality ignores entry order, so two Structs built from the same pairs in different
    // orders are equal when their unknownFields match.
    if (fields != other.fields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Map hashes don't depend on order either, so the cached 37u + f stays consistent with
      // equals; 0 means not yet computed.
      result = result * 37 + fields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map prints nothing, giving Struct{}.
    if (fields.isNotEmpty()) FieldStringAppender.appendMap("fields=", fields, result)
    return result.joinToString(prefix = "Struct{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    // Only encoding, type and syntax are passed here; no typeUrl or source file is set at this
    // call.
    @JvmField
    public val ADAPTER: ProtoAdapter<Struct> = StructAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = Struct::class,
      syntax = Syntax.PROTO_3
    )
  }
}
