/*
 * Holds three optional ZPInputParam values, inputString, length and padString, as an immutable
 * proto3 message. The companion ADAPTER does the encoding and decoding and is passed to Message
 * along with any unknown fields, so bytes for fields this class lacks are kept. equals, hashCode
 * and toString all cover those same fields.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.PadStartAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * Tags 1 to 3 are the wire numbers and must stay fixed for data already written; OMIT_IDENTITY
 * means a null field is treated as absent.
 */
class PadStart(
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val inputString: ZPInputParam? = null,
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val length: ZPInputParam? = null,
  @field:WireField(
    adapter =
        "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3
  )
  val padString: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PadStart, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PadStart) return false
    // Unknown bytes count here, so two instances with equal fields but different retained
    // unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (inputString != other.inputString) return false
    if (length != other.length) return false
    if (padString != other.padString) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode slot, where 0 means not yet computed. With unknown
    // hash u and field hashes a, b and c (a null field counts as 0), the result is
    // ((u*37+a)*37+b)*37+c, wrapping on Int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inputString?.hashCode() ?: 0)
      result = result * 37 + (length?.hashCode() ?: 0)
      result = result * 37 + (padString?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are skipped, so an instance with every field null prints PadStart{}.
    val result = mutableListOf<String>()
    if (inputString != null) result += """inputString=$inputString"""
    if (length != null) result += """length=$length"""
    if (padString != null) result += """padString=$padString"""
    return result.joinToString(prefix = "PadStart{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws; derive a changed instance with copy instead.
   */
  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(length = x) replaces only length.
   */
  fun copy(
    inputString: ZPInputParam? = this.inputString,
    length: ZPInputParam? = this.length,
    padString: ZPInputParam? = this.padString,
    unknownFields: ByteString = this.unknownFields
  ): PadStart = PadStart(inputString, length, padString, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PadStart> = PadStartAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PadStart::class,
      "type.googleapis.com/PadStart",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
