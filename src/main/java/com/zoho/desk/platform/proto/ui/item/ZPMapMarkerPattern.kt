/*
 * Describes a map marker: a coordinate, title, snippet and icon values, a ZPItem shown as its info
 * window, and a ZPAction for clicks. It converts the marker to and from protobuf bytes. The fields
 * use four adapters, ZPCoordinate, ZPInputParam, ZPItem and ZPAction, and each field is optional
 * and independent. The companion ADAPTER sizes, encodes forward and in reverse, decodes and
 * redacts by walking tags 1 to 6 in a fixed order, skipping null fields and carrying unknown
 * fields through. Because infoWindow is a whole ZPItem, each of these steps also descends into
 * that item's adapter.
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
 * All fields default to null, meaning absent. The tag numbers in the annotations are what appear
 * on the wire. Renaming a property leaves the bytes unchanged, but changing a tag breaks reading
 * of bytes already written.
 */
public class ZPMapMarkerPattern(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCoordinate#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val coordinate: ZPCoordinate? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val title: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val snippet: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val icon: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val infoWindow: ZPItem? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val onClick: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapMarkerPattern, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin. Use copy to derive a changed marker.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapMarkerPattern) return false
    // Unknown bytes are compared first, then the six fields in tag order. infoWindow equality
    // compares whole ZPItem values.
    if (unknownFields != other.unknownFields) return false
    if (coordinate != other.coordinate) return false
    if (title != other.title) return false
    if (snippet != other.snippet) return false
    if (icon != other.icon) return false
    if (infoWindow != other.infoWindow) return false
    if (onClick != other.onClick) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning not computed. Example: with unknown
    // hash U and only onClick set with hash K, the result is U*37^6 + K, where 37^6 = 2565726409
    // already exceeds Int range, so the product wraps. infoWindow hashing runs ZPItem's own
    // hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (coordinate?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (snippet?.hashCode() ?: 0)
      result = result * 37 + (icon?.hashCode() ?: 0)
      result = result * 37 + (infoWindow?.hashCode() ?: 0)
      result = result * 37 + (onClick?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Prints only the fields that are set, in tag order, without unknownFields. infoWindow is
    // rendered through ZPItem's toString, so the output can grow with the nested item.
    val result = mutableListOf<String>()
    if (coordinate != null) result += """coordinate=$coordinate"""
    if (title != null) result += """title=$title"""
    if (snippet != null) result += """snippet=$snippet"""
    if (icon != null) result += """icon=$icon"""
    if (infoWindow != null) result += """infoWindow=$infoWindow"""
    if (onClick != null) result += """onClick=$onClick"""
    return result.joinToString(prefix = "ZPMapMarkerPattern{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep their current values, including unknownFields. Pass null to remove a
   * field.
   */
  public fun copy(
    coordinate: ZPCoordinate? = this.coordinate,
    title: ZPInputParam? = this.title,
    snippet: ZPInputParam? = this.snippet,
    icon: ZPInputParam? = this.icon,
    infoWindow: ZPItem? = this.infoWindow,
    onClick: ZPAction? = this.onClick,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapMarkerPattern = ZPMapMarkerPattern(coordinate, title, snippet, icon, infoWindow, onClick, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapMarkerPattern> =
        object : ProtoAdapter<ZPMapMarkerPattern>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapMarkerPattern::class, 
      "type.googleapis.com/ZPMapMarkerPattern", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The infoWindow term covers the whole encoded ZPItem plus its tag and length prefix, so a
      // large info window dominates the marker's size. The sum must match what encode writes.
      override fun encodedSize(`value`: ZPMapMarkerPattern): Int {
        var size = value.unknownFields.size
        if (value.coordinate != null) {
          size += ZPCoordinate.ADAPTER.encodedSizeWithTag(1, value.coordinate)
        }
        if (value.title != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.title)
        }
        if (value.snippet != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.snippet)
        }
        if (value.icon != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.icon)
        }
        if (value.infoWindow != null) {
          size += ZPItem.ADAPTER.encodedSizeWithTag(5, value.infoWindow)
        }
        if (value.onClick != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(6, value.onClick)
        }
        return size
      }

      // Writes tags 1 to 6 in ascending order, then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPMapMarkerPattern) {
        if (value.coordinate != null) {
          ZPCoordinate.ADAPTER.encodeWithTag(writer, 1, value.coordinate)
        }
        if (value.title != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.title)
        }
        if (value.snippet != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.snippet)
        }
        if (value.icon != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.icon)
        }
        if (value.infoWindow != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 5, value.infoWindow)
        }
        if (value.onClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onClick)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, then tags 6 down to 1. Because ReverseProtoWriter prepends, the
      // output equals the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPMapMarkerPattern) {
        writer.writeBytes(value.unknownFields)
        if (value.onClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onClick)
        }
        if (value.infoWindow != null) {
          ZPItem.ADAPTER.encodeWithTag(writer, 5, value.infoWindow)
        }
        if (value.icon != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.icon)
        }
        if (value.snippet != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.snippet)
        }
        if (value.title != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.title)
        }
        if (value.coordinate != null) {
          ZPCoordinate.ADAPTER.encodeWithTag(writer, 1, value.coordinate)
        }
      }

      override fun decode(reader: ProtoReader): ZPMapMarkerPattern {
        var coordinate: ZPCoordinate? = null
        var title: ZPInputParam? = null
        var snippet: ZPInputParam? = null
        var icon: ZPInputParam? = null
        var infoWindow: ZPItem? = null
        var onClick: ZPAction? = null
        // Tag 5 decodes an entire ZPItem from its length-delimited span, and tag 6 a ZPAction. A
        // repeated tag replaces the earlier value, other tags become unknown bytes, and absent
        // fields stay null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> coordinate = ZPCoordinate.ADAPTER.decode(reader)
            2 -> title = ZPInputParam.ADAPTER.decode(reader)
            3 -> snippet = ZPInputParam.ADAPTER.decode(reader)
            4 -> icon = ZPInputParam.ADAPTER.decode(reader)
            5 -> infoWindow = ZPItem.ADAPTER.decode(reader)
            6 -> onClick = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPMapMarkerPattern(
          coordinate = coordinate,
          title = title,
          snippet = snippet,
          icon = icon,
          infoWindow = infoWindow,
          onClick = onClick,
          unknownFields = unknownFields
        )
      }

      // Redacts each field that is set with its own adapter, which descends into the info window's
      // ZPItem and the click ZPAction. Unknown bytes are dropped.
      override fun redact(`value`: ZPMapMarkerPattern): ZPMapMarkerPattern = value.copy(
        coordinate = value.coordinate?.let(ZPCoordinate.ADAPTER::redact),
        title = value.title?.let(ZPInputParam.ADAPTER::redact),
        snippet = value.snippet?.let(ZPInputParam.ADAPTER::redact),
        icon = value.icon?.let(ZPInputParam.ADAPTER::redact),
        infoWindow = value.infoWindow?.let(ZPItem.ADAPTER::redact),
        onClick = value.onClick?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
