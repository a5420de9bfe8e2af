/*
 * Holds six optional text-styling inputs (font, text colour, line spacing, letter spacing, line
 * limit and truncation), each a nested ZPInputParam, and converts them to and from protobuf bytes
 * through the Wire runtime. The read-only class carries the values plus any bytes it did not
 * recognise. Its companion ADAPTER does the wire work: decode builds an instance from a
 * ProtoReader, encodedSize and the two encode methods write one back, and redact returns a
 * scrubbed copy. A null field means absent and is never written. equals, hashCode and toString all
 * read the same six fields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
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
 * Constructor properties map to protobuf tags 1 through 6 in declared order. unknownFields keeps
 * the bytes of any other tag, so that data survives a decode and re-encode. Every property is a
 * read-only val, and the cached hash in hashCode depends on that.
 */
public class ZPStateTextProperty(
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
  public val textColor: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val lineSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val letterSpacing: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val maxLines: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val truncateType: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPStateTextProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, so instances come only from the constructor, copy or
   * ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes are compared first, then each field in tag order. Two instances with equal
   * fields but different leftover bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPStateTextProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (font != other.font) return false
    if (textColor != other.textColor) return false
    if (lineSpacing != other.lineSpacing) return false
    if (letterSpacing != other.letterSpacing) return false
    if (maxLines != other.maxLines) return false
    if (truncateType != other.truncateType) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a hash
   * that really comes out as 0 is recomputed on each call. Example: with unknown-bytes hash h and
   * only font set with hash f, the result is h*37 + f, then multiplied by 37 five more times, once
   * for each later null field, with Int overflow wrapping.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (font?.hashCode() ?: 0)
      result = result * 37 + (textColor?.hashCode() ?: 0)
      result = result * 37 + (lineSpacing?.hashCode() ?: 0)
      result = result * 37 + (letterSpacing?.hashCode() ?: 0)
      result = result * 37 + (maxLines?.hashCode() ?: 0)
      result = result * 37 + (truncateType?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are printed, and unknownFields never is. With only maxLines set the text
   * is ZPStateTextProperty{maxLines=...}, and with nothing set it is ZPStateTextProperty{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (font != null) result += """font=$font"""
    if (textColor != null) result += """textColor=$textColor"""
    if (lineSpacing != null) result += """lineSpacing=$lineSpacing"""
    if (letterSpacing != null) result += """letterSpacing=$letterSpacing"""
    if (maxLines != null) result += """maxLines=$maxLines"""
    if (truncateType != null) result += """truncateType=$truncateType"""
    return result.joinToString(prefix = "ZPStateTextProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(maxLines = null) drops just that field
   * and keeps the rest, including the unknown bytes.
   */
  public fun copy(
    font: ZPInputParam? = this.font,
    textColor: ZPInputParam? = this.textColor,
    lineSpacing: ZPInputParam? = this.lineSpacing,
    letterSpacing: ZPInputParam? = this.letterSpacing,
    maxLines: ZPInputParam? = this.maxLines,
    truncateType: ZPInputParam? = this.truncateType,
    unknownFields: ByteString = this.unknownFields,
  ): ZPStateTextProperty = ZPStateTextProperty(font, textColor, lineSpacing, letterSpacing, maxLines, truncateType, unknownFields)

  public companion object {
    // This single adapter is handed to the Message base class by the constructor. It is declared
    // length-delimited and proto3, with the type URL used for Any packing and UIItem.proto as its
    // source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPStateTextProperty> =
        object : ProtoAdapter<ZPStateTextProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPStateTextProperty::class, 
      "type.googleapis.com/ZPStateTextProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The result must match what encode writes, because it becomes the length prefix when this
      // message is nested inside another. Each present field adds its tag, length and payload, and
      // unknown bytes add their raw size.
      override fun encodedSize(`value`: ZPStateTextProperty): Int {
        var size = value.unknownFields.size
        if (value.font != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.font)
        }
        if (value.textColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.textColor)
        }
        if (value.lineSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.lineSpacing)
        }
        if (value.letterSpacing != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.letterSpacing)
        }
        if (value.maxLines != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.maxLines)
        }
        if (value.truncateType != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.truncateType)
        }
        return size
      }

      // Present fields are written in ascending tag order and the preserved unknown bytes are
      // appended last, so unfamiliar data from a decode is re-emitted.
      override fun encode(writer: ProtoWriter, `value`: ZPStateTextProperty) {
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.font)
        }
        if (value.textColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.textColor)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.lineSpacing)
        }
        if (value.letterSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.letterSpacing)
        }
        if (value.maxLines != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.maxLines)
        }
        if (value.truncateType != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.truncateType)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so the steps run in mirror
      // order: unknown bytes first, then tags 6 down to 1. The final bytes match the forward
      // encode without needing encodedSize first.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPStateTextProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.truncateType != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.truncateType)
        }
        if (value.maxLines != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.maxLines)
        }
        if (value.letterSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.letterSpacing)
        }
        if (value.lineSpacing != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.lineSpacing)
        }
        if (value.textColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.textColor)
        }
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.font)
        }
      }

      // forEachTag loops until the message ends and returns whatever readUnknownField collected
      // for tags outside 1–6. If a tag appears twice, the later value replaces the earlier one.
      // Empty input yields an instance with every field null.
      override fun decode(reader: ProtoReader): ZPStateTextProperty {
        var font: ZPInputParam? = null
        var textColor: ZPInputParam? = null
        var lineSpacing: ZPInputParam? = null
        var letterSpacing: ZPInputParam? = null
        var maxLines: ZPInputParam? = null
        var truncateType: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> font = ZPInputParam.ADAPTER.decode(reader)
            2 -> textColor = ZPInputParam.ADAPTER.decode(reader)
            3 -> lineSpacing = ZPInputParam.ADAPTER.decode(reader)
            4 -> letterSpacing = ZPInputParam.ADAPTER.decode(reader)
            5 -> maxLines = ZPInputParam.ADAPTER.decode(reader)
            6 -> truncateType = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPStateTextProperty(
          font = font,
          textColor = textColor,
          lineSpacing = lineSpacing,
          letterSpacing = letterSpacing,
          maxLines = maxLines,
          truncateType = truncateType,
          unknownFields = unknownFields
        )
      }

      // Each present nested value is swapped for its own redacted form, absent ones stay null, and
      // all unknown bytes are discarded.
      override fun redact(`value`: ZPStateTextProperty): ZPStateTextProperty = value.copy(
        font = value.font?.let(ZPInputParam.ADAPTER::redact),
        textColor = value.textColor?.let(ZPInputParam.ADAPTER::redact),
        lineSpacing = value.lineSpacing?.let(ZPInputParam.ADAPTER::redact),
        letterSpacing = value.letterSpacing?.let(ZPInputParam.ADAPTER::redact),
        maxLines = value.maxLines?.let(ZPInputParam.ADAPTER::redact),
        truncateType = value.truncateType?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at zero for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
