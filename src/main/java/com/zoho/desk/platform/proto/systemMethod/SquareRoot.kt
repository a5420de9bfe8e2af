/*
 * Wraps one optional ZPInputParam, value_, as a proto3 message whose ADAPTER reads and writes it
 * at tag 1. equals and hashCode both include unknownFields. Because newBuilder always throws, copy
 * is the only way to derive a changed instance.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.SquareRootAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * The Kotlin property is value_, while declaredName keeps the field's schema name as value, yet
 * toString still labels it value_.
 */
public class SquareRoot(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val value_: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SquareRoot, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SquareRoot) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached 0 means "not yet computed". The result is the hash of unknownFields times 37, plus
    // the hash of value_, or plus 0 when value_ is null.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (value_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When value_ is null, this prints SquareRoot{}.
    if (value_ != null) result += """value_=$value_"""
    return result.joinToString(prefix = "SquareRoot{", separator = ", ", postfix = "}")
  }

  public fun copy(
    value_: ZPInputParam? = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): SquareRoot = SquareRoot(value_, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError. The HIDDEN level keeps Kotlin callers from seeing it, so
   * changed instances come from copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SquareRoot> = SquareRootAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SquareRoot::class,
      "type.googleapis.com/SquareRoot",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
