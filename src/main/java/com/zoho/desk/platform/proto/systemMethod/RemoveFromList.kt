/*
 * Holds the two inputs of a remove-from-list system method, list and value_, as an immutable Wire
 * message that is encoded and decoded through ADAPTER. The constructor passes ADAPTER and any
 * unrecognised wire bytes to Message. equals, hashCode, toString and copy all read list, value_
 * and unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.RemoveFromListAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
/**
 * list is tag 1 and value_ is tag 2, with schema name value. Both default to null, and
 * OMIT_IDENTITY leaves a null one out of the encoded proto3 bytes.
 */
class RemoveFromList(
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val list: ZPInputParam? = null,
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
    declaredName = "value"
  )
  val value_: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<RemoveFromList, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError, and the hidden deprecation blocks Kotlin callers, so use copy to
   * derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveFromList) return false
    // Unrecognised bytes take part in equality, so equal list and value_ alone do not make two
    // messages equal.
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message; 0 means not computed yet.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // With unknown-fields hash u and both fields set, the result is (u*37 + list hash)*37 + value_
    // hash. A null field adds 0.
    result = result * 37 + (list?.hashCode() ?: 0)
    result = result * 37 + (value_?.hashCode() ?: 0)
    // Stored so later calls skip the arithmetic. A result that is itself 0 is recomputed on each
    // call.
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list != null) result += """list=$list"""
    // The label printed here is value_, not the schema name value. An empty message prints
    // RemoveFromList{}.
    if (value_ != null) result += """value_=$value_"""
    return result.joinToString(prefix = "RemoveFromList{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, so copy(value_ = v) replaces only value_.
   */
  fun copy(
    list: ZPInputParam? = this.list,
    value_: ZPInputParam? = this.value_,
    unknownFields: okio.ByteString = this.unknownFields,
  ): RemoveFromList = RemoveFromList(list, value_, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Proto3 adapter with length-delimited encoding and no identity value, created at class
    // initialisation before any instance uses it.
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveFromList> = RemoveFromListAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RemoveFromList::class,
      "type.googleapis.com/RemoveFromList",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
            )
  }
}
