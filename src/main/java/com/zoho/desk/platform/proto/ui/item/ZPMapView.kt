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
import com.squareup.wire.`internal`.countNonNull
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
import okio.ByteString

public class ZPMapView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val cameraPosition: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val zoomLevel: ZPInputParam? = null,
  accessories: List<ZPMapAccessory> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val action: ZPMapAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapView${'$'}ZPMapAccessory#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val accessories: List<ZPMapAccessory> = immutableCopyOf("accessories", accessories)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapView) return false
    if (unknownFields != other.unknownFields) return false
    if (cameraPosition != other.cameraPosition) return false
    if (zoomLevel != other.zoomLevel) return false
    if (accessories != other.accessories) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cameraPosition?.hashCode() ?: 0)
      result = result * 37 + (zoomLevel?.hashCode() ?: 0)
      result = result * 37 + accessories.hashCode()
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cameraPosition != null) result += """cameraPosition=$cameraPosition"""
    if (zoomLevel != null) result += """zoomLevel=$zoomLevel"""
    if (accessories.isNotEmpty()) result += """accessories=$accessories"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPMapView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    cameraPosition: ZPInputParam? = this.cameraPosition,
    zoomLevel: ZPInputParam? = this.zoomLevel,
    accessories: List<ZPMapAccessory> = this.accessories,
    action: ZPMapAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapView = ZPMapView(cameraPosition, zoomLevel, accessories, action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapView> = object : ProtoAdapter<ZPMapView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapView::class, 
      "type.googleapis.com/ZPMapView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPMapView): Int {
        var size = value.unknownFields.size
        if (value.cameraPosition != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.cameraPosition)
        }
        if (value.zoomLevel != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.zoomLevel)
        }
        size += ZPMapAccessory.ADAPTER.asRepeated().encodedSizeWithTag(3, value.accessories)
        if (value.action != null) {
          size += ZPMapAction.ADAPTER.encodedSizeWithTag(4, value.action)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPMapView) {
        if (value.cameraPosition != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.cameraPosition)
        }
        if (value.zoomLevel != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.zoomLevel)
        }
        ZPMapAccessory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.accessories)
        if (value.action != null) {
          ZPMapAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPMapView) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPMapAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        ZPMapAccessory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.accessories)
        if (value.zoomLevel != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.zoomLevel)
        }
        if (value.cameraPosition != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.cameraPosition)
        }
      }

      override fun decode(reader: ProtoReader): ZPMapView {
        var cameraPosition: ZPInputParam? = null
        var zoomLevel: ZPInputParam? = null
        val accessories = mutableListOf<ZPMapAccessory>()
        var action: ZPMapAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cameraPosition = ZPInputParam.ADAPTER.decode(reader)
            2 -> zoomLevel = ZPInputParam.ADAPTER.decode(reader)
            3 -> accessories.add(ZPMapAccessory.ADAPTER.decode(reader))
            4 -> action = ZPMapAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPMapView(
          cameraPosition = cameraPosition,
          zoomLevel = zoomLevel,
          accessories = accessories,
          action = action,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZPMapView): ZPMapView = value.copy(
        cameraPosition = value.cameraPosition?.let(ZPInputParam.ADAPTER::redact),
        zoomLevel = value.zoomLevel?.let(ZPInputParam.ADAPTER::redact),
        accessories = value.accessories.redactElements(ZPMapAccessory.ADAPTER),
        action = value.action?.let(ZPMapAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public class ZPMapAccessory(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapMarkerAdapter#ADAPTER",
      oneofName = "accessory",
      schemaIndex = 0,
    )
    public val marker: ZPMapMarkerAdapter? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapCircleAdapter#ADAPTER",
      oneofName = "accessory",
      schemaIndex = 1,
    )
    public val circle: ZPMapCircleAdapter? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapPolylineAdapter#ADAPTER",
      oneofName = "accessory",
      schemaIndex = 2,
    )
    public val polyline: ZPMapPolylineAdapter? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPMapAccessory, Nothing>(ADAPTER, unknownFields) {
    init {
      require(countNonNull(marker, circle, polyline) <= 1) {
        "At most one of marker, circle, polyline may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPMapAccessory) return false
      if (unknownFields != other.unknownFields) return false
      if (marker != other.marker) return false
      if (circle != other.circle) return false
      if (polyline != other.polyline) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (marker?.hashCode() ?: 0)
        result = result * 37 + (circle?.hashCode() ?: 0)
        result = result * 37 + (polyline?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (marker != null) result += """marker=$marker"""
      if (circle != null) result += """circle=$circle"""
      if (polyline != null) result += """polyline=$polyline"""
      return result.joinToString(prefix = "ZPMapAccessory{", separator = ", ", postfix = "}")
    }

    public fun copy(
      marker: ZPMapMarkerAdapter? = this.marker,
      circle: ZPMapCircleAdapter? = this.circle,
      polyline: ZPMapPolylineAdapter? = this.polyline,
      unknownFields: ByteString = this.unknownFields,
    ): ZPMapAccessory = ZPMapAccessory(marker, circle, polyline, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPMapAccessory> = object : ProtoAdapter<ZPMapAccessory>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPMapAccessory::class, 
        "type.googleapis.com/ZPMapView.ZPMapAccessory", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        override fun encodedSize(`value`: ZPMapAccessory): Int {
          var size = value.unknownFields.size
          size += ZPMapMarkerAdapter.ADAPTER.encodedSizeWithTag(1, value.marker)
          size += ZPMapCircleAdapter.ADAPTER.encodedSizeWithTag(2, value.circle)
          size += ZPMapPolylineAdapter.ADAPTER.encodedSizeWithTag(3, value.polyline)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ZPMapAccessory) {
          ZPMapMarkerAdapter.ADAPTER.encodeWithTag(writer, 1, value.marker)
          ZPMapCircleAdapter.ADAPTER.encodeWithTag(writer, 2, value.circle)
          ZPMapPolylineAdapter.ADAPTER.encodeWithTag(writer, 3, value.polyline)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ZPMapAccessory) {
          writer.writeBytes(value.unknownFields)
          ZPMapPolylineAdapter.ADAPTER.encodeWithTag(writer, 3, value.polyline)
          ZPMapCircleAdapter.ADAPTER.encodeWithTag(writer, 2, value.circle)
          ZPMapMarkerAdapter.ADAPTER.encodeWithTag(writer, 1, value.marker)
        }

        override fun decode(reader: ProtoReader): ZPMapAccessory {
          var marker: ZPMapMarkerAdapter? = null
          var circle: ZPMapCircleAdapter? = null
          var polyline: ZPMapPolylineAdapter? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> marker = ZPMapMarkerAdapter.ADAPTER.decode(reader)
              2 -> circle = ZPMapCircleAdapter.ADAPTER.decode(reader)
              3 -> polyline = ZPMapPolylineAdapter.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPMapAccessory(
            marker = marker,
            circle = circle,
            polyline = polyline,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: ZPMapAccessory): ZPMapAccessory = value.copy(
          marker = value.marker?.let(ZPMapMarkerAdapter.ADAPTER::redact),
          circle = value.circle?.let(ZPMapCircleAdapter.ADAPTER::redact),
          polyline = value.polyline?.let(ZPMapPolylineAdapter.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
