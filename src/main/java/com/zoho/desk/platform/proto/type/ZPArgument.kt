/*
 * Pairs an argument name with an optional ZPInputParam as an immutable proto3 message encoded by
 * ZPArgumentAdapter. Unlike TypedValue, the two properties are independent, so any combination is
 * valid and copy may change either one freely. newBuilder always throws, so copy is the way to
 * derive a changed instance.
 */
package com.zoho.desk.platform.proto.type

import proto.adapter.ToStringHelpers as FieldStringAppender
import proto.adapter.ZPArgumentAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are marked OMIT_IDENTITY, so an empty name or a null param counts as the identity
 * value and is left off the wire. declaredName keeps the schema name param while the Kotlin
 * property is param_.
 */
class ZPArgument(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val argumentName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "param",
        schemaIndex = 1,
    )
    val param_: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPArgument, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is ZPArgument) return false
    if (unknownFields != other.unknownFields) return false
    if (argumentName != other.argumentName) return false
    if (param_ != other.param_) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, and a
   * null param_ adds 0 to the running sum.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + argumentName.hashCode()
      result = result * 37 + param_.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * argumentName is always listed, even when empty, while param_ appears only when set. A default
   * instance therefore prints just its argumentName entry.
   */
  override fun toString(): String {
    val result = ArrayList<String>()
    FieldStringAppender.appendString(argumentName, "argumentName=", result)
    if (param_ != null) FieldStringAppender.appendObject("param_=", param_, result)
    return result.joinToString(prefix = "ZPArgument{", separator = ", ", postfix = "}")
  }

  fun copy(
    argumentName: String = this.argumentName,
    param_: ZPInputParam? = this.param_,
    unknownFields: ByteString = this.unknownFields
  ): ZPArgument = ZPArgument(argumentName, param_, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ZPArgument> = ZPArgumentAdapter(FieldEncoding.LENGTH_DELIMITED, ZPArgument::class, "type.googleapis.com/ZPArgument", Syntax.PROTO_3, null, "Type.proto")
  }
}
