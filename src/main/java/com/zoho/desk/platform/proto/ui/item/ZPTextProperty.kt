/*
 * Groups twelve optional values, each of type ZPInputParam, into one immutable proto3 message
 * under tags 1 to 12. The companion ADAPTER routes every present field through
 * ZPInputParam.ADAPTER for sizing, encoding, decoding and redaction, so the tag number alone
 * decides which property a value belongs to. Tags it does not know are kept in unknownFields and
 * written back after the known ones. Equality, hashing and toString take in all twelve fields plus
 * those bytes. Two nested enums, ZPTextAlignment and ZPTruncateType, carry their own adapters, and
 * neither is the declared type of any field in this message.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * All twelve constructor fields share one type, so swapping two positional arguments still
 * compiles; named arguments keep each value on its intended tag. Every field defaults to null,
 * which means absent on the wire.
 */
public class ZPTextProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val font: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val color: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val alignment: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val lineSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val letterSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val maxLines: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val truncateType: ZPInputParam? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val isAccessibleFont: ZPInputParam? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val bgColor: ZPInputParam? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val textDecoration: ZPInputParam? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val baseline: ZPInputParam? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val url: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTextProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, and Kotlin code cannot see it; instances come from the constructor or from
  // copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPTextProperty) return false
    // Unknown bytes are compared before any field, and then all twelve fields must match in tag
    // order for the messages to be equal.
    if (unknownFields != other.unknownFields) return false
    if (font != other.font) return false
    if (color != other.color) return false
    if (alignment != other.alignment) return false
    if (lineSpacing != other.lineSpacing) return false
    if (letterSpacing != other.letterSpacing) return false
    if (maxLines != other.maxLines) return false
    if (truncateType != other.truncateType) return false
    if (isAccessibleFont != other.isAccessibleFont) return false
    if (bgColor != other.bgColor) return false
    if (textDecoration != other.textDecoration) return false
    if (baseline != other.baseline) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base Message's hashCode field. While that field reads 0 the full
    // computation runs again, which also happens on every call if the real hash is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Twelve steps of result * 37 + field hash, counting nulls as 0, with overflow wrapping.
      // With unknown hash u and a value of hash 3 set only in url, the result is u * 37^12 + 3.
      // The same value set only in font gives u * 37^12 + 3 * 37^11 instead.
      result = result * 37 + (font?.hashCode() ?: 0)
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + (alignment?.hashCode() ?: 0)
      result = result * 37 + (lineSpacing?.hashCode() ?: 0)
      result = result * 37 + (letterSpacing?.hashCode() ?: 0)
      result = result * 37 + (maxLines?.hashCode() ?: 0)
      result = result * 37 + (truncateType?.hashCode() ?: 0)
      result = result * 37 + (isAccessibleFont?.hashCode() ?: 0)
      result = result * 37 + (bgColor?.hashCode() ?: 0)
      result = result * 37 + (textDecoration?.hashCode() ?: 0)
      result = result * 37 + (baseline?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields appear, in tag order, and unknownFields are left out, so an empty
    // message prints ZPTextProperty{}.
    val result = mutableListOf<String>()
    if (font != null) result += """font=$font"""
    if (color != null) result += """color=$color"""
    if (alignment != null) result += """alignment=$alignment"""
    if (lineSpacing != null) result += """lineSpacing=$lineSpacing"""
    if (letterSpacing != null) result += """letterSpacing=$letterSpacing"""
    if (maxLines != null) result += """maxLines=$maxLines"""
    if (truncateType != null) result += """truncateType=$truncateType"""
    if (isAccessibleFont != null) result += """isAccessibleFont=$isAccessibleFont"""
    if (bgColor != null) result += """bgColor=$bgColor"""
    if (textDecoration != null) result += """textDecoration=$textDecoration"""
    if (baseline != null) result += """baseline=$baseline"""
    if (url != null) result += """url=$url"""
    return result.joinToString(prefix = "ZPTextProperty{", separator = ", ", postfix = "}")
  }

  // Parameters default to the current values. copy(url = null) therefore returns a message that is
  // identical, unknown bytes included, except that url is absent.
  public fun copy(
    font: ZPInputParam? = this.font,
    color: ZPInputParam? = this.color,
    alignment: ZPInputParam? = this.alignment,
    lineSpacing: ZPInputParam? = this.lineSpacing,
    letterSpacing: ZPInputParam? = this.letterSpacing,
    maxLines: ZPInputParam? = this.maxLines,
    truncateType: ZPInputParam? = this.truncateType,
    isAccessibleFont: ZPInputParam? = this.isAccessibleFont,
    bgColor: ZPInputParam? = this.bgColor,
    textDecoration: ZPInputParam? = this.textDecoration,
    baseline: ZPInputParam? = this.baseline,
    url: ZPInputParam? = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): ZPTextProperty = ZPTextProperty(font, color, alignment, lineSpacing, letterSpacing, maxLines, truncateType, isAccessibleFont, bgColor, textDecoration, baseline, url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPTextProperty> = object : ProtoAdapter<ZPTextProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPTextProperty::class, 
      "type.googleapis.com/ZPTextProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPTextProperty): Int {
        // Starts with the raw unknown byte count, then adds each present field's key, length
        // prefix and nested body. The total must equal the number of bytes encode produces for the
        // same value.
        var size = value.unknownFields.size
        if (value.font != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.font)
        }
        if (value.color != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.color)
        }
        if (value.alignment != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.alignment)
        }
        if (value.lineSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.lineSpacing)
        }
        if (value.letterSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.letterSpacing)
        }
        if (value.maxLines != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.maxLines)
        }
        if (value.truncateType != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.truncateType)
        }
        if (value.isAccessibleFont != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(8, value.isAccessibleFont)
        }
        if (value.bgColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(9, value.bgColor)
        }
        if (value.textDecoration != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(10, value.textDecoration)
        }
        if (value.baseline != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(11, value.baseline)
        }
        if (value.url != null) {
          // Tags up to 15 fit in a one-byte key, so tag 12 still costs one key byte: 12 shifted
          // left by 3, combined with wire type 2, is 98. The length varint and the body follow it.
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(12, value.url)
        }
        return size
      }

      // Writes present fields in ascending tag order, 1 to 12, each through the shared
      // ZPInputParam adapter.
      override fun encode(writer: ProtoWriter, `value`: ZPTextProperty) {
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.font)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        if (value.alignment != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.alignment)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.lineSpacing)
        }
        if (value.letterSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.letterSpacing)
        }
        if (value.maxLines != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.maxLines)
        }
        if (value.truncateType != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.truncateType)
        }
        if (value.isAccessibleFont != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isAccessibleFont)
        }
        if (value.bgColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.bgColor)
        }
        if (value.textDecoration != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.textDecoration)
        }
        if (value.baseline != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.baseline)
        }
        if (value.url != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.url)
        }
        // Unknown bytes go after all known fields; decoding the output again places them back into
        // unknownFields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPTextProperty) {
        // The reverse writer builds output back to front, so unknown bytes are written first and
        // tags descend from 12 to 1. The finished bytes match the forward encode's order.
        writer.writeBytes(value.unknownFields)
        if (value.url != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 12, value.url)
        }
        if (value.baseline != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 11, value.baseline)
        }
        if (value.textDecoration != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 10, value.textDecoration)
        }
        if (value.bgColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 9, value.bgColor)
        }
        if (value.isAccessibleFont != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 8, value.isAccessibleFont)
        }
        if (value.truncateType != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.truncateType)
        }
        if (value.maxLines != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.maxLines)
        }
        if (value.letterSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.letterSpacing)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.lineSpacing)
        }
        if (value.alignment != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.alignment)
        }
        if (value.color != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.color)
        }
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.font)
        }
      }

      override fun decode(reader: ProtoReader): ZPTextProperty {
        // All locals start null, so a tag missing from the input leaves that field absent, and a
        // tag repeated in the input keeps only its last value.
        var font: ZPInputParam? = null
        var color: ZPInputParam? = null
        var alignment: ZPInputParam? = null
        var lineSpacing: ZPInputParam? = null
        var letterSpacing: ZPInputParam? = null
        var maxLines: ZPInputParam? = null
        var truncateType: ZPInputParam? = null
        var isAccessibleFont: ZPInputParam? = null
        var bgColor: ZPInputParam? = null
        var textDecoration: ZPInputParam? = null
        var baseline: ZPInputParam? = null
        var url: ZPInputParam? = null
        // Each known tag hands the reader to ZPInputParam.ADAPTER for one nested message. Any
        // other tag is skipped into the unknown bytes that forEachTag returns when the message
        // ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> font = ZPInputParam.ADAPTER.decode(reader)
            2 -> color = ZPInputParam.ADAPTER.decode(reader)
            3 -> alignment = ZPInputParam.ADAPTER.decode(reader)
            4 -> lineSpacing = ZPInputParam.ADAPTER.decode(reader)
            5 -> letterSpacing = ZPInputParam.ADAPTER.decode(reader)
            6 -> maxLines = ZPInputParam.ADAPTER.decode(reader)
            7 -> truncateType = ZPInputParam.ADAPTER.decode(reader)
            8 -> isAccessibleFont = ZPInputParam.ADAPTER.decode(reader)
            9 -> bgColor = ZPInputParam.ADAPTER.decode(reader)
            10 -> textDecoration = ZPInputParam.ADAPTER.decode(reader)
            11 -> baseline = ZPInputParam.ADAPTER.decode(reader)
            12 -> url = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPTextProperty(
          font = font,
          color = color,
          alignment = alignment,
          lineSpacing = lineSpacing,
          letterSpacing = letterSpacing,
          maxLines = maxLines,
          truncateType = truncateType,
          isAccessibleFont = isAccessibleFont,
          bgColor = bgColor,
          textDecoration = textDecoration,
          baseline = baseline,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every present ZPInputParam, keeps null fields null, and always
      // empties unknownFields.
      override fun redact(`value`: ZPTextProperty): ZPTextProperty = value.copy(
        font = value.font?.let(ZPInputParam.ADAPTER::redact),
        color = value.color?.let(ZPInputParam.ADAPTER::redact),
        alignment = value.alignment?.let(ZPInputParam.ADAPTER::redact),
        lineSpacing = value.lineSpacing?.let(ZPInputParam.ADAPTER::redact),
        letterSpacing = value.letterSpacing?.let(ZPInputParam.ADAPTER::redact),
        maxLines = value.maxLines?.let(ZPInputParam.ADAPTER::redact),
        truncateType = value.truncateType?.let(ZPInputParam.ADAPTER::redact),
        isAccessibleFont = value.isAccessibleFont?.let(ZPInputParam.ADAPTER::redact),
        bgColor = value.bgColor?.let(ZPInputParam.ADAPTER::redact),
        textDecoration = value.textDecoration?.let(ZPInputParam.ADAPTER::redact),
        baseline = value.baseline?.let(ZPInputParam.ADAPTER::redact),
        url = value.url?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Version number used by Java serialization for this class.
    private const val serialVersionUID: Long = 0L
  }

  // Alignment options numbered 0 to 4, with start as the zero value.
  public enum class ZPTextAlignment(
    override val `value`: Int,
  ) : WireEnum {
    start(0),
    end(1),
    center(2),
    left(3),
    right(4),
    ;

    public companion object {
      /**
       * Varint enum adapter whose identity is start, the value proto3 leaves unwritten for an enum
       * field.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPTextAlignment> = object : EnumAdapter<ZPTextAlignment>(
        ZPTextAlignment::class, 
        PROTO_3, 
        ZPTextAlignment.start
      ) {
        // The adapter and direct callers resolve numbers through the same table in fromValue.
        override fun fromValue(`value`: Int): ZPTextAlignment? = ZPTextAlignment.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ZPTextAlignment? = when (`value`) {
        0 -> start
        1 -> end
        2 -> center
        3 -> left
        4 -> right
        else -> null
      }
    }
  }

  // Truncation options numbered 0 and 1, with tail_ellipsis as the zero value.
  public enum class ZPTruncateType(
    override val `value`: Int,
  ) : WireEnum {
    tail_ellipsis(0),
    clip(1),
    ;

    public companion object {
      /**
       * Adapter whose identity is tail_ellipsis (0). It delegates number lookups to fromValue
       * below.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPTruncateType> = object : EnumAdapter<ZPTruncateType>(
        ZPTruncateType::class, 
        PROTO_3, 
        ZPTruncateType.tail_ellipsis
      ) {
        override fun fromValue(`value`: Int): ZPTruncateType? = ZPTruncateType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ZPTruncateType? = when (`value`) {
        0 -> tail_ellipsis
        1 -> clip
        else -> null
      }
    }
  }
}
