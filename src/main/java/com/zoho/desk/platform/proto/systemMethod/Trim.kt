/*
 * Represents an immutable message with an optional inputString parameter and a repeated list of
 * character parameters, compared and hashed by value together with retained unknown fields. The
 * constructor takes characters as a plain parameter and stores a copy of it in the class body. The
 * stored list is therefore separate from the caller's list. The companion ADAPTER does encoding
 * and decoding, and changed instances come from copy.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.TrimAdapter
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class Trim(
  @field:WireField(
      adapter =
          "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
  )
  val inputString: ZPInputParam? = null,
  characters: List<ZPInputParam> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Trim, Nothing>(ADAPTER, unknownFields) {
  // Stored as an immutable copy of the given list
  @field:WireField(
      adapter =
          "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
      tag = 2,
  )
  val characters: List<ZPInputParam> = immutableCopyOf("characters", characters)

  /**
   * Always throws AssertionError.
   */
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Trim) return false
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    // List equality depends on order, so the same characters in another order make unequal
    // messages.
    if (characters != other.characters) return false
    return true
  }

  /**
   * With no inputString and empty characters the result is (u*37+0)*37+1, because an empty list
   * hashes to 1.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inputString?.hashCode() ?: 0)
      result = result * 37 + characters.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * characters is shown only when non-empty, so Trim() prints Trim{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputString != null) result += "inputString=$inputString"
    if (characters.isNotEmpty()) result += "characters=$characters"
    return result.joinToString(prefix = "Trim{", separator = ", ", postfix = "}")
  }

  /**
   * The characters argument goes back through the constructor and is copied again there.
   */
  fun copy(
    inputString: ZPInputParam? = this.inputString,
    characters: List<ZPInputParam> = this.characters,
    unknownFields: ByteString = this.unknownFields,
  ): Trim = Trim(inputString, characters, unknownFields)

  companion object {
    // Shared static adapter, set up for length-delimited encoding and proto3 syntax.
    @JvmField
    val ADAPTER: ProtoAdapter<Trim> = TrimAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Trim::class,
      "type.googleapis.com/Trim",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
