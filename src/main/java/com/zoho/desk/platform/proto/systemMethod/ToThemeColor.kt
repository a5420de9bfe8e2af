/*
 * Holds an immutable message with two optional input parameters, one for a light color hex string
 * and one for a dark color hex string, plus a hex-string format. It is compared by value, and any
 * unknown fields kept from decoding count in that comparison. The companion ADAPTER does all
 * encoding and decoding; the base Message receives it at construction along with the unknown
 * fields. equals, hashCode and toString cover the same three fields. Changed instances come from
 * copy, because newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ToThemeColorAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPInputParam

class ToThemeColor(
  @field:WireField(
      adapter =
          "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
  )
  val lightColorHexString: ZPInputParam? = null,
  @field:WireField(
      adapter =
          "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      tag = 2,
  )
  val darkColorHexString: ZPInputParam? = null,
  @field:WireField(
      adapter =
          "com.zoho.desk.platform.proto.type.ZPColor${'$'}HexStringType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
      tag = 3,
  )
  val hexStringType: ZPColor.HexStringType = ZPColor.HexStringType.RGB,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ToThemeColor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so callers derive new messages through copy or the constructor.
   */
  @Deprecated(message = "Builders are not supported")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields are compared first, so two messages with equal colors and format but different
   * retained unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToThemeColor) return false
    if (unknownFields != other.unknownFields) return false
    if (lightColorHexString != other.lightColorHexString) return false
    if (darkColorHexString != other.darkColorHexString) return false
    if (hexStringType != other.hexStringType) return false
    return true
  }

  /**
   * The result is cached in the base class field, where 0 means not yet computed, so a hash that
   * truly comes out 0 is recomputed on each call. For unknown fields u, light a, dark null and
   * type t the result is ((u*37+a)*37+0)*37+t.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (lightColorHexString?.hashCode() ?: 0)
      result = result * 37 + (darkColorHexString?.hashCode() ?: 0)
      result = result * 37 + hexStringType.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null color parameters are skipped, but hexStringType is non-null and always printed, so a
   * default instance prints ToThemeColor{hexStringType=RGB}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (lightColorHexString != null) result += "lightColorHexString=$lightColorHexString"
    if (darkColorHexString != null) result += "darkColorHexString=$darkColorHexString"
    result += "hexStringType=$hexStringType"
    return result.joinToString(prefix = "ToThemeColor{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(hexStringType = X) keeps both colors and
   * the unknown fields.
   */
  fun copy(
    lightColorHexString: ZPInputParam? = this.lightColorHexString,
    darkColorHexString: ZPInputParam? = this.darkColorHexString,
    hexStringType: ZPColor.HexStringType = this.hexStringType,
    unknownFields: ByteString = this.unknownFields,
  ): ToThemeColor = ToThemeColor(lightColorHexString, darkColorHexString, hexStringType,
      unknownFields)

  companion object {
    // A single instance is shared by all messages. @JvmField exposes it to Java as a plain static
    // field. It is built with length-delimited encoding, proto3 syntax and the schema file name.
    @JvmField
    val ADAPTER: ProtoAdapter<ToThemeColor> = ToThemeColorAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ToThemeColor::class,
      "type.googleapis.com/ToThemeColor",
      Syntax.PROTO_3,
      null,
      "SystemMethods.proto"
    )

    // Serialization version constant, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
