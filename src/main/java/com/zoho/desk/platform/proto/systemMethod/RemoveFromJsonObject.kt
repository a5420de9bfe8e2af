/*
 * Holds the two inputs of a remove-from-JSON-object system method, jsonObject and key, as an
 * immutable Wire message that is encoded and decoded through ADAPTER. The constructor passes
 * ADAPTER and any unrecognised wire bytes to Message. equals, hashCode, toString and copy all read
 * jsonObject, key and unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.RemoveFromJsonObjectAdapter

/**
 * jsonObject is tag 1 and key is tag 2. Both default to null, and OMIT_IDENTITY leaves a null one
 * out of the encoded proto3 bytes.
 */
class RemoveFromJsonObject(
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val jsonObject: ZPInputParam? = null,
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val key: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<RemoveFromJsonObject, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError, and the hidden deprecation blocks Kotlin callers, so copy is the
   * way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveFromJsonObject) return false
    // Unknown bytes are compared first, so messages that differ only in unrecognised fields are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (jsonObject != other.jsonObject) return false
    if (key != other.key) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message; 0 means not computed yet.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each field multiplies the running value by 37 and adds its hash, with null adding 0. With
    // unknown-fields hash u and only key set, the result is u*37*37 + key hash.
    result = result * 37 + (jsonObject?.hashCode() ?: 0)
    result = result * 37 + (key?.hashCode() ?: 0)
    // Stored so later calls return at once. A result that is itself 0 is recomputed on each call.
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with only key set prints
    // RemoveFromJsonObject{key=...}.
    if (jsonObject != null) result += """jsonObject=$jsonObject"""
    if (key != null) result += """key=$key"""
    return result.joinToString(prefix = "RemoveFromJsonObject{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, so copy(key = k) replaces only key.
   */
  fun copy(
    jsonObject: ZPInputParam? = this.jsonObject,
    key: ZPInputParam? = this.key,
    unknownFields: okio.ByteString = this.unknownFields,
  ): RemoveFromJsonObject = RemoveFromJsonObject(jsonObject, key, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Proto3 adapter with length-delimited encoding and no identity value, created before any
    // instance hands it to Message.
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveFromJsonObject> = RemoveFromJsonObjectAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RemoveFromJsonObject::class,
      "type.googleapis.com/RemoveFromJsonObject",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
            )
  }
}
