/*
 * Holds four optional icon settings as an immutable proto3 message and converts them to and from
 * wire bytes through the companion ADAPTER. Encoding writes each non-null field under its tag and
 * hands the nested value to that type's own adapter. Decoding collects the fields tag by tag and
 * then calls the constructor. Bytes under tags the message does not know are kept in
 * unknownFields, so a decode followed by an encode writes them back. Those bytes also count in
 * equals and hashCode.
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
 * Every field defaults to null. With the OMIT_IDENTITY label, a null field is left out of the
 * encoded bytes entirely.
 */
public class ZPIconProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val tintColor: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val font: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val renderingMode: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.AnimationOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val animation: AnimationOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPIconProperty, Nothing>(ADAPTER, unknownFields) {
  /**
   * The HIDDEN level keeps newBuilder out of reach from Kotlin source, and calling it throws an
   * AssertionError; use copy to derive changed values.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages with the same known fields but different unrecognized bytes compare unequal,
   * because unknownFields is checked too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPIconProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (tintColor != other.tintColor) return false
    if (font != other.font) return false
    if (renderingMode != other.renderingMode) return false
    if (animation != other.animation) return false
    return true
  }

  /**
   * The hash is cached in the base class, where 0 means not yet computed. The value starts from
   * unknownFields and then folds in each field as result * 37 plus that field's hash, using 0 for
   * a null field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tintColor?.hashCode() ?: 0)
      result = result * 37 + (font?.hashCode() ?: 0)
      result = result * 37 + (renderingMode?.hashCode() ?: 0)
      result = result * 37 + (animation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknownFields is never shown. A message with only font set
   * prints as ZPIconProperty{font=...}, and an empty one prints as ZPIconProperty{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tintColor != null) result += """tintColor=$tintColor"""
    if (font != null) result += """font=$font"""
    if (renderingMode != null) result += """renderingMode=$renderingMode"""
    if (animation != null) result += """animation=$animation"""
    return result.joinToString(prefix = "ZPIconProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(font = null) clears only font and leaves
   * the receiver unchanged.
   */
  public fun copy(
    tintColor: ZPInputParam? = this.tintColor,
    font: ZPInputParam? = this.font,
    renderingMode: ZPInputParam? = this.renderingMode,
    animation: AnimationOptions? = this.animation,
    unknownFields: ByteString = this.unknownFields,
  ): ZPIconProperty = ZPIconProperty(tintColor, font, renderingMode, animation, unknownFields)

  public companion object {
    // This single adapter is passed to the Message base class and handles every encode, decode and
    // redact of this type. It declares length-delimited encoding, proto3 syntax and the schema
    // file.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPIconProperty> = object : ProtoAdapter<ZPIconProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPIconProperty::class, 
      "type.googleapis.com/ZPIconProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The count must equal exactly what encode writes, since it becomes the length prefix when
      // this message is nested in another.
      override fun encodedSize(`value`: ZPIconProperty): Int {
        var size = value.unknownFields.size
        if (value.tintColor != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.tintColor)
        }
        if (value.font != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.font)
        }
        if (value.renderingMode != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.renderingMode)
        }
        if (value.animation != null) {
          size += AnimationOptions.ADAPTER.encodedSizeWithTag(4, value.animation)
        }
        return size
      }

      // Fields are written in ascending tag order, nulls are skipped, and the preserved unknown
      // bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: ZPIconProperty) {
        if (value.tintColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.tintColor)
        }
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.font)
        }
        if (value.renderingMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.renderingMode)
        }
        if (value.animation != null) {
          AnimationOptions.ADAPTER.encodeWithTag(writer, 4, value.animation)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end backwards, so the steps run in the opposite order:
      // unknown bytes first and tag 1 last. The result is the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPIconProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.animation != null) {
          AnimationOptions.ADAPTER.encodeWithTag(writer, 4, value.animation)
        }
        if (value.renderingMode != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.renderingMode)
        }
        if (value.font != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.font)
        }
        if (value.tintColor != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.tintColor)
        }
      }

      // forEachTag walks the input tags and returns the bytes that readUnknownField gathered for
      // unmatched tags. A tag seen twice keeps its last decoded value, because each match assigns
      // rather than merges.
      override fun decode(reader: ProtoReader): ZPIconProperty {
        var tintColor: ZPInputParam? = null
        var font: ZPInputParam? = null
        var renderingMode: ZPInputParam? = null
        var animation: AnimationOptions? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tintColor = ZPInputParam.ADAPTER.decode(reader)
            2 -> font = ZPInputParam.ADAPTER.decode(reader)
            3 -> renderingMode = ZPInputParam.ADAPTER.decode(reader)
            4 -> animation = AnimationOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPIconProperty(
          tintColor = tintColor,
          font = font,
          renderingMode = renderingMode,
          animation = animation,
          unknownFields = unknownFields
        )
      }

      // The copy has each present nested message redacted by its own adapter, and its unknown
      // bytes dropped.
      override fun redact(`value`: ZPIconProperty): ZPIconProperty = value.copy(
        tintColor = value.tintColor?.let(ZPInputParam.ADAPTER::redact),
        font = value.font?.let(ZPInputParam.ADAPTER::redact),
        renderingMode = value.renderingMode?.let(ZPInputParam.ADAPTER::redact),
        animation = value.animation?.let(AnimationOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
