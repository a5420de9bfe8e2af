/*
 * Describes scroll behaviour settings as a Wire proto3 message from UIItem.proto. It holds four
 * optional ZPInputParam values covering whether scrolling is enabled, the scroll bar, the
 * over-scroll effect and pull to refresh. Each one is null when absent. The companion ADAPTER
 * sizes, encodes in either direction, decodes while keeping unrecognised tags, and redacts.
 * equals, hashCode, toString and copy all cover the same four fields, and the unknown bytes take
 * part in every one of them except toString.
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
 * All four fields share one adapter type and differ only by tag 1 to 4, so swapping two tags would
 * silently swap their meanings when older bytes are read. unknownFields carries tags outside 1 to
 * 4 through copy and re-encoding.
 */
public class ZPScrollProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val isScrollEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val showScrollBar: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val showOverScrollEffect: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val pullToRefresh: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPScrollProperty, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin; any call that does reach it throws AssertionError, since instances come
   * only from the constructor, copy or decode.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The unknown bytes take part in equality, so two instances that differ only in unrecognised
   * data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPScrollProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (isScrollEnabled != other.isScrollEnabled) return false
    if (showScrollBar != other.showScrollBar) return false
    if (showOverScrollEffect != other.showOverScrollEffect) return false
    if (pullToRefresh != other.pullToRefresh) return false
    return true
  }

  /**
   * The result is cached in the base class field with 0 as the uncomputed marker, so a real hash
   * of 0 is recomputed on every call. Null fields add 0 after the multiply by 37. For example,
   * unknown hash u with only showScrollBar set to hash s gives (u*37 + s)*37^2.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (isScrollEnabled?.hashCode() ?: 0)
      result = result * 37 + (showScrollBar?.hashCode() ?: 0)
      result = result * 37 + (showOverScrollEffect?.hashCode() ?: 0)
      result = result * 37 + (pullToRefresh?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only the set fields, e.g. "ZPScrollProperty{pullToRefresh=...}" when that alone is
   * present; unknown bytes are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (isScrollEnabled != null) result += """isScrollEnabled=$isScrollEnabled"""
    if (showScrollBar != null) result += """showScrollBar=$showScrollBar"""
    if (showOverScrollEffect != null) result += """showOverScrollEffect=$showOverScrollEffect"""
    if (pullToRefresh != null) result += """pullToRefresh=$pullToRefresh"""
    return result.joinToString(prefix = "ZPScrollProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted parameters keep their current values, so copy(showScrollBar = p) changes only that
   * field.
   */
  public fun copy(
    isScrollEnabled: ZPInputParam? = this.isScrollEnabled,
    showScrollBar: ZPInputParam? = this.showScrollBar,
    showOverScrollEffect: ZPInputParam? = this.showOverScrollEffect,
    pullToRefresh: ZPInputParam? = this.pullToRefresh,
    unknownFields: ByteString = this.unknownFields,
  ): ZPScrollProperty = ZPScrollProperty(isScrollEnabled, showScrollBar, showOverScrollEffect, pullToRefresh, unknownFields)

  public companion object {
    // Passes the length-delimited wire type, the type URL, proto3 syntax, no identity value and
    // the source file name to ProtoAdapter. JvmField exposes ADAPTER as a static field for Java.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPScrollProperty> = object : ProtoAdapter<ZPScrollProperty>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPScrollProperty::class, 
      "type.googleapis.com/ZPScrollProperty", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Sums the unknown bytes and each present field's tagged size, which includes its one-byte
      // key and length prefix. The total must match the bytes encode writes, because a parent uses
      // it as this message's length prefix.
      override fun encodedSize(`value`: ZPScrollProperty): Int {
        var size = value.unknownFields.size
        if (value.isScrollEnabled != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.isScrollEnabled)
        }
        if (value.showScrollBar != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.showScrollBar)
        }
        if (value.showOverScrollEffect != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.showOverScrollEffect)
        }
        if (value.pullToRefresh != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.pullToRefresh)
        }
        return size
      }

      // Emits tags 1 to 4 in ascending order and appends unknown bytes last, so unrecognised data
      // survives a decode-encode round trip.
      override fun encode(writer: ProtoWriter, `value`: ZPScrollProperty) {
        if (value.isScrollEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isScrollEnabled)
        }
        if (value.showScrollBar != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.showScrollBar)
        }
        if (value.showOverScrollEffect != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.showOverScrollEffect)
        }
        if (value.pullToRefresh != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.pullToRefresh)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each write, so emitting unknown bytes first and tags 4 down to
      // 1 produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollProperty) {
        writer.writeBytes(value.unknownFields)
        if (value.pullToRefresh != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.pullToRefresh)
        }
        if (value.showOverScrollEffect != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.showOverScrollEffect)
        }
        if (value.showScrollBar != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.showScrollBar)
        }
        if (value.isScrollEnabled != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isScrollEnabled)
        }
      }

      // Fields start null and stay null unless their tag appears. A tag seen twice keeps the later
      // value, and other tags are gathered by readUnknownField into the unknown bytes.
      override fun decode(reader: ProtoReader): ZPScrollProperty {
        var isScrollEnabled: ZPInputParam? = null
        var showScrollBar: ZPInputParam? = null
        var showOverScrollEffect: ZPInputParam? = null
        var pullToRefresh: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> isScrollEnabled = ZPInputParam.ADAPTER.decode(reader)
            2 -> showScrollBar = ZPInputParam.ADAPTER.decode(reader)
            3 -> showOverScrollEffect = ZPInputParam.ADAPTER.decode(reader)
            4 -> pullToRefresh = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPScrollProperty(
          isScrollEnabled = isScrollEnabled,
          showScrollBar = showScrollBar,
          showOverScrollEffect = showOverScrollEffect,
          pullToRefresh = pullToRefresh,
          unknownFields = unknownFields
        )
      }

      // Each present field is replaced by its redacted form from ZPInputParam's adapter, and the
      // unknown bytes are cleared.
      override fun redact(`value`: ZPScrollProperty): ZPScrollProperty = value.copy(
        isScrollEnabled = value.isScrollEnabled?.let(ZPInputParam.ADAPTER::redact),
        showScrollBar = value.showScrollBar?.let(ZPInputParam.ADAPTER::redact),
        showOverScrollEffect = value.showOverScrollEffect?.let(ZPInputParam.ADAPTER::redact),
        pullToRefresh = value.pullToRefresh?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version id of the class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
