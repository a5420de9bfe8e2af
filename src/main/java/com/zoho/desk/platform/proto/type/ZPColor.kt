/*
 * Describes a color as a hexString plus a HexStringType of RGB, RGBA or ARGB, as an immutable
 * proto3 message encoded by ZPColorAdapter. Both properties have defaults, an empty string and
 * RGB, so ZPColor() is a valid instance. The nested enum maps each constant to its wire number and
 * back through fromValue, and its own ADAPTER handles the hexStringType field. newBuilder always
 * throws, so changes go through copy, which rebuilds the instance with any property replaced.
 */
package com.zoho.desk.platform.proto.type

import proto.adapter.ToStringHelpers as FieldStringAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are marked OMIT_IDENTITY, so an empty hexString or the type numbered 0, RGB, counts
 * as the identity value and is left off the wire.
 */
class ZPColor(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val hexString: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPColor${'$'}HexStringType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val hexStringType: HexStringType = HexStringType.RGB,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPColor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are deprecated")
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is ZPColor) return false
    if (unknownFields != other.unknownFields) return false
    if (hexString != other.hexString) return false
    if (hexStringType != other.hexStringType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hexString.hashCode()
      result = result * 37 + hexStringType.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both properties are always listed, even at their defaults, so ZPColor() prints an empty
   * hexString entry followed by hexStringType=RGB.
   */
  override fun toString(): String {
    val result = ArrayList<String>()
    FieldStringAppender.appendString(hexString, "hexString=", result)
    result += """hexStringType=$hexStringType"""
    return result.joinToString(prefix = "ZPColor{", separator = ", ", postfix = "}")
  }

  fun copy(
    hexString: String = this.hexString,
    hexStringType: HexStringType = this.hexStringType,
    unknownFields: ByteString = this.unknownFields
  ): ZPColor = ZPColor(hexString, hexStringType, unknownFields)

  enum class HexStringType(
    override val value: Int
  ) : WireEnum {
    RGB(0),

    RGBA(1),

    ARGB(2),
    ;

    companion object {
      /**
       * The adapter is given RGB, the constant numbered 0, as the value matching proto3's zero
       * default.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<HexStringType> = HexStringTypeAdapter(
          ZPColor.HexStringType::class,
          Syntax.PROTO_3,
          RGB
      )

      /**
       * Returns null rather than throwing for a number outside 0 to 2, such as fromValue(3), which
       * leaves it to callers to decide how an unrecognized type is handled.
       */
      @JvmStatic
      fun fromValue(`value`: Int): HexStringType? = when (value) {
        0 -> RGB
        1 -> RGBA
        2 -> ARGB
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ZPColor> = ZPColorAdapter(FieldEncoding.LENGTH_DELIMITED, ZPColor::class, Syntax.PROTO_3)
  }
}
