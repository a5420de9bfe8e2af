/*
 * Carries two optional input parameters, jsonObject at tag 1 and path at tag 2, as an immutable
 * proto3 message from SystemMethods.proto. Encoding runs through the companion ADAPTER that the
 * Message base class receives. Equality and hashing cover both fields and the unknown bytes kept
 * from decoding. copy derives changed instances, since newBuilder throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetNestedValueAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetNestedValue(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val jsonObject: ZPInputParam? = null,
  @WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val path: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<GetNestedValue, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws for every caller, and the Nothing return type lets the compiler treat any call as never
   * returning.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    jsonObject: ZPInputParam? = this.jsonObject,
    path: ZPInputParam? = this.path,
    unknownFields: okio.ByteString = this.unknownFields,
  ): GetNestedValue = GetNestedValue(jsonObject, path, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNestedValue) return false
    // Unknown bytes are checked before the fields, all three must match, and two null fields count
    // as equal.
    if (unknownFields != other.unknownFields) return false
    if (jsonObject != other.jsonObject) return false
    if (path != other.path) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means there is no cached hash yet. For example, with u, j and p as the unknown,
    // jsonObject and path hashes, the result is (u*37 + j)*37 + p.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (jsonObject?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (jsonObject != null) result += """jsonObject=$jsonObject"""
    if (path != null) result += """path=$path"""
    return result.joinToString(prefix = "GetNestedValue{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetNestedValue> = GetNestedValueAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetNestedValue::class,
      "type.googleapis.com/GetNestedValue",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    /**
     * Fixes the Java serialization version of this Serializable message at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
