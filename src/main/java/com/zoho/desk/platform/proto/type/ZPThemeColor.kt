/*
 * Holds a named color with separate light and dark ZPColor values, and carries its own protobuf
 * adapter for sizing, encoding, decoding and redaction. All three fields are nullable and default
 * to null, so absence is shown by null rather than by a default value. The adapter passes each
 * field on with no default-value check, unlike the skip rules in ZPColorAdapter. Decoding fills
 * local variables and then builds one immutable instance. Changed values are made with copy, since
 * newBuilder always throws.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A color that has both light and dark variants.
 *
 */
public class ZPThemeColor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val colorName: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPColor#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val lightColor: ZPColor? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPColor#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val darkColor: ZPColor? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPThemeColor, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(darkColor = null) keeps colorName,
   * lightColor and the unknown bytes and drops only the dark variant.
   */
  public fun copy(
    colorName: String? = this.colorName,
    lightColor: ZPColor? = this.lightColor,
    darkColor: ZPColor? = this.darkColor,
    unknownFields: ByteString = this.unknownFields,
  ): ZPThemeColor = ZPThemeColor(colorName, lightColor, darkColor, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPThemeColor) return false
    // Unknown bytes count toward equality, so two colors with the same three fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (colorName != other.colorName) return false
    if (lightColor != other.lightColor) return false
    if (darkColor != other.darkColor) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a value whose hash
    // really is 0 is recomputed on each call. A null field hashes as 0 through Kotlin's nullable
    // hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + colorName.hashCode()
      result = result * 37 + lightColor.hashCode()
      result = result * 37 + darkColor.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a value with only lightColor prints as
    // ZPThemeColor{lightColor=...} and an all-null one prints as ZPThemeColor{}.
    if (colorName != null) result += """colorName=${sanitize(colorName)}"""
    if (lightColor != null) result += """lightColor=$lightColor"""
    if (darkColor != null) result += """darkColor=$darkColor"""
    return result.joinToString(prefix = "ZPThemeColor{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPThemeColor> = object : ProtoAdapter<ZPThemeColor>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = ZPThemeColor::class,
      typeUrl = "type.googleapis.com/ZPThemeColor",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "Type.proto",
    ) {
      public override fun encodedSize(`value`: ZPThemeColor): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.colorName)
        size += ZPColor.ADAPTER.encodedSizeWithTag(2, value.lightColor)
        size += ZPColor.ADAPTER.encodedSizeWithTag(3, value.darkColor)
        return size
      }

      // Written backwards (unknown bytes, tag 3, tag 2, tag 1) so the result matches the forward
      // encoder's order.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPThemeColor) {
        writer.writeBytes(value.unknownFields)
        ZPColor.ADAPTER.encodeWithTag(writer, 3, value.darkColor)
        ZPColor.ADAPTER.encodeWithTag(writer, 2, value.lightColor)
        STRING.encodeWithTag(writer, 1, value.colorName)
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPThemeColor) {
        STRING.encodeWithTag(writer, 1, value.colorName)
        ZPColor.ADAPTER.encodeWithTag(writer, 2, value.lightColor)
        ZPColor.ADAPTER.encodeWithTag(writer, 3, value.darkColor)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ZPThemeColor {
        var colorName: String? = null
        var lightColor: ZPColor? = null
        var darkColor: ZPColor? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // If a tag repeats, the later value overwrites the earlier one. Tags other than 1 to 3
          // are kept as unknown fields.
          when (tag) {
            -1 -> break
            1 -> colorName = STRING.decode(reader)
            2 -> lightColor = ZPColor.ADAPTER.decode(reader)
            3 -> darkColor = ZPColor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPThemeColor(
          colorName = colorName,
          lightColor = lightColor,
          darkColor = darkColor,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redacts each present variant with ZPColor.ADAPTER and clears this message's unknown
      // fields, while colorName stays as it is.
      public override fun redact(`value`: ZPThemeColor): ZPThemeColor = value.copy(
        lightColor = value.lightColor?.let(ZPColor.ADAPTER::redact),
        darkColor = value.darkColor?.let(ZPColor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
