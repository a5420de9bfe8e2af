/*
 * Models one map-view action as a protobuf message in which at most one of three variants is set:
 * zoom to a bound, toggle a marker's info window, or zoom to the device location. Each class pairs
 * immutable fields with a companion ProtoAdapter that computes the encoded size, writes the
 * fields, reads them back and builds a redacted copy. The outer adapter hands each variant to that
 * variant's adapter, which in turn hands its fields to the ZPInputParam or ZPCoordinate adapters.
 * Bytes under tags the code does not recognise are kept in unknownFields. They are written back
 * after the known fields when the message is encoded.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPCoordinate
import okio.ByteString

/**
 * Holds the three members of the MapViewAction oneof as nullable fields under tags 1 to 3. A
 * message with none of them set is valid and encodes to just its unknown bytes.
 */
class ZPMapViewUIAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMapViewUIAction${'$'}ZPZoomToBound#ADAPTER",
    oneofName = "MapViewAction",
    schemaIndex = 0,
  )
  public val zoomToBound: ZPMapViewUIAction.ZPZoomToBound? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMapViewUIAction${'$'}ZPOnInfoWindow#ADAPTER",
    oneofName = "MapViewAction",
    schemaIndex = 1,
  )
  public val onMarkerInfoWindow: ZPMapViewUIAction.ZPOnInfoWindow? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMapViewUIAction${'$'}ZPZoomToMyLocation#ADAPTER",
    oneofName = "MapViewAction",
    schemaIndex = 2,
  )
  public val zoomToMyLocation: ZPMapViewUIAction.ZPZoomToMyLocation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapViewUIAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * Runs on every construction, including copy and decode. For example, passing both zoomToBound
   * and zoomToMyLocation gives a count of 2, and require then throws IllegalArgumentException with
   * the message below.
   */
  init {
    // The fields of the MapViewAction oneof are mutually exclusive.
    require(countNonNull(zoomToBound, onMarkerInfoWindow, zoomToMyLocation) <= 1) {
      "At most one of zoomToBound, onMarkerInfoWindow, zoomToMyLocation may be non-null"
    }
  }

  /**
   * Builds through the constructor, so the oneof check applies again. Calling
   * copy(onMarkerInfoWindow = w) on a value whose zoomToBound is set throws, unless zoomToBound =
   * null is passed as well.
   */
  public fun copy(
    zoomToBound: ZPMapViewUIAction.ZPZoomToBound? = this.zoomToBound,
    onMarkerInfoWindow: ZPMapViewUIAction.ZPOnInfoWindow? = this.onMarkerInfoWindow,
    zoomToMyLocation: ZPMapViewUIAction.ZPZoomToMyLocation? = this.zoomToMyLocation,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapViewUIAction = ZPMapViewUIAction(zoomToBound, onMarkerInfoWindow, zoomToMyLocation,
      unknownFields)

  /**
   * Compares unknownFields first, so two messages with equal variants but different unknown bytes
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapViewUIAction) return false
    if (unknownFields != other.unknownFields) return false
    if (zoomToBound != other.zoomToBound) return false
    if (onMarkerInfoWindow != other.onMarkerInfoWindow) return false
    if (zoomToMyLocation != other.zoomToMyLocation) return false
    return true
  }

  /**
   * Caches the result in the base Message's hashCode slot, where 0 means not yet computed. A
   * result that is itself 0 is recomputed on each call. As an example, with an unknownFields hash
   * of 2, a zoomToBound hash of 5 and the rest null, the result is ((2*37+5)*37+0)*37+0 = 108151.
   * Overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (zoomToBound?.hashCode() ?: 0)
      result = result * 37 + (onMarkerInfoWindow?.hashCode() ?: 0)
      result = result * 37 + (zoomToMyLocation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null variants, so a message with nothing set prints as ZPMapViewUIAction{}.
   * Unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (zoomToBound != null) result += """zoomToBound=$zoomToBound"""
    if (onMarkerInfoWindow != null) result += """onMarkerInfoWindow=$onMarkerInfoWindow"""
    if (zoomToMyLocation != null) result += """zoomToMyLocation=$zoomToMyLocation"""
    return result.joinToString(prefix = "ZPMapViewUIAction{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws AssertionError, so instances are built with the constructor or copy instead.
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Carries the info-window variant as three ZPInputParam fields, each of which may be null.
   */
  public class ZPOnInfoWindow(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val mapViewKey: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val markerIndex: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val show: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPOnInfoWindow, Nothing>(ADAPTER, unknownFields) {
    // Returns a new instance that keeps the current unknownFields unless they are replaced.
    public fun copy(
      mapViewKey: ZPInputParam? = this.mapViewKey,
      markerIndex: ZPInputParam? = this.markerIndex,
      show: ZPInputParam? = this.show,
      unknownFields: ByteString = this.unknownFields,
    ): ZPOnInfoWindow = ZPOnInfoWindow(mapViewKey, markerIndex, show, unknownFields)

    // Checks identity, then type, then unknownFields and each field in declaration order.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPOnInfoWindow) return false
      if (unknownFields != other.unknownFields) return false
      if (mapViewKey != other.mapViewKey) return false
      if (markerIndex != other.markerIndex) return false
      if (show != other.show) return false
      return true
    }

    // Uses the same cached 37-multiplier scheme as the outer hashCode, over unknownFields,
    // mapViewKey, markerIndex and show in that order.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (mapViewKey?.hashCode() ?: 0)
        result = result * 37 + (markerIndex?.hashCode() ?: 0)
        result = result * 37 + (show?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Skips null fields, so an empty instance prints as ZPOnInfoWindow{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mapViewKey != null) result += """mapViewKey=$mapViewKey"""
      if (markerIndex != null) result += """markerIndex=$markerIndex"""
      if (show != null) result += """show=$show"""
      return result.joinToString(prefix = "ZPOnInfoWindow{", separator = ", ", postfix = "}")
    }

    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Holds the adapter that the constructor passes to Message and that the outer adapter calls
    // for tag 2.
    public companion object {
      // @JvmField exposes ADAPTER to Java as a plain static field rather than through a getter.
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPOnInfoWindow> = object : ProtoAdapter<ZPOnInfoWindow>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPOnInfoWindow::class, 
        "type.googleapis.com/ZPMapViewUIAction.ZPOnInfoWindow", 
        Syntax.PROTO_3, 
        null
      ) {
        // Must count exactly the bytes that encode writes, because an enclosing writer uses this
        // number as the length prefix. Null fields add nothing.
        override fun encodedSize(`value`: ZPOnInfoWindow): Int {
          var size = value.unknownFields.size
          if (value.mapViewKey != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mapViewKey)
          if (value.markerIndex != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.markerIndex)
          if (value.show != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.show)
          return size
        }

        // Writes fields in tag order and then appends the preserved unknown bytes. Fields that are
        // null are skipped.
        override fun encode(writer: ProtoWriter, `value`: ZPOnInfoWindow) {
          if (value.mapViewKey != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mapViewKey)
          if (value.markerIndex != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.markerIndex)
          if (value.show != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.show)
          writer.writeBytes(value.unknownFields)
        }

        // Starts every field as null, so a tag that is absent from the input leaves its field
        // null.
        override fun decode(reader: ProtoReader): ZPOnInfoWindow {
          var mapViewKey: ZPInputParam? = null
          var markerIndex: ZPInputParam? = null
          var show: ZPInputParam? = null
          // Calls the block once for each tag read. Unrecognised tags are captured by
          // readUnknownField and returned as the unknownFields bytes. If the same tag appears
          // twice, the later value overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mapViewKey = ZPInputParam.ADAPTER.decode(reader)
              2 -> markerIndex = ZPInputParam.ADAPTER.decode(reader)
              3 -> show = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPOnInfoWindow(
            mapViewKey = mapViewKey,
            markerIndex = markerIndex,
            show = show,
            unknownFields = unknownFields
          )
        }

        // Applies each nested adapter's redact to the non-null fields and drops the unknown bytes.
        override fun redact(`value`: ZPOnInfoWindow): ZPOnInfoWindow = value.copy(
          mapViewKey = value.mapViewKey?.let(ZPInputParam.ADAPTER::redact),
          markerIndex = value.markerIndex?.let(ZPInputParam.ADAPTER::redact),
          show = value.show?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the Java serialization version id.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries the zoom-to-bound variant. Tags 1 to 3 are labelled OMIT_IDENTITY, while padding (tag
   * 4) and animationDuration (tag 5) have no label. The encode and encodedSize methods below treat
   * the two groups differently.
   */
  public class ZPZoomToBound(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val mapViewKey: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val coordinateData: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPCoordinate#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val coordinate: ZPCoordinate? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      schemaIndex = 3,
    )
    public val padding: ZPInputParam? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      schemaIndex = 4,
    )
    public val animationDuration: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPZoomToBound, Nothing>(ADAPTER, unknownFields) {
    /**
     * Routes through the constructor and by default keeps every field and the unknown bytes.
     */
    public fun copy(
      mapViewKey: ZPInputParam? = this.mapViewKey,
      coordinateData: ZPInputParam? = this.coordinateData,
      coordinate: ZPCoordinate? = this.coordinate,
      padding: ZPInputParam? = this.padding,
      animationDuration: ZPInputParam? = this.animationDuration,
      unknownFields: ByteString = this.unknownFields,
    ): ZPZoomToBound = ZPZoomToBound(mapViewKey, coordinateData, coordinate, padding,
        animationDuration, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPZoomToBound) return false
      if (unknownFields != other.unknownFields) return false
      if (mapViewKey != other.mapViewKey) return false
      if (coordinateData != other.coordinateData) return false
      if (coordinate != other.coordinate) return false
      if (padding != other.padding) return false
      if (animationDuration != other.animationDuration) return false
      return true
    }

    /**
     * Folds unknownFields and then the five fields in declaration order, multiplying by 37 at each
     * step, and caches a non-zero result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (mapViewKey?.hashCode() ?: 0)
        result = result * 37 + (coordinateData?.hashCode() ?: 0)
        result = result * 37 + (coordinate?.hashCode() ?: 0)
        result = result * 37 + (padding?.hashCode() ?: 0)
        result = result * 37 + (animationDuration?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints the set fields in declaration order, separated by commas.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mapViewKey != null) result += """mapViewKey=$mapViewKey"""
      if (coordinateData != null) result += """coordinateData=$coordinateData"""
      if (coordinate != null) result += """coordinate=$coordinate"""
      if (padding != null) result += """padding=$padding"""
      if (animationDuration != null) result += """animationDuration=$animationDuration"""
      return result.joinToString(prefix = "ZPZoomToBound{", separator = ", ", postfix = "}")
    }

    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPZoomToBound> = object : ProtoAdapter<ZPZoomToBound>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPZoomToBound::class, 
        "type.googleapis.com/ZPMapViewUIAction.ZPZoomToBound", 
        Syntax.PROTO_3, 
        null
      ) {
        // Guards tags 1 to 3 with null checks but not tags 4 and 5. For those two, the adapter's
        // encodedSizeWithTag returns 0 when the value is null, so the total is the same as with a
        // check.
        override fun encodedSize(`value`: ZPZoomToBound): Int {
          var size = value.unknownFields.size
          if (value.mapViewKey != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mapViewKey)
          if (value.coordinateData != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.coordinateData)
          if (value.coordinate != null) size += ZPCoordinate.ADAPTER.encodedSizeWithTag(3, value.coordinate)
          // For example, if padding is null this adds 0, and the size stays equal to the unknown
          // bytes plus whatever tags 1 to 3 contribute.
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.padding)
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.animationDuration)
          return size
        }

        // Writes in the same order that encodedSize counts. For null values, encodeWithTag writes
        // nothing for tags 4 and 5.
        override fun encode(writer: ProtoWriter, `value`: ZPZoomToBound) {
          if (value.mapViewKey != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mapViewKey)
          if (value.coordinateData != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.coordinateData)
          if (value.coordinate != null) ZPCoordinate.ADAPTER.encodeWithTag(writer, 3, value.coordinate)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.padding)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.animationDuration)
          writer.writeBytes(value.unknownFields)
        }

        // Decodes the coordinate at tag 3 with ZPCoordinate's adapter. Every other tag is read as
        // a ZPInputParam.
        override fun decode(reader: ProtoReader): ZPZoomToBound {
          var mapViewKey: ZPInputParam? = null
          var coordinateData: ZPInputParam? = null
          var coordinate: ZPCoordinate? = null
          var padding: ZPInputParam? = null
          var animationDuration: ZPInputParam? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mapViewKey = ZPInputParam.ADAPTER.decode(reader)
              2 -> coordinateData = ZPInputParam.ADAPTER.decode(reader)
              3 -> coordinate = ZPCoordinate.ADAPTER.decode(reader)
              4 -> padding = ZPInputParam.ADAPTER.decode(reader)
              5 -> animationDuration = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the instance from whatever tags were seen. Any field whose tag did not appear
          // stays null.
          return ZPZoomToBound(
            mapViewKey = mapViewKey,
            coordinateData = coordinateData,
            coordinate = coordinate,
            padding = padding,
            animationDuration = animationDuration,
            unknownFields = unknownFields
          )
        }

        // Applies the matching nested adapter's redact to each of the five fields and clears
        // unknownFields.
        override fun redact(`value`: ZPZoomToBound): ZPZoomToBound = value.copy(
          mapViewKey = value.mapViewKey?.let(ZPInputParam.ADAPTER::redact),
          coordinateData = value.coordinateData?.let(ZPInputParam.ADAPTER::redact),
          coordinate = value.coordinate?.let(ZPCoordinate.ADAPTER::redact),
          padding = value.padding?.let(ZPInputParam.ADAPTER::redact),
          animationDuration = value.animationDuration?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the Java serialization version id.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries the zoom-to-my-location variant. Only mapViewKey is labelled OMIT_IDENTITY. zoomLevel
   * and animationDuration are unlabelled and rely on the adapter skipping null values.
   */
  public class ZPZoomToMyLocation(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val mapViewKey: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      schemaIndex = 1,
    )
    public val zoomLevel: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      schemaIndex = 2,
    )
    public val animationDuration: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPZoomToMyLocation, Nothing>(ADAPTER, unknownFields) {
    /**
     * Keeps unknownFields unless a new value is passed.
     */
    public fun copy(
      mapViewKey: ZPInputParam? = this.mapViewKey,
      zoomLevel: ZPInputParam? = this.zoomLevel,
      animationDuration: ZPInputParam? = this.animationDuration,
      unknownFields: ByteString = this.unknownFields,
    ): ZPZoomToMyLocation = ZPZoomToMyLocation(mapViewKey, zoomLevel, animationDuration,
        unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPZoomToMyLocation) return false
      if (unknownFields != other.unknownFields) return false
      if (mapViewKey != other.mapViewKey) return false
      if (zoomLevel != other.zoomLevel) return false
      if (animationDuration != other.animationDuration) return false
      return true
    }

    /**
     * Folds unknownFields, mapViewKey, zoomLevel and animationDuration in order with multiplier 37
     * and caches a non-zero result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (mapViewKey?.hashCode() ?: 0)
        result = result * 37 + (zoomLevel?.hashCode() ?: 0)
        result = result * 37 + (animationDuration?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mapViewKey != null) result += """mapViewKey=$mapViewKey"""
      if (zoomLevel != null) result += """zoomLevel=$zoomLevel"""
      if (animationDuration != null) result += """animationDuration=$animationDuration"""
      return result.joinToString(prefix = "ZPZoomToMyLocation{", separator = ", ", postfix = "}")
    }

    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPZoomToMyLocation> = object : ProtoAdapter<ZPZoomToMyLocation>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPZoomToMyLocation::class, 
        "type.googleapis.com/ZPMapViewUIAction.ZPZoomToMyLocation", 
        Syntax.PROTO_3, 
        null
      ) {
        // Checks mapViewKey for null explicitly. zoomLevel and animationDuration go straight to
        // encodedSizeWithTag, which adds 0 for null.
        override fun encodedSize(`value`: ZPZoomToMyLocation): Int {
          var size = value.unknownFields.size
          if (value.mapViewKey != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mapViewKey)
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.zoomLevel)
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.animationDuration)
          return size
        }

        // Field order and null handling match encodedSize, so the byte count written equals the
        // size reported.
        override fun encode(writer: ProtoWriter, `value`: ZPZoomToMyLocation) {
          if (value.mapViewKey != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mapViewKey)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.zoomLevel)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.animationDuration)
          writer.writeBytes(value.unknownFields)
        }

        // The tags recognised here are 1 to 3, and every other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): ZPZoomToMyLocation {
          var mapViewKey: ZPInputParam? = null
          var zoomLevel: ZPInputParam? = null
          var animationDuration: ZPInputParam? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mapViewKey = ZPInputParam.ADAPTER.decode(reader)
              2 -> zoomLevel = ZPInputParam.ADAPTER.decode(reader)
              3 -> animationDuration = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPZoomToMyLocation(
            mapViewKey = mapViewKey,
            zoomLevel = zoomLevel,
            animationDuration = animationDuration,
            unknownFields = unknownFields
          )
        }

        // Redacts each present field through ZPInputParam's adapter and drops the unknown bytes.
        override fun redact(`value`: ZPZoomToMyLocation): ZPZoomToMyLocation = value.copy(
          mapViewKey = value.mapViewKey?.let(ZPInputParam.ADAPTER::redact),
          zoomLevel = value.zoomLevel?.let(ZPInputParam.ADAPTER::redact),
          animationDuration = value.animationDuration?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter for the outer message, which it registers under its own type URL with proto3
   * syntax.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapViewUIAction> = object : ProtoAdapter<ZPMapViewUIAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapViewUIAction::class, 
      "type.googleapis.com/ZPMapViewUIAction", 
      Syntax.PROTO_3, 
      null
    ) {
      // Sums the size of each variant with its tag. Null variants contribute 0, so at most one
      // term is non-zero for a valid message.
      override fun encodedSize(`value`: ZPMapViewUIAction): Int {
        var size = value.unknownFields.size
        size += ZPZoomToBound.ADAPTER.encodedSizeWithTag(1, value.zoomToBound)
        size += ZPOnInfoWindow.ADAPTER.encodedSizeWithTag(2, value.onMarkerInfoWindow)
        size += ZPZoomToMyLocation.ADAPTER.encodedSizeWithTag(3, value.zoomToMyLocation)
        return size
      }

      // Writes whichever variant is set, then the unknown bytes. With all variants null, only the
      // unknown bytes are written.
      override fun encode(writer: ProtoWriter, `value`: ZPMapViewUIAction) {
        ZPZoomToBound.ADAPTER.encodeWithTag(writer, 1, value.zoomToBound)
        ZPOnInfoWindow.ADAPTER.encodeWithTag(writer, 2, value.onMarkerInfoWindow)
        ZPZoomToMyLocation.ADAPTER.encodeWithTag(writer, 3, value.zoomToMyLocation)
        writer.writeBytes(value.unknownFields)
      }

      // If the same variant tag repeats, the last copy wins. If two different variant tags appear,
      // the constructor call below throws IllegalArgumentException instead of returning a message.
      override fun decode(reader: ProtoReader): ZPMapViewUIAction {
        var zoomToBound: ZPMapViewUIAction.ZPZoomToBound? = null
        var onMarkerInfoWindow: ZPMapViewUIAction.ZPOnInfoWindow? = null
        var zoomToMyLocation: ZPMapViewUIAction.ZPZoomToMyLocation? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> zoomToBound = ZPZoomToBound.ADAPTER.decode(reader)
            2 -> onMarkerInfoWindow = ZPOnInfoWindow.ADAPTER.decode(reader)
            3 -> zoomToMyLocation = ZPZoomToMyLocation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPMapViewUIAction(
          zoomToBound = zoomToBound,
          onMarkerInfoWindow = onMarkerInfoWindow,
          zoomToMyLocation = zoomToMyLocation,
          unknownFields = unknownFields
        )
      }

      // Redacts only the variant that is set, leaving the others null so the oneof check still
      // passes, and clears unknownFields.
      override fun redact(`value`: ZPMapViewUIAction): ZPMapViewUIAction = value.copy(
        zoomToBound = value.zoomToBound?.let(ZPZoomToBound.ADAPTER::redact),
        onMarkerInfoWindow = value.onMarkerInfoWindow?.let(ZPOnInfoWindow.ADAPTER::redact),
        zoomToMyLocation = value.zoomToMyLocation?.let(ZPZoomToMyLocation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id for the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
