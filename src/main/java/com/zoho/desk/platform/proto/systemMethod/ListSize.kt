/*
 * Holds one optional ZPInputParam, list, in an immutable proto3 message. The companion ADAPTER is
 * given to the Message base class and handles encoding and decoding. equals, hashCode and toString
 * all read list together with the unknownFields bytes. Because builders are blocked, changes go
 * through copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ListSizeAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * OMIT_IDENTITY makes a null list the proto3 default for this message-typed field.
 */
public class ListSize(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val list: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListSize, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any Kotlin call fails to compile because of the ERROR level, and the throw covers anything
   * that reaches the method.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListSize) return false
    // Unknown bytes are compared first, so a matching list alone does not make two messages equal.
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means "not computed" to Message, so a hash that is really 0 is
    // recomputed every time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: an unknownFields hash of 4 with a null list gives 4*37 = 148.
      result = result * 37 + (list?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // When list is null nothing is added, and the output is ListSize{}.
    if (list != null) result += """list=$list"""
    return result.joinToString(
      prefix = "ListSize{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Every argument defaults to the current value, so copy() returns a message equal to this one.
   */
  public fun copy(
    list: ZPInputParam? = this.list,
    unknownFields: ByteString = this.unknownFields,
  ): ListSize = ListSize(list, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // One adapter for the whole class, set up for length-delimited encoding, proto3 syntax and
    // SystemMethods.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<ListSize> = ListSizeAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ListSize::class,
      "type.googleapis.com/ListSize",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
