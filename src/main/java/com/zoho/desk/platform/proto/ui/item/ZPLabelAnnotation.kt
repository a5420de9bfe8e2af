/*
 * Describes one annotation of a label as an immutable protobuf message that pairs a regEx input
 * with a text style and an action; its companion ADAPTER converts it to and from bytes. ZPLabel
 * keeps a list of these under its tag 4, so each instance is encoded there as one length-prefixed
 * record. All three fields are optional and omitted when null. Unknown tags are kept in
 * unknownFields through a decode and re-encode.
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
 * Every field defaults to null, so ZPLabelAnnotation() is a valid empty annotation whose own
 * encoding is zero bytes long.
 */
public class ZPLabelAnnotation(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val regEx: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val style: ZPTextProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val action: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPLabelAnnotation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares the three fields and the retained unknown bytes, so two annotations are equal only if
   * they also carry the same unrecognised data.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPLabelAnnotation) return false
    if (unknownFields != other.unknownFields) return false
    if (regEx != other.regEx) return false
    if (style != other.style) return false
    if (action != other.action) return false
    return true
  }

  /**
   * Cached on first use, with a null field adding 0. With only style set and h as the unknown
   * bytes' hash, the result is ((h × 37) × 37 + style's hash) × 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (regEx?.hashCode() ?: 0)
      result = result * 37 + (style?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (regEx != null) result += """regEx=$regEx"""
    if (style != null) result += """style=$style"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPLabelAnnotation{", separator = ", ", postfix = "}")
  }

  public fun copy(
    regEx: ZPInputParam? = this.regEx,
    style: ZPTextProperty? = this.style,
    action: ZPAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPLabelAnnotation = ZPLabelAnnotation(regEx, style, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPLabelAnnotation> = object : ProtoAdapter<ZPLabelAnnotation>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPLabelAnnotation::class, 
      "type.googleapis.com/ZPLabelAnnotation", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds a one-byte key, a length prefix and the body for each present field, plus the unknown
      // bytes; an annotation with no fields and no unknown bytes measures 0.
      override fun encodedSize(`value`: ZPLabelAnnotation): Int {
        var size = value.unknownFields.size
        if (value.regEx != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.regEx)
        }
        if (value.style != null) {
          size += ZPTextProperty.ADAPTER.encodedSizeWithTag(2, value.style)
        }
        if (value.action != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.action)
        }
        return size
      }

      // Writes tags 1 to 3 in order and then the unknown bytes; the null checks must match
      // encodedSize so the enclosing length prefix stays correct.
      override fun encode(writer: ProtoWriter, `value`: ZPLabelAnnotation) {
        if (value.regEx != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.regEx)
        }
        if (value.style != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 2, value.style)
        }
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same bytes back to front: unknown bytes first, then tags 3, 2 and 1, so the
      // result reads in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPLabelAnnotation) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        if (value.style != null) {
          ZPTextProperty.ADAPTER.encodeWithTag(writer, 2, value.style)
        }
        if (value.regEx != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.regEx)
        }
      }

      // Fields not seen stay null, a repeated tag keeps its last value, and tags other than 1 to 3
      // are stored verbatim in unknownFields.
      override fun decode(reader: ProtoReader): ZPLabelAnnotation {
        var regEx: ZPInputParam? = null
        var style: ZPTextProperty? = null
        var action: ZPAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> regEx = ZPInputParam.ADAPTER.decode(reader)
            2 -> style = ZPTextProperty.ADAPTER.decode(reader)
            3 -> action = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPLabelAnnotation(
          regEx = regEx,
          style = style,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Each present field goes through its own adapter's redact, and unknown bytes are dropped;
      // how much of the regEx or action changes depends on those adapters.
      override fun redact(`value`: ZPLabelAnnotation): ZPLabelAnnotation = value.copy(
        regEx = value.regEx?.let(ZPInputParam.ADAPTER::redact),
        style = value.style?.let(ZPTextProperty.ADAPTER::redact),
        action = value.action?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
