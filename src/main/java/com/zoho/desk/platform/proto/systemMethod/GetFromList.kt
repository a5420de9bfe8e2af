/*
 * Holds an inputList and an index, both ZPInputParam values under proto3 tags 1 and 2, as an
 * immutable Wire message. Its ProtoAdapter is GetFromListAdapter, built once in the companion and
 * passed to the Message base through the constructor. equals, hashCode, toString and copy all take
 * the two fields together with unknownFields, the bytes kept for tags this class does not declare.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.GetFromListAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class GetFromList(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val inputList: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val index: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFromList, Nothing>(ADAPTER, unknownFields) {

  @Deprecated("Builders are not available for this message")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFromList) return false
    // Unknown bytes are compared first, so two messages with equal fields but different
    // unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (inputList != other.inputList) return false
    if (index != other.index) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field from Wire's Message base, and 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inputList?.hashCode() ?: 0)
      // Example: if unknownFields hashes to 1, inputList is null and index hashes to 2, the result
      // is 1*37 + 0 = 37, then 37*37 + 2 = 1371.
      result = result * 37 + (index?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputList != null) result += """inputList=$inputList"""
    if (index != null) result += """index=$index"""
    return result.joinToString(prefix = "GetFromList{", separator = ", ", postfix = "}")
  }

  fun copy(
    inputList: ZPInputParam? = this.inputList,
    index: ZPInputParam? = this.index,
    unknownFields: ByteString = this.unknownFields
  ): GetFromList = GetFromList(inputList, index, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFromList> = GetFromListAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetFromList::class,
      "type.googleapis.com/GetFromList",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
