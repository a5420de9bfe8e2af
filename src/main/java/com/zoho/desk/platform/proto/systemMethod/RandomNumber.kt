/*
 * Holds the min and max inputs of a random-number system method as an immutable Wire message that
 * is encoded and decoded through ADAPTER. The constructor passes ADAPTER and any unrecognised wire
 * bytes to Message. equals, hashCode, toString and copy all read the same three values: min, max
 * and unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.RandomNumberAdapter

/**
 * Both fields are optional and default to null. With OMIT_IDENTITY, a null field is left out of
 * the encoded proto3 bytes.
 */
class RandomNumber(@field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
    )
  val min: ZPInputParam? = null,
  @field:WireField(
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val max: ZPInputParam? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<RandomNumber, Nothing>(ADAPTER, unknownFields) {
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
    if (other !is RandomNumber) return false
    // Unknown bytes count too, so two messages with equal min and max but different unrecognised
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (min != other.min) return false
    if (max != other.max) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message; 0 means not computed yet.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each field multiplies the running value by 37 and adds its hash, with null adding 0. With
    // unknown-fields hash u and only min set, the result is (u*37 + min hash)*37.
    result = result * 37 + (min?.hashCode() ?: 0)
    result = result * 37 + (max?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with nothing set prints RandomNumber{}.
    if (min != null) result += """min=$min"""
    if (max != null) result += """max=$max"""
    return result.joinToString(prefix = "RandomNumber{", separator = ", ", postfix = "}")
  }

  fun copy(
    min: ZPInputParam? = this.min,
    max: ZPInputParam? = this.max,
    unknownFields: okio.ByteString = this.unknownFields,
  ): RandomNumber = RandomNumber(min, max, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Created when the class is initialised, before any instance hands it to Message. It uses
    // proto3 syntax, length-delimited encoding and no identity value.
    @JvmField
    public val ADAPTER: ProtoAdapter<RandomNumber> = RandomNumberAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RandomNumber::class,
      "type.googleapis.com/RandomNumber",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )
  }
}
