/*
 * Serializes ZPZoomToMyLocation, a message of three optional ZPInputParam values (mapViewKey,
 * zoomLevel and animationDuration) on tags 1 to 3. decode collects each field into a nullable
 * local and rebuilds the message with its unknown fields. Both encode methods and encodedSize must
 * stay aligned so that the predicted size equals the bytes produced. redact passes each present
 * field through ZPInputParam's adapter.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPMapViewUIAction.ZPZoomToMyLocation
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ZPZoomToMyLocationAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  syntax: Syntax
) : ProtoAdapter<ZPZoomToMyLocation>(
  fieldEncoding,
  messageType,
  "type.googleapis.com/ZPMapViewUIAction.ZPZoomToMyLocation",
  syntax,
  null,
  "BusinessLogic.proto"
) {
  @Suppress("UNCHECKED_CAST")
  public override fun decode(reader: ProtoReader): ZPZoomToMyLocation {
    var mapViewKey: ZPInputParam? = null
    var zoomLevel: ZPInputParam? = null
    var animationDuration: ZPInputParam? = null
    val unknownFields = reader.beginMessage()
    // Loops until nextTag returns -1. A repeated tag overwrites the earlier value, and unlisted
    // tags are kept as unknown fields.
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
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
      unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: ZPZoomToMyLocation) {
    value.mapViewKey?.let{
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, it)}
    // encodeWithTag takes a nullable value, so zoomLevel and animationDuration are passed to it
    // without a null check.
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.zoomLevel)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.animationDuration)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: ZPZoomToMyLocation): Int {
    var size = value.unknownFields.size
    size += value.mapViewKey?.let{
      ZPInputParam.ADAPTER.encodedSizeWithTag(1, it)}?:0
    // Each term mirrors one write in encode, so changing a field in one method requires the same
    // change in the other.
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.zoomLevel)
    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.animationDuration)
    return size
  }

  /**
   * Redacts every present parameter and drops unknownFields; null fields stay null.
   */
  public override fun redact(`value`: ZPZoomToMyLocation): ZPZoomToMyLocation = value.copy(
    mapViewKey = value.mapViewKey?.let{
     ZPInputParam.ADAPTER.redact(it)},
    zoomLevel = value.zoomLevel?.let{
     ZPInputParam.ADAPTER.redact(it)},
    animationDuration = value.animationDuration?.let{
     ZPInputParam.ADAPTER.redact(it)},
    unknownFields = ByteString.EMPTY
  )

  public override fun encode(writer: ReverseProtoWriter, `value`: ZPZoomToMyLocation) {
    // Written in reverse tag order because this writer fills from the end, which yields bytes in
    // the order 1, 2, 3, then the unknown fields, the same order as the forward encode.
    writer.writeBytes(value.unknownFields)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.animationDuration)
    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.zoomLevel)
    value.mapViewKey?.let{
      ZPInputParam.ADAPTER.encodeWithTag(writer, 1, it)}}
}
