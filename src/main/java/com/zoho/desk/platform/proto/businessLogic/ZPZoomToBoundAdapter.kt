/*
 * Converts the map view's zoom-to-bound action to and from protobuf bytes, covering a view key,
 * coordinate data, a ZPCoordinate, padding and animation duration under tags 1 to 5. Tag 3 goes
 * through ZPCoordinate.ADAPTER and the other four through ZPInputParam.ADAPTER. The size, forward
 * encode, reverse encode and decode methods must all use the same tags. Unrecognized tags survive
 * a decode and re-encode as unknownFields, and redact returns a copy with each nested value
 * redacted and the unknown bytes dropped.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPCoordinate
import kotlin.reflect.KClass
import okio.ByteString

class ZPZoomToBoundAdapter(encoding: FieldEncoding, kClass: KClass<*>, syntax: Syntax) : ProtoAdapter<ZPMapViewUIAction.ZPZoomToBound>(encoding,kClass,"type.googleapis.com/ZPMapViewUIAction.ZPZoomToBound",syntax,null,"BusinessLogic.proto") {
                /**
                 * Adds the unknown-field bytes to the tagged size of each field, as reported by
                 * the nested adapter; the null checks make tags 1 to 3 add 0 when absent.
                 */
                override fun encodedSize(value: ZPMapViewUIAction.ZPZoomToBound): Int {
                    return (value.unknownFields.size
                        + (if (value.mapViewKey != null)ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mapViewKey)else 0)
                        + (if (value.coordinateData != null)ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.coordinateData)else 0)
                        + (if (value.coordinate != null)ZPCoordinate.ADAPTER.encodedSizeWithTag(3, value.coordinate)else 0)
                        +ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.padding)
                        +ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.animationDuration)
                    )
                }
                /**
                 * Fields are written in ascending tag order, followed by the unknown fields kept
                 * from decoding.
                 */
                override fun encode(writer: ProtoWriter, value: ZPMapViewUIAction.ZPZoomToBound) {
                    if(value.mapViewKey!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,1,value.mapViewKey)
                    if(value.coordinateData!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,2,value.coordinateData)
                    if(value.coordinate!=null) ZPCoordinate.ADAPTER.encodeWithTag(writer,3,value.coordinate)
                    ZPInputParam.ADAPTER.encodeWithTag(writer,4,value.padding)
                    ZPInputParam.ADAPTER.encodeWithTag(writer,5,value.animationDuration)
                    writer.writeBytes(value.unknownFields)
                }
                /**
                 * The reverse writer fills its buffer from the end, so writing the unknown fields
                 * first and then tags 5 down to 1 yields bytes in ascending tag order, as in the
                 * forward encode.
                 */
                override fun encode(writer: ReverseProtoWriter, value: ZPMapViewUIAction.ZPZoomToBound) {
                    writer.writeBytes(value.unknownFields)
                    ZPInputParam.ADAPTER.encodeWithTag(writer,5,value.animationDuration)
                    ZPInputParam.ADAPTER.encodeWithTag(writer,4,value.padding)
                    if(value.coordinate!=null) ZPCoordinate.ADAPTER.encodeWithTag(writer,3,value.coordinate)
                    if(value.coordinateData!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,2,value.coordinateData)
                    if(value.mapViewKey!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,1,value.mapViewKey)
                }
                /**
                 * All five locals start as null, so a tag missing from the input decodes to null
                 * in that field.
                 */
                override fun decode(reader: ProtoReader): ZPMapViewUIAction.ZPZoomToBound {
                    var mapViewKey:ZPInputParam?= null
                    var coordinateData:ZPInputParam?= null
                    var coordinate:ZPCoordinate?= null
                    var padding:ZPInputParam?= null
                    var animationDuration:ZPInputParam?= null
                    val token = reader.beginMessage()
                    while (true) {
                        // -1 ends the loop, and a repeated tag replaces the earlier value. Tags
                        // outside 1 to 5 are skipped as unknown and later gathered through the
                        // token from beginMessage.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> mapViewKey = ZPInputParam.ADAPTER.decode(reader)
                            2 -> coordinateData = ZPInputParam.ADAPTER.decode(reader)
                            3 -> coordinate = ZPCoordinate.ADAPTER.decode(reader)
                            4 -> padding = ZPInputParam.ADAPTER.decode(reader)
                            5 -> animationDuration = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPMapViewUIAction.ZPZoomToBound(
                        mapViewKey = mapViewKey,
                        coordinateData = coordinateData,
                        coordinate = coordinate,
                        padding = padding,
                        animationDuration = animationDuration,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }
                /**
                 * Each present nested value is replaced by its adapter's redacted form, a null
                 * field stays null, and unknownFields is cleared, so no unrecognized bytes
                 * survive.
                 */
                override fun redact(value: ZPMapViewUIAction.ZPZoomToBound): ZPMapViewUIAction.ZPZoomToBound {
                    return value.copy(mapViewKey = value.mapViewKey?.let{
                        ZPInputParam.ADAPTER.redact(it) },
                    coordinateData = value.coordinateData?.let{
                        ZPInputParam.ADAPTER.redact(it) },
                    coordinate = value.coordinate?.let{
                        ZPCoordinate.ADAPTER.redact(it) },
                    padding = value.padding?.let{
                        ZPInputParam.ADAPTER.redact(it) },
                    animationDuration = value.animationDuration?.let{
                        ZPInputParam.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                    )
                    }
                }
