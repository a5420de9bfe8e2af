/*
 * Defines an immutable proto3 message with five optional nested-message fields under tags 1 to 5,
 * and the Wire ProtoAdapter that sizes, writes, reads and redacts it. A null field means the field
 * is absent: it is skipped on encode, left out of toString, and stays null when its tag is missing
 * from the input. Bytes under tags the decoder does not know are kept in unknownFields and written
 * back on encode, so they survive a decode and re-encode round trip. equals, hashCode and copy all
 * cover the same five fields plus unknownFields, so any new field must be added to every one of
 * them and to each adapter method.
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
 * Instances are immutable, and every field defaults to null. A field tagged OMIT_IDENTITY is not
 * written at all when it is null, and the adapter follows that rule.
 */
public class ZPWebViewer(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: ZPAuthorisedUrl? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val html: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val cssStyle: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val jsScript: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPWebViewerProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "property",
    schemaIndex = 4,
  )
  public val property_: ZPWebViewerProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPWebViewer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and it is hidden from Kotlin callers; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, so two messages with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPWebViewer) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (html != other.html) return false
    if (cssStyle != other.cssStyle) return false
    if (jsScript != other.jsScript) return false
    if (property_ != other.property_) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not yet computed. A result
   * that happens to be 0 is therefore recomputed on every call. Each step multiplies by 37 and
   * adds the field's hash, or 0 when the field is null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (html?.hashCode() ?: 0)
      result = result * 37 + (cssStyle?.hashCode() ?: 0)
      result = result * 37 + (jsScript?.hashCode() ?: 0)
      result = result * 37 + (property_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty message prints as ZPWebViewer{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=$url"""
    if (html != null) result += """html=$html"""
    if (cssStyle != null) result += """cssStyle=$cssStyle"""
    if (jsScript != null) result += """jsScript=$jsScript"""
    if (property_ != null) result += """property_=$property_"""
    return result.joinToString(prefix = "ZPWebViewer{", separator = ", ", postfix = "}")
  }

  /**
   * The same nested object references are passed to the new instance, so nested messages are
   * shared rather than rebuilt.
   */
  public fun copy(
    url: ZPAuthorisedUrl? = this.url,
    html: ZPInputParam? = this.html,
    cssStyle: ZPInputParam? = this.cssStyle,
    jsScript: ZPInputParam? = this.jsScript,
    property_: ZPWebViewerProperty? = this.property_,
    unknownFields: ByteString = this.unknownFields,
  ): ZPWebViewer = ZPWebViewer(url, html, cssStyle, jsScript, property_, unknownFields)

  public companion object {
    // The adapter for the whole message: length-delimited encoding, proto3 rules, and UIItem.proto
    // recorded as the source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPWebViewer> = object : ProtoAdapter<ZPWebViewer>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPWebViewer::class, 
      "type.googleapis.com/ZPWebViewer", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must add up to exactly the number of bytes the encode methods write. Each
      // encodedSizeWithTag counts the field key, the length prefix and the nested body; the key
      // for tag 5 is (5 << 3) | 2 = 42, which takes one byte.
      override fun encodedSize(`value`: ZPWebViewer): Int {
        var size = value.unknownFields.size
        if (value.url != null) {
          size += ZPAuthorisedUrl.ADAPTER.encodedSizeWithTag(1, value.url)
        }
        if (value.html != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.html)
        }
        if (value.cssStyle != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.cssStyle)
        }
        if (value.jsScript != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.jsScript)
        }
        if (value.property_ != null) {
          size += ZPWebViewerProperty.ADAPTER.encodedSizeWithTag(5, value.property_)
        }
        return size
      }

      // Writes the fields in ascending tag order, then appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ZPWebViewer) {
        if (value.url != null) {
          ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.url)
        }
        if (value.html != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.html)
        }
        if (value.cssStyle != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.cssStyle)
        }
        if (value.jsScript != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.jsScript)
        }
        if (value.property_ != null) {
          ZPWebViewerProperty.ADAPTER.encodeWithTag(writer, 5, value.property_)
        }
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so unknownFields go first and tags are
      // written from 5 down to 1. The output then reads in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPWebViewer) {
        writer.writeBytes(value.unknownFields)
        if (value.property_ != null) {
          ZPWebViewerProperty.ADAPTER.encodeWithTag(writer, 5, value.property_)
        }
        if (value.jsScript != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.jsScript)
        }
        if (value.cssStyle != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.cssStyle)
        }
        if (value.html != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.html)
        }
        if (value.url != null) {
          ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.url)
        }
      }

      // A tag that appears twice replaces the earlier value rather than merging with it.
      override fun decode(reader: ProtoReader): ZPWebViewer {
        var url: ZPAuthorisedUrl? = null
        var html: ZPInputParam? = null
        var cssStyle: ZPInputParam? = null
        var jsScript: ZPInputParam? = null
        var property_: ZPWebViewerProperty? = null
        // forEachTag returns the bytes that readUnknownField collected for any tag other than 1 to
        // 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ZPAuthorisedUrl.ADAPTER.decode(reader)
            2 -> html = ZPInputParam.ADAPTER.decode(reader)
            3 -> cssStyle = ZPInputParam.ADAPTER.decode(reader)
            4 -> jsScript = ZPInputParam.ADAPTER.decode(reader)
            5 -> property_ = ZPWebViewerProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPWebViewer(
          url = url,
          html = html,
          cssStyle = cssStyle,
          jsScript = jsScript,
          property_ = property_,
          unknownFields = unknownFields
        )
      }

      // Applies each nested adapter's redact and drops unknownFields, because their content cannot
      // be inspected.
      override fun redact(`value`: ZPWebViewer): ZPWebViewer = value.copy(
        url = value.url?.let(ZPAuthorisedUrl.ADAPTER::redact),
        html = value.html?.let(ZPInputParam.ADAPTER::redact),
        cssStyle = value.cssStyle?.let(ZPInputParam.ADAPTER::redact),
        jsScript = value.jsScript?.let(ZPInputParam.ADAPTER::redact),
        property_ = value.property_?.let(ZPWebViewerProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
