/*
 * Wraps a single optional ZPInputParam named jsonObject in an immutable proto3 message. The
 * companion ADAPTER is passed to the Message base class and handles encoding and decoding. equals,
 * hashCode and toString read jsonObject together with the unknownFields bytes. Builders are
 * blocked, so changed values come from copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.JsonObjectSizeAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * OMIT_IDENTITY treats a null jsonObject as the proto3 default for this message-typed field.
 */
public class JsonObjectSize(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val jsonObject: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JsonObjectSize, Nothing>(ADAPTER, unknownFields) {
  /**
   * Kotlin callers get a compile error here, and the AssertionError guards any path that still
   * reaches the method.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JsonObjectSize) return false
    // Unknown bytes take part in equality, so the same jsonObject with different unknown fields
    // compares unequal.
    if (unknownFields != other.unknownFields) return false
    if (jsonObject != other.jsonObject) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash in Message starts at 0, and 0 means "compute now", so a true hash of 0 is
    // never kept.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: an unknownFields hash of 2 with a null jsonObject gives 2*37 + 0 = 74.
      result = result * 37 + (jsonObject?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With jsonObject null the list stays empty and the output is JsonObjectSize{}.
    if (jsonObject != null) result += """jsonObject=$jsonObject"""
    return result.joinToString(
      prefix = "JsonObjectSize{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Omitted arguments keep the current values, so copy() yields a message equal to this one.
   */
  public fun copy(
    jsonObject: ZPInputParam? = this.jsonObject,
    unknownFields: ByteString = this.unknownFields,
  ): JsonObjectSize = JsonObjectSize(jsonObject, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // One adapter shared by all instances, with length-delimited encoding, proto3 syntax and
    // SystemMethods.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<JsonObjectSize> = JsonObjectSizeAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      JsonObjectSize::class,
      "type.googleapis.com/JsonObjectSize",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
