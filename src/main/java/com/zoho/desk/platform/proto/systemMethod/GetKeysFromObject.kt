/*
 * Wraps a single ZPInputParam, input, under proto3 tag 1 in an immutable Wire message. Its
 * ProtoAdapter, GetKeysFromObjectAdapter, is built once in the companion and passed to the Message
 * base. equals, hashCode, toString and copy all cover input plus unknownFields, the bytes kept for
 * tags this class does not declare.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetKeysFromObjectAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetKeysFromObject(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val input: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetKeysFromObject, Nothing>(ADAPTER, unknownFields) {

  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetKeysFromObject) return false
    if (unknownFields != other.unknownFields) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The cached value from the Message base is reused unless it is 0, in which case the hash is
    // computed and stored again.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (input?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null input is left out, which gives just GetKeysFromObject{}.
    if (input != null) result += """input=$input"""
    return result.joinToString(prefix = "GetKeysFromObject{", separator = ", ", postfix = "}")
  }

  fun copy(
    input: ZPInputParam? = this.input,
    unknownFields: ByteString = this.unknownFields
  ): GetKeysFromObject = GetKeysFromObject(input, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetKeysFromObject> = GetKeysFromObjectAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetKeysFromObject::class,
      "type.googleapis.com/GetKeysFromObject",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    // Fixed Java serialization version; changing it stops instances serialized under the current
    // value from being read back.
    private const val serialVersionUID: Long = 0L
  }
}
