/*
 * Groups three optional ZPInputParam parameters, inputString, length and padString at tags 1 to 3,
 * into an immutable proto3 message in which a null field is not encoded. All three fields and the
 * retained unknown-field bytes feed equals, hashCode and toString in tag order, and copy rebuilds
 * the message with any of them replaced.
 */
package com.zoho.desk.platform.proto.systemMethod

import okio.ByteString
import proto.adapter.PadEndAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

public class PadEnd(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val inputString: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val length: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val padString: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PadEnd, Nothing>(ADAPTER, unknownFields) {


  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PadEnd) return false
    // Unknown bytes are compared before the three fields, so any difference there returns false at
    // once.
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    if (length != other.length) return false
    if (padString != other.padString) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Three rounds of *37: for hashes h, a, b, c the result is ((h*37 + a)*37 + b)*37 + c, with
      // null fields counting as 0.
      result = result * 37 + (inputString?.hashCode() ?: 0)
      result = result * 37 + (length?.hashCode() ?: 0)
      result = result * 37 + (padString?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputString != null) result += """inputString=$inputString"""
    if (length != null) result += """length=$length"""
    if (padString != null) result += """padString=$padString"""
    // Only non-null fields appear, joined by a comma and space, e.g. PadEnd{inputString=...,
    // padString=...} when length is unset.
    return result.joinToString(prefix = "PadEnd{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values; passing length = null, for instance, gives a copy
   * without a length field.
   */
  public fun copy(
    inputString: ZPInputParam? = this.inputString,
    length: ZPInputParam? = this.length,
    padString: ZPInputParam? = this.padString,
    unknownFields: ByteString = this.unknownFields,
  ): PadEnd = PadEnd(inputString, length, padString, unknownFields)


  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Kotlin code cannot compile a call to this; other callers hit the AssertionError.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PadEnd> = PadEndAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PadEnd::class,
      "type.googleapis.com/PadEnd",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
