/*
 * Pairs a JSON-object parameter with a key parameter, both ZPInputParam values, in an immutable
 * Wire protobuf message that ADAPTER reads and writes under tags 1 and 2. Both fields use
 * OMIT_IDENTITY, so a null one is left out of the encoded bytes. equals, hashCode and toString
 * visit unknown fields, then jsonObject, then key.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.GetFromJsonObjectAdapter

class GetFromJsonObject(
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    tag = 1,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val jsonObject: ZPInputParam? = null,
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    tag = 2,
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val key: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFromJsonObject, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Equality needs the same class, the same unknown-field bytes and equal values for both
    // parameters; two messages with both fields null and no unknown fields are equal.
    if (other !is GetFromJsonObject) return false
    if (unknownFields != other.unknownFields) return false
    if (jsonObject != other.jsonObject) return false
    if (key != other.key) return false
    return true
  }

  /**
   * With both fields null and unknown-field hash u, the result is u * 37 * 37; a zero result is
   * not cached and is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (jsonObject?.hashCode() ?: 0)
      result = result * 37 + (key?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // appendField is called only for non-null fields, in tag order, so an empty message prints
    // GetFromJsonObject{}.
    if (jsonObject != null) FieldStringAppender.appendField("jsonObject=", jsonObject, result)
    if (key != null) FieldStringAppender.appendField("key=", key, result)
    return result.joinToString(prefix = "GetFromJsonObject{", separator = ", ", postfix = "}")
  }

  fun copy(
    jsonObject: ZPInputParam? = this.jsonObject,
    key: ZPInputParam? = this.key,
    unknownFields: ByteString = this.unknownFields
  ): GetFromJsonObject = GetFromJsonObject(jsonObject, key, unknownFields)

  /**
   * ADAPTER is built with a type URL naming this message, proto3 syntax, null for the identity
   * argument and SystemMethods.proto as the schema file name.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFromJsonObject> = GetFromJsonObjectAdapter(FieldEncoding.LENGTH_DELIMITED,
        GetFromJsonObject::class, "type.googleapis.com/GetFromJsonObject", Syntax.PROTO_3, null, "SystemMethods.proto")

    // Fixed version stamp for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
