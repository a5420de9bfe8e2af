/*
 * Describes a radial gradient as an immutable proto3 message: a list of color parameters, a map
 * from string keys to color parameters, an optional center offset and an optional radius. The
 * constructor takes the collections as plain parameters and exposes them as read-only properties
 * built by immutableCopyOf. The companion ADAPTER writes the list as one tag-1 record per element
 * and the map through a lazily built map adapter under tag 2. It writes center and radius only
 * when non-null. decode gathers repeated tags back into the collections, and unrecognized tags go
 * to unknownFields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.lazy
import okio.ByteString

public class ZPRadialGradient(
  colors: List<ZPInputParam> = emptyList(),
  colorStops: Map<String, ZPInputParam> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPOffset#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val center: ZPOffset? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val radius: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPRadialGradient, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Holds the immutableCopyOf result for the constructor argument; the default empty list encodes
   * to no bytes.
   */
  public val colors: List<ZPInputParam> = immutableCopyOf("colors", colors)

  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 1,
  )
  /**
   * Same pattern for the map; as a Map it holds each key once.
   */
  public val colorStops: Map<String, ZPInputParam> = immutableCopyOf("colorStops", colorStops)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPRadialGradient) return false
    if (unknownFields != other.unknownFields) return false
    if (colors != other.colors) return false
    if (colorStops != other.colorStops) return false
    if (center != other.center) return false
    if (radius != other.radius) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // colors and colorStops are never null, so their hashes go in directly. By the List and Map
      // hash rules, an empty list contributes 1 and an empty map contributes 0.
      result = result * 37 + colors.hashCode()
      result = result * 37 + colorStops.hashCode()
      result = result * 37 + (center?.hashCode() ?: 0)
      result = result * 37 + (radius?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty collections and null fields are left out, so a default instance prints only the braces
    // after the class name.
    if (colors.isNotEmpty()) result += """colors=$colors"""
    if (colorStops.isNotEmpty()) result += """colorStops=$colorStops"""
    if (center != null) result += """center=$center"""
    if (radius != null) result += """radius=$radius"""
    return result.joinToString(prefix = "ZPRadialGradient{", separator = ", ", postfix = "}")
  }

  public fun copy(
    colors: List<ZPInputParam> = this.colors,
    colorStops: Map<String, ZPInputParam> = this.colorStops,
    center: ZPOffset? = this.center,
    radius: ZPInputParam? = this.radius,
    unknownFields: ByteString = this.unknownFields,
  ): ZPRadialGradient = ZPRadialGradient(colors, colorStops, center, radius, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPRadialGradient> = object : ProtoAdapter<ZPRadialGradient>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPRadialGradient::class, 
      "type.googleapis.com/ZPRadialGradient", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Created on first use and then reused; it encodes each map entry as its own key-and-value
      // record under the given tag.
      private val colorStopsAdapter: ProtoAdapter<Map<String, ZPInputParam>> by
          lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPInputParam.ADAPTER) }

      override fun encodedSize(`value`: ZPRadialGradient): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every element as its own tag-1 record, so an empty list adds 0.
        size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.colors)
        size += colorStopsAdapter.encodedSizeWithTag(2, value.colorStops)
        if (value.center != null) {
          size += ZPOffset.ADAPTER.encodedSizeWithTag(3, value.center)
        }
        if (value.radius != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.radius)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPRadialGradient) {
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.colors)
        colorStopsAdapter.encodeWithTag(writer, 2, value.colorStops)
        if (value.center != null) {
          ZPOffset.ADAPTER.encodeWithTag(writer, 3, value.center)
        }
        if (value.radius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.radius)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so after the unknown bytes the steps run from tag
      // 4 down to tag 1, giving the forward order in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPRadialGradient) {
        writer.writeBytes(value.unknownFields)
        if (value.radius != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.radius)
        }
        if (value.center != null) {
          ZPOffset.ADAPTER.encodeWithTag(writer, 3, value.center)
        }
        colorStopsAdapter.encodeWithTag(writer, 2, value.colorStops)
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.colors)
      }

      override fun decode(reader: ProtoReader): ZPRadialGradient {
        val colors = mutableListOf<ZPInputParam>()
        val colorStops = mutableMapOf<String, ZPInputParam>()
        var center: ZPOffset? = null
        var radius: ZPInputParam? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so list order follows input order. Each tag-2
            // record decodes to an entry map that is merged with putAll, so a key seen again keeps
            // the later value.
            1 -> colors.add(ZPInputParam.ADAPTER.decode(reader))
            2 -> colorStops.putAll(colorStopsAdapter.decode(reader))
            // A repeated tag 3 or 4 overwrites the earlier value, so the last occurrence wins.
            3 -> center = ZPOffset.ADAPTER.decode(reader)
            4 -> radius = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPRadialGradient(
          colors = colors,
          colorStops = colorStops,
          center = center,
          radius = radius,
          unknownFields = unknownFields
        )
      }

      // redactElements runs the element adapter's redact over every list item and map value. Map
      // keys stay as they are, and unknown bytes are cleared.
      override fun redact(`value`: ZPRadialGradient): ZPRadialGradient = value.copy(
        colors = value.colors.redactElements(ZPInputParam.ADAPTER),
        colorStops = value.colorStops.redactElements(ZPInputParam.ADAPTER),
        center = value.center?.let(ZPOffset.ADAPTER::redact),
        radius = value.radius?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
