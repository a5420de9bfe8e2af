/*
 * Defines an immutable proto3 message made of seven optional ZPInputParam fields under tags 1 to
 * 7, and the Wire ProtoAdapter that sizes, writes, reads and redacts it. ZPWebViewer carries it
 * under its tag 5. A null field is absent: it is not encoded, not printed, and stays null when its
 * tag is missing from the input. Unrecognised tags are kept as raw bytes in unknownFields and
 * re-emitted on encode. The field list is repeated in the constructor, equals, hashCode, toString,
 * copy and all five adapter methods, and every copy must keep the same tag-to-field pairing or the
 * data will be read into the wrong field.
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
 * Every field has the same ZPInputParam type, so a misplaced tag still type-checks; only the tag
 * numbers in the annotations and the adapter tell the fields apart.
 */
public class ZPWebViewerProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val isZoomEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val isScrollEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val isCacheEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val isScrollIndicatorEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val isJavaScriptEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val isLocalStorageEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val isSinglePageNavigation: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPWebViewerProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, and it is hidden from Kotlin; copy is the way to obtain a modified instance.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns early on the first difference it finds. unknownFields are part of equality, so a
  // message decoded from bytes carrying extra tags differs from one built directly with the same
  // known fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPWebViewerProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (isZoomEnabled != other.isZoomEnabled) return false
    if (isScrollEnabled != other.isScrollEnabled) return false
    if (isCacheEnabled != other.isCacheEnabled) return false
    if (isScrollIndicatorEnabled != other.isScrollIndicatorEnabled) return false
    if (isJavaScriptEnabled != other.isJavaScriptEnabled) return false
    if (isLocalStorageEnabled != other.isLocalStorageEnabled) return false
    if (isSinglePageNavigation != other.isSinglePageNavigation) return false
    return true
  }

  // The hash is cached in the base class slot, where 0 means not computed, so a true result of 0
  // is recalculated on each call. With all seven fields null, the result is the unknownFields hash
  // multiplied by 37 seven times, because each step adds 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (isZoomEnabled?.hashCode() ?: 0)
      result = result * 37 + (isScrollEnabled?.hashCode() ?: 0)
      result = result * 37 + (isCacheEnabled?.hashCode() ?: 0)
      result = result * 37 + (isScrollIndicatorEnabled?.hashCode() ?: 0)
      result = result * 37 + (isJavaScriptEnabled?.hashCode() ?: 0)
      result = result * 37 + (isLocalStorageEnabled?.hashCode() ?: 0)
      result = result * 37 + (isSinglePageNavigation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Fields are listed in tag order and null ones are skipped; a message with only tag 5 set prints
  // as ZPWebViewerProperty{isJavaScriptEnabled=...}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (isZoomEnabled != null) result += """isZoomEnabled=$isZoomEnabled"""
    if (isScrollEnabled != null) result += """isScrollEnabled=$isScrollEnabled"""
    if (isCacheEnabled != null) result += """isCacheEnabled=$isCacheEnabled"""
    if (isScrollIndicatorEnabled != null) result += """isScrollIndicatorEnabled=$isScrollIndicatorEnabled"""
    if (isJavaScriptEnabled != null) result += """isJavaScriptEnabled=$isJavaScriptEnabled"""
    if (isLocalStorageEnabled != null) result += """isLocalStorageEnabled=$isLocalStorageEnabled"""
    if (isSinglePageNavigation != null) result += """isSinglePageNavigation=$isSinglePageNavigation"""
    return result.joinToString(prefix = "ZPWebViewerProperty{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, and nested ZPInputParam references are shared
  // with the original.
  public fun copy(
    isZoomEnabled: ZPInputParam? = this.isZoomEnabled,
    isScrollEnabled: ZPInputParam? = this.isScrollEnabled,
    isCacheEnabled: ZPInputParam? = this.isCacheEnabled,
    isScrollIndicatorEnabled: ZPInputParam? = this.isScrollIndicatorEnabled,
    isJavaScriptEnabled: ZPInputParam? = this.isJavaScriptEnabled,
    isLocalStorageEnabled: ZPInputParam? = this.isLocalStorageEnabled,
    isSinglePageNavigation: ZPInputParam? = this.isSinglePageNavigation,
    unknownFields: ByteString = this.unknownFields,
  ): ZPWebViewerProperty = ZPWebViewerProperty(isZoomEnabled, isScrollEnabled, isCacheEnabled, isScrollIndicatorEnabled, isJavaScriptEnabled, isLocalStorageEnabled, isSinglePageNavigation, unknownFields)

  public companion object {
    // The adapter registered for this type: length-delimited, proto3, with UIItem.proto as its
    // source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPWebViewerProperty> =
        object : ProtoAdapter<ZPWebViewerProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPWebViewerProperty::class, 
      "type.googleapis.com/ZPWebViewerProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Starts from the raw size of the unknown bytes and adds the tagged size of each non-null
      // field. This total must match what encode writes, because a parent message uses it as this
      // message's length prefix. The key for a length-delimited field is (tag << 3) | 2, so tag 1
      // gives 10 and tag 7 gives 58, each taking one byte.
      override fun encodedSize(`value`: ZPWebViewerProperty): Int {
        var size = value.unknownFields.size
        if (value.isZoomEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.isZoomEnabled)
        }
        if (value.isScrollEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.isScrollEnabled)
        }
        if (value.isCacheEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.isCacheEnabled)
        }
        if (value.isScrollIndicatorEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.isScrollIndicatorEnabled)
        }
        if (value.isJavaScriptEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.isJavaScriptEnabled)
        }
        if (value.isLocalStorageEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.isLocalStorageEnabled)
        }
        if (value.isSinglePageNavigation != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(7, value.isSinglePageNavigation)
        }
        return size
      }

      // Writes the non-null fields from tag 1 up to tag 7, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPWebViewerProperty) {
        if (value.isZoomEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isZoomEnabled)
        }
        if (value.isScrollEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.isScrollEnabled)
        }
        if (value.isCacheEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.isCacheEnabled)
        }
        if (value.isScrollIndicatorEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isScrollIndicatorEnabled)
        }
        if (value.isJavaScriptEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isJavaScriptEnabled)
        }
        if (value.isLocalStorageEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.isLocalStorageEnabled)
        }
        if (value.isSinglePageNavigation != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isSinglePageNavigation)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards. That is why the calls here
      // run in the exact opposite order to the forward encode: unknownFields first, then tag 7
      // down to tag 1. The finished bytes match the forward layout, and changing the order in one
      // method without the other would make the two writers disagree.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPWebViewerProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.isSinglePageNavigation != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 7, value.isSinglePageNavigation)
        }
        if (value.isLocalStorageEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.isLocalStorageEnabled)
        }
        if (value.isJavaScriptEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.isJavaScriptEnabled)
        }
        if (value.isScrollIndicatorEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.isScrollIndicatorEnabled)
        }
        if (value.isCacheEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.isCacheEnabled)
        }
        if (value.isScrollEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.isScrollEnabled)
        }
        if (value.isZoomEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isZoomEnabled)
        }
      }

      // All fields start as null, so a tag that is missing from the input leaves its field absent.
      // If a tag occurs more than once, the last decoded value replaces the earlier ones.
      override fun decode(reader: ProtoReader): ZPWebViewerProperty {
        var isZoomEnabled: ZPInputParam? = null
        var isScrollEnabled: ZPInputParam? = null
        var isCacheEnabled: ZPInputParam? = null
        var isScrollIndicatorEnabled: ZPInputParam? = null
        var isJavaScriptEnabled: ZPInputParam? = null
        var isLocalStorageEnabled: ZPInputParam? = null
        var isSinglePageNavigation: ZPInputParam? = null
        // Any tag outside 1 to 7 is passed to readUnknownField. forEachTag returns those collected
        // bytes so that they can be re-encoded later.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> isZoomEnabled = ZPInputParam.ADAPTER.decode(reader)
            2 -> isScrollEnabled = ZPInputParam.ADAPTER.decode(reader)
            3 -> isCacheEnabled = ZPInputParam.ADAPTER.decode(reader)
            4 -> isScrollIndicatorEnabled = ZPInputParam.ADAPTER.decode(reader)
            5 -> isJavaScriptEnabled = ZPInputParam.ADAPTER.decode(reader)
            6 -> isLocalStorageEnabled = ZPInputParam.ADAPTER.decode(reader)
            7 -> isSinglePageNavigation = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPWebViewerProperty(
          isZoomEnabled = isZoomEnabled,
          isScrollEnabled = isScrollEnabled,
          isCacheEnabled = isCacheEnabled,
          isScrollIndicatorEnabled = isScrollIndicatorEnabled,
          isJavaScriptEnabled = isJavaScriptEnabled,
          isLocalStorageEnabled = isLocalStorageEnabled,
          isSinglePageNavigation = isSinglePageNavigation,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested value with the ZPInputParam adapter, keeps null fields null,
      // and clears unknownFields, whose content cannot be checked.
      override fun redact(`value`: ZPWebViewerProperty): ZPWebViewerProperty = value.copy(
        isZoomEnabled = value.isZoomEnabled?.let(ZPInputParam.ADAPTER::redact),
        isScrollEnabled = value.isScrollEnabled?.let(ZPInputParam.ADAPTER::redact),
        isCacheEnabled = value.isCacheEnabled?.let(ZPInputParam.ADAPTER::redact),
        isScrollIndicatorEnabled = value.isScrollIndicatorEnabled?.let(ZPInputParam.ADAPTER::redact),
        isJavaScriptEnabled = value.isJavaScriptEnabled?.let(ZPInputParam.ADAPTER::redact),
        isLocalStorageEnabled = value.isLocalStorageEnabled?.let(ZPInputParam.ADAPTER::redact),
        isSinglePageNavigation = value.isSinglePageNavigation?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at 0 so that the serialized form of the class keeps a stable version identifier.
    private const val serialVersionUID: Long = 0L
  }
}
