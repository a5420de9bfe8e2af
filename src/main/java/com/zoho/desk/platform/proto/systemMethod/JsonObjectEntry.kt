/*
 * Pairs an optional key and an optional value, both ZPInputParam, in an immutable proto3 message.
 * Its companion ADAPTER does the encoding and decoding and is passed to the Message base class.
 * Equality, hashing and the text form all depend on the same two fields plus the unknownFields
 * bytes, so they must change together if a field is added. Builders are blocked, so variants come
 * from copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.JsonObjectEntryAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * The value field is named value_ in Kotlin, while declaredName keeps its schema name as value, so
 * code that reads fields by schema name sees value, not value_.
 */
public class JsonObjectEntry(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val key: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val value_: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JsonObjectEntry, Nothing>(ADAPTER, unknownFields) {
  /**
   * ERROR-level deprecation turns any Kotlin call into a compile error, and the throw covers
   * callers that get past that.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JsonObjectEntry) return false
    // Messages with the same key and value but different unknown bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // A result of 0 is the "not computed" marker in the cache field of Message, so a hash that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      // Example: an unknownFields hash of 2 with both fields null gives 2, then 74, then 74*37 =
      // 2738.
      result = result * 37 + (value_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (key != null) result += """key=$key"""
    // The Kotlin name is printed, so this reads value_=… even though the schema name is value, and
    // with both fields null the output is JsonObjectEntry{}.
    if (value_ != null) result += """value_=$value_"""
    return result.joinToString(
      prefix = "JsonObjectEntry{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Any argument left out keeps the current value, unknown bytes included.
   */
  public fun copy(
    key: ZPInputParam? = this.key,
    value_: ZPInputParam? = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): JsonObjectEntry = JsonObjectEntry(key, value_, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // One shared adapter for the class, set up for length-delimited encoding, proto3 syntax and
    // SystemMethods.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<JsonObjectEntry> = JsonObjectEntryAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      JsonObjectEntry::class,
      "type.googleapis.com/JsonObjectEntry",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
