/*
 * Groups the optional actions a map item can fire: map click, long press, my-location click, map
 * loaded and my-location button click. It converts the group to and from protobuf bytes. All five
 * fields share the ZPAction adapter and are independent, so any mix of them may be set. The
 * companion ADAPTER handles sizing, forward and reverse encoding, decoding and redaction, each
 * walking tags 1 to 5 in a fixed order. Null fields are skipped and unknown fields are carried
 * through. equals, hashCode and copy cover the five fields plus the retained unknown bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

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
 * Each field is labelled OMIT_IDENTITY. In proto3, a message-typed field at its identity value,
 * null here, is left out of the encoding. That is why every adapter method below checks for null
 * before touching a field.
 */
public class ZPMapAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val onMapClick: ZPAction? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val onMapLongPress: ZPAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val onMyLocationClick: ZPAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val onMapLoaded: ZPAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val onMyLocationButtonClick: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin. Use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapAction) return false
    // Unknown fields are compared first, then each action through ZPAction equality in tag order.
    // The first mismatch returns false.
    if (unknownFields != other.unknownFields) return false
    if (onMapClick != other.onMapClick) return false
    if (onMapLongPress != other.onMapLongPress) return false
    if (onMyLocationClick != other.onMyLocationClick) return false
    if (onMapLoaded != other.onMapLoaded) return false
    if (onMyLocationButtonClick != other.onMyLocationButtonClick) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in super.hashCode, with 0 meaning not computed. Each field folds in as
    // result*37 + its hash, with null counting as 0. With unknown hash U and only onMapLoaded set
    // with hash A: 37U, then 1369U, then 50653U, then 1874161U + A, then 69343957U + 37A. Int
    // overflow wraps.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (onMapClick?.hashCode() ?: 0)
      result = result * 37 + (onMapLongPress?.hashCode() ?: 0)
      result = result * 37 + (onMyLocationClick?.hashCode() ?: 0)
      result = result * 37 + (onMapLoaded?.hashCode() ?: 0)
      result = result * 37 + (onMyLocationButtonClick?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Lists only the actions that are set, in tag order, and never prints unknownFields. With
    // nothing set it prints ZPMapAction{}.
    val result = mutableListOf<String>()
    if (onMapClick != null) result += """onMapClick=$onMapClick"""
    if (onMapLongPress != null) result += """onMapLongPress=$onMapLongPress"""
    if (onMyLocationClick != null) result += """onMyLocationClick=$onMyLocationClick"""
    if (onMapLoaded != null) result += """onMapLoaded=$onMapLoaded"""
    if (onMyLocationButtonClick != null) result += """onMyLocationButtonClick=$onMyLocationButtonClick"""
    return result.joinToString(prefix = "ZPMapAction{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, including unknownFields. Pass null explicitly
   * to clear an action.
   */
  public fun copy(
    onMapClick: ZPAction? = this.onMapClick,
    onMapLongPress: ZPAction? = this.onMapLongPress,
    onMyLocationClick: ZPAction? = this.onMyLocationClick,
    onMapLoaded: ZPAction? = this.onMapLoaded,
    onMyLocationButtonClick: ZPAction? = this.onMyLocationButtonClick,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapAction = ZPMapAction(onMapClick, onMapLongPress, onMyLocationClick, onMapLoaded, onMyLocationButtonClick, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapAction> =
        object : ProtoAdapter<ZPMapAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapAction::class, 
      "type.googleapis.com/ZPMapAction", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Adds each present action's tagged size to the raw unknown-byte count. For a lone
      // onMapClick whose body encodes to 3 bytes, that is one key byte for tag 1 as
      // length-delimited, one length byte and 3 body bytes, so 5 in total. This sum must match
      // what encode writes, because an enclosing message uses it as the length prefix.
      override fun encodedSize(`value`: ZPMapAction): Int {
        var size = value.unknownFields.size
        if (value.onMapClick != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onMapClick)
        }
        if (value.onMapLongPress != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(2, value.onMapLongPress)
        }
        if (value.onMyLocationClick != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.onMyLocationClick)
        }
        if (value.onMapLoaded != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.onMapLoaded)
        }
        if (value.onMyLocationButtonClick != null) {
          size += ZPAction.ADAPTER.encodedSizeWithTag(5, value.onMyLocationButtonClick)
        }
        return size
      }

      // Writes tags in ascending order, then the unknown bytes last. Any change to this order must
      // be mirrored in the reverse encode.
      override fun encode(writer: ProtoWriter, `value`: ZPMapAction) {
        if (value.onMapClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onMapClick)
        }
        if (value.onMapLongPress != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onMapLongPress)
        }
        if (value.onMyLocationClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onMyLocationClick)
        }
        if (value.onMapLoaded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onMapLoaded)
        }
        if (value.onMyLocationButtonClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onMyLocationButtonClick)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Walks the fields from tag 5 down to 1 after the unknown bytes. Because ReverseProtoWriter
      // prepends, the result matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPMapAction) {
        writer.writeBytes(value.unknownFields)
        if (value.onMyLocationButtonClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onMyLocationButtonClick)
        }
        if (value.onMapLoaded != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onMapLoaded)
        }
        if (value.onMyLocationClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onMyLocationClick)
        }
        if (value.onMapLongPress != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 2, value.onMapLongPress)
        }
        if (value.onMapClick != null) {
          ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onMapClick)
        }
      }

      override fun decode(reader: ProtoReader): ZPMapAction {
        var onMapClick: ZPAction? = null
        var onMapLongPress: ZPAction? = null
        var onMyLocationClick: ZPAction? = null
        var onMapLoaded: ZPAction? = null
        var onMyLocationButtonClick: ZPAction? = null
        // Every local starts null, so a tag missing from the stream leaves that action null. A
        // repeated tag replaces the earlier action, and tags above 5 are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onMapClick = ZPAction.ADAPTER.decode(reader)
            2 -> onMapLongPress = ZPAction.ADAPTER.decode(reader)
            3 -> onMyLocationClick = ZPAction.ADAPTER.decode(reader)
            4 -> onMapLoaded = ZPAction.ADAPTER.decode(reader)
            5 -> onMyLocationButtonClick = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPMapAction(
          onMapClick = onMapClick,
          onMapLongPress = onMapLongPress,
          onMyLocationClick = onMyLocationClick,
          onMapLoaded = onMapLoaded,
          onMyLocationButtonClick = onMyLocationButtonClick,
          unknownFields = unknownFields
        )
      }

      // Each action that is set goes through ZPAction redaction, and unknownFields is emptied.
      // Null actions stay null.
      override fun redact(`value`: ZPMapAction): ZPMapAction = value.copy(
        onMapClick = value.onMapClick?.let(ZPAction.ADAPTER::redact),
        onMapLongPress = value.onMapLongPress?.let(ZPAction.ADAPTER::redact),
        onMyLocationClick = value.onMyLocationClick?.let(ZPAction.ADAPTER::redact),
        onMapLoaded = value.onMapLoaded?.let(ZPAction.ADAPTER::redact),
        onMyLocationButtonClick = value.onMyLocationButtonClick?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version for the Java serialization that Message supports. Keep it unchanged so
    // serialized instances remain readable.
    private const val serialVersionUID: Long = 0L
  }
}
