/*
 * Describes a map item as two nested proto3 messages. ZPMapView carries a camera position, a zoom
 * level, an accessory block and an action. ZPMapView.ZPMapAccessory bundles three layer adapters
 * with three data parameters. Every field in both classes is nullable and is written only when
 * set. Each class pairs an immutable value type with a companion ADAPTER. ZPMapView's adapter
 * calls ZPMapAccessory.ADAPTER for tag 3, so the outer size, bytes, decoding and redaction all
 * pass through the inner adapter. Unknown tags are kept as raw bytes at each level and written
 * back on encoding.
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
 * OMIT_IDENTITY means a null field is not written at all. After decoding, a field that was never
 * set and one that was absent from the input both read as null.
 */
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
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapView${'$'}ZPMapAccessory#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val accessories: ZPMapAccessory? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val action: ZPMapAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapView, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError and is hidden from Kotlin; build changed instances with copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapView) return false
    // Unrecognised bytes are part of equality. A message decoded from input with extra tags
    // differs from one built in code with the same four fields.
    if (unknownFields != other.unknownFields) return false
    if (cameraPosition != other.cameraPosition) return false
    if (zoomLevel != other.zoomLevel) return false
    if (accessories != other.accessories) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in Message, and zero means it has not been computed yet. The cache
    // stays correct only because every field is a val, and a hash that truly equals zero is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With running result r, each line gives r * 37 plus the field's hash, or plus 0 when the
      // field is null. With all four fields null, the result is the unknownFields hash times
      // 1874161, which is 37 to the fourth power, with Int overflow wrapping.
      result = result * 37 + (cameraPosition?.hashCode() ?: 0)
      result = result * 37 + (zoomLevel?.hashCode() ?: 0)
      result = result * 37 + (accessories?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an instance with every field null prints as ZPMapView{}.
    if (cameraPosition != null) result += """cameraPosition=$cameraPosition"""
    if (zoomLevel != null) result += """zoomLevel=$zoomLevel"""
    if (accessories != null) result += """accessories=$accessories"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "ZPMapView{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values. Because the constructor runs again, the result
   * is a new object with an empty hash cache.
   */
  public fun copy(
    cameraPosition: ZPInputParam? = this.cameraPosition,
    zoomLevel: ZPInputParam? = this.zoomLevel,
    accessories: ZPMapAccessory? = this.accessories,
    action: ZPMapAction? = this.action,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapView = ZPMapView(cameraPosition, zoomLevel, accessories, action, unknownFields)

  public companion object {
    // Static field for Java callers. The arguments set length-delimited encoding, the type URL,
    // proto3 syntax, no identity value and the schema file name.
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
        // The size starts from the unknown bytes, since encode writes them too. Each present field
        // then adds its tag, its length prefix and its nested size. The total must equal what
        // encode writes, because an enclosing message uses it as this message's length prefix.
        var size = value.unknownFields.size
        if (value.cameraPosition != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.cameraPosition)
        }
        if (value.zoomLevel != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.zoomLevel)
        }
        // Tag 3 is sized by the nested ZPMapAccessory adapter, so its figure already covers all
        // six inner fields and the inner unknown bytes.
        if (value.accessories != null) {
          size += ZPMapAccessory.ADAPTER.encodedSizeWithTag(3, value.accessories)
        }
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
        if (value.accessories != null) {
          ZPMapAccessory.ADAPTER.encodeWithTag(writer, 3, value.accessories)
        }
        if (value.action != null) {
          ZPMapAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        // Unknown bytes are written after tags 1 to 4, so fields this class does not recognise
        // survive a decode and encode round trip, placed at the end.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. This method therefore writes
      // the unknown bytes first and then tags 4 down to 1, so the finished bytes come out in the
      // same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPMapView) {
        writer.writeBytes(value.unknownFields)
        if (value.action != null) {
          ZPMapAction.ADAPTER.encodeWithTag(writer, 4, value.action)
        }
        if (value.accessories != null) {
          ZPMapAccessory.ADAPTER.encodeWithTag(writer, 3, value.accessories)
        }
        if (value.zoomLevel != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.zoomLevel)
        }
        if (value.cameraPosition != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.cameraPosition)
        }
      }

      override fun decode(reader: ProtoReader): ZPMapView {
        // The locals start null, matching the constructor defaults, and stay null for any tag that
        // never appears.
        var cameraPosition: ZPInputParam? = null
        var zoomLevel: ZPInputParam? = null
        var accessories: ZPMapAccessory? = null
        var action: ZPMapAction? = null
        // forEachTag loops over the tags of this message only. It returns the bytes that
        // readUnknownField collected for every tag not matched below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the value read earlier; the two values are not merged.
            1 -> cameraPosition = ZPInputParam.ADAPTER.decode(reader)
            2 -> zoomLevel = ZPInputParam.ADAPTER.decode(reader)
            // Calls ZPMapAccessory.ADAPTER.decode, which reads the nested message with its own tag
            // loop and keeps its own unknown bytes.
            3 -> accessories = ZPMapAccessory.ADAPTER.decode(reader)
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

      // Each present nested message is redacted by its own adapter; for accessories this recurses
      // into ZPMapAccessory's redact. Null fields stay null, and the unknown bytes are cleared at
      // this level.
      override fun redact(`value`: ZPMapView): ZPMapView = value.copy(
        cameraPosition = value.cameraPosition?.let(ZPInputParam.ADAPTER::redact),
        zoomLevel = value.zoomLevel?.let(ZPInputParam.ADAPTER::redact),
        accessories = value.accessories?.let(ZPMapAccessory.ADAPTER::redact),
        action = value.action?.let(ZPMapAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for this class.
    private const val serialVersionUID: Long = 0L
  }

  /** A map's layers: the adapter (patterns) and the data of its markers, circles and polylines. */
  public class ZPMapAccessory(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapMarkerAdapter#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val markerAdapter: ZPMapMarkerAdapter? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapCircleAdapter#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val circleAdapter: ZPMapCircleAdapter? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapPolylineAdapter#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val polylineAdapter: ZPMapPolylineAdapter? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val markerData: ZPInputParam? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val circleData: ZPInputParam? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val polylineData: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPMapAccessory, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError and is hidden from Kotlin; use copy to change a field.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPMapAccessory) return false
      // All six fields and the unknown bytes must match. The order of the checks only decides how
      // soon a mismatch returns false.
      if (unknownFields != other.unknownFields) return false
      if (markerAdapter != other.markerAdapter) return false
      if (circleAdapter != other.circleAdapter) return false
      if (polylineAdapter != other.polylineAdapter) return false
      if (markerData != other.markerData) return false
      if (circleData != other.circleData) return false
      if (polylineData != other.polylineData) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same caching and the same multiply-by-37 chain as ZPMapView.hashCode, here over
      // six fields in declaration order.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Null layers add 0. A message with only markerAdapter set therefore differs in hash from
        // one with only circleAdapter set, because the value enters at a different point in the
        // chain.
        result = result * 37 + (markerAdapter?.hashCode() ?: 0)
        result = result * 37 + (circleAdapter?.hashCode() ?: 0)
        result = result * 37 + (polylineAdapter?.hashCode() ?: 0)
        result = result * 37 + (markerData?.hashCode() ?: 0)
        result = result * 37 + (circleData?.hashCode() ?: 0)
        result = result * 37 + (polylineData?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are omitted. An empty accessory prints as ZPMapAccessory{}, and a parent
      // ZPMapView that holds it shows accessories=ZPMapAccessory{}.
      if (markerAdapter != null) result += """markerAdapter=$markerAdapter"""
      if (circleAdapter != null) result += """circleAdapter=$circleAdapter"""
      if (polylineAdapter != null) result += """polylineAdapter=$polylineAdapter"""
      if (markerData != null) result += """markerData=$markerData"""
      if (circleData != null) result += """circleData=$circleData"""
      if (polylineData != null) result += """polylineData=$polylineData"""
      return result.joinToString(prefix = "ZPMapAccessory{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep the current values. Passing null for a layer's adapter or data
    // removes it from the copy.
    public fun copy(
      markerAdapter: ZPMapMarkerAdapter? = this.markerAdapter,
      circleAdapter: ZPMapCircleAdapter? = this.circleAdapter,
      polylineAdapter: ZPMapPolylineAdapter? = this.polylineAdapter,
      markerData: ZPInputParam? = this.markerData,
      circleData: ZPInputParam? = this.circleData,
      polylineData: ZPInputParam? = this.polylineData,
      unknownFields: ByteString = this.unknownFields,
    ): ZPMapAccessory = ZPMapAccessory(markerAdapter, circleAdapter, polylineAdapter, markerData, circleData, polylineData, unknownFields)

    public companion object {
      // Static field for Java callers. Its type URL names the enclosing ZPMapView, following the
      // nesting of the message in the schema.
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPMapAccessory> = object : ProtoAdapter<ZPMapAccessory>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPMapAccessory::class, 
        "type.googleapis.com/ZPMapView.ZPMapAccessory", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // The size starts from the unknown bytes. Each present field adds its tag, its length
        // prefix and its nested size, and the total must match the bytes encode writes.
        override fun encodedSize(`value`: ZPMapAccessory): Int {
          var size = value.unknownFields.size
          // Tags 1 to 3 are sized by the three layer types' own ADAPTERs; tags 4 to 6 are all
          // sized by ZPInputParam.ADAPTER.
          if (value.markerAdapter != null) size += ZPMapMarkerAdapter.ADAPTER.encodedSizeWithTag(1, value.markerAdapter)
          if (value.circleAdapter != null) size += ZPMapCircleAdapter.ADAPTER.encodedSizeWithTag(2, value.circleAdapter)
          if (value.polylineAdapter != null) size += ZPMapPolylineAdapter.ADAPTER.encodedSizeWithTag(3, value.polylineAdapter)
          if (value.markerData != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.markerData)
          if (value.circleData != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.circleData)
          if (value.polylineData != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.polylineData)
          return size
        }

        // Writes tags in ascending order, skipping null fields.
        override fun encode(writer: ProtoWriter, `value`: ZPMapAccessory) {
          if (value.markerAdapter != null) ZPMapMarkerAdapter.ADAPTER.encodeWithTag(writer, 1, value.markerAdapter)
          if (value.circleAdapter != null) ZPMapCircleAdapter.ADAPTER.encodeWithTag(writer, 2, value.circleAdapter)
          if (value.polylineAdapter != null) ZPMapPolylineAdapter.ADAPTER.encodeWithTag(writer, 3, value.polylineAdapter)
          if (value.markerData != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.markerData)
          if (value.circleData != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.circleData)
          if (value.polylineData != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.polylineData)
          // The unknown bytes go last, after tag 6.
          writer.writeBytes(value.unknownFields)
        }

        // Mirror image of the forward encode for ReverseProtoWriter. Writing the unknown bytes
        // first and then tags 6 down to 1 gives the same final byte order.
        override fun encode(writer: ReverseProtoWriter, `value`: ZPMapAccessory) {
          writer.writeBytes(value.unknownFields)
          if (value.polylineData != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.polylineData)
          if (value.circleData != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.circleData)
          if (value.markerData != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.markerData)
          if (value.polylineAdapter != null) ZPMapPolylineAdapter.ADAPTER.encodeWithTag(writer, 3, value.polylineAdapter)
          if (value.circleAdapter != null) ZPMapCircleAdapter.ADAPTER.encodeWithTag(writer, 2, value.circleAdapter)
          if (value.markerAdapter != null) ZPMapMarkerAdapter.ADAPTER.encodeWithTag(writer, 1, value.markerAdapter)
        }

        // Fields absent from the input stay null in the result.
        override fun decode(reader: ProtoReader): ZPMapAccessory {
          var markerAdapter: ZPMapMarkerAdapter? = null
          var circleAdapter: ZPMapCircleAdapter? = null
          var polylineAdapter: ZPMapPolylineAdapter? = null
          var markerData: ZPInputParam? = null
          var circleData: ZPInputParam? = null
          var polylineData: ZPInputParam? = null
          // Unmatched tags are kept as unknown bytes. For tags 1 to 6, a second occurrence
          // replaces the first value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> markerAdapter = ZPMapMarkerAdapter.ADAPTER.decode(reader)
              2 -> circleAdapter = ZPMapCircleAdapter.ADAPTER.decode(reader)
              3 -> polylineAdapter = ZPMapPolylineAdapter.ADAPTER.decode(reader)
              4 -> markerData = ZPInputParam.ADAPTER.decode(reader)
              5 -> circleData = ZPInputParam.ADAPTER.decode(reader)
              6 -> polylineData = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPMapAccessory(
            markerAdapter = markerAdapter,
            circleAdapter = circleAdapter,
            polylineAdapter = polylineAdapter,
            markerData = markerData,
            circleData = circleData,
            polylineData = polylineData,
            unknownFields = unknownFields
          )
        }

        // Redacts each present layer adapter and data parameter through its own adapter and drops
        // the unknown bytes. ZPMapView's redact calls this for tag 3.
        override fun redact(`value`: ZPMapAccessory): ZPMapAccessory = value.copy(
          markerAdapter = value.markerAdapter?.let(ZPMapMarkerAdapter.ADAPTER::redact),
          circleAdapter = value.circleAdapter?.let(ZPMapCircleAdapter.ADAPTER::redact),
          polylineAdapter = value.polylineAdapter?.let(ZPMapPolylineAdapter.ADAPTER::redact),
          markerData = value.markerData?.let(ZPInputParam.ADAPTER::redact),
          circleData = value.circleData?.let(ZPInputParam.ADAPTER::redact),
          polylineData = value.polylineData?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serialization version for the nested class.
      private const val serialVersionUID: Long = 0L
    }
  }
}
