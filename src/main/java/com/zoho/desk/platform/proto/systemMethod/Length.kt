/*
 * Carries one optional ZPInputParam, inputString, as an immutable proto3 message. The companion
 * ADAPTER is passed to the Message base class and does the encoding and decoding. Value semantics
 * come from equals, hashCode and toString, which all read inputString and the unknownFields bytes
 * held by Message. New instances come from copy, since builders are blocked.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.LengthAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * With OMIT_IDENTITY, a null inputString is the proto3 default for this field.
 */
public class Length(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val inputString: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Length, Nothing>(ADAPTER, unknownFields) {
  /**
   * The call is rejected at compile time in Kotlin, and the body throws AssertionError if it runs
   * anyway.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Length) return false
    // Different unknown bytes make two messages unequal even when inputString matches.
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    return true
  }

  public override fun hashCode(): Int {
    // Message keeps the cached hash here, where 0 means not yet computed, so a hash that comes out
    // as 0 is recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: an unknownFields hash of 3 with a null inputString gives 3*37 = 111.
      result = result * 37 + (inputString?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An unset inputString leaves the list empty, so the text is Length{}.
    if (inputString != null) result += """inputString=$inputString"""
    return result.joinToString(
      prefix = "Length{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Left-out arguments keep the current values, including the unknown bytes.
   */
  public fun copy(
    inputString: ZPInputParam? = this.inputString,
    unknownFields: ByteString = this.unknownFields,
  ): Length = Length(inputString, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // A single adapter shared by every instance, with length-delimited encoding, proto3 syntax and
    // SystemMethods.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<Length> = LengthAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Length::class,
      "type.googleapis.com/Length",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
