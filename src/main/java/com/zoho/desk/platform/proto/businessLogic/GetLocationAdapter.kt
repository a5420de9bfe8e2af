/*
 * Supplies the Wire adapter for GetLocation, which holds two optional ZPOutput messages: latitude
 * at tag 1 and longitude at tag 2. Each is written only when non-null, and ZPOutput.ADAPTER
 * handles sizing, encoding, decoding and redaction for both. Missing tags decode to null, and
 * other tags are carried through as unknown fields written after the known ones.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.GetLocation
import com.zoho.desk.platform.proto.type.ZPOutput
import kotlin.reflect.KClass
import okio.ByteString

class GetLocationAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetLocation?,
  sourceFile: String?,
) : ProtoAdapter<GetLocation>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.GetLocation", syntax, null, "BusinessLogic.proto")

  /**
   * Each present field adds a key byte, a length varint and the nested size. With only longitude
   * set and 5 bytes long, the total is 1 + 1 + 5 = 7, plus the unknown bytes.
   */
  override fun encodedSize(`value`: GetLocation): Int {
    var size = value.unknownFields.size
    if (value.latitude != null) {
      size += ZPOutput.ADAPTER.encodedSizeWithTag(1, value.latitude)
    }
    if (value.longitude != null) {
      size += ZPOutput.ADAPTER.encodedSizeWithTag(2, value.longitude)
    }
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetLocation) {
    if (value.latitude != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.latitude)
    }
    if (value.longitude != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.longitude)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Runs in the order unknown fields, longitude, latitude, because the reverse writer prepends;
   * this gives the same layout as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: GetLocation) {
    writer.writeBytes(value.unknownFields)
    if (value.longitude != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 2, value.longitude)
    }
    if (value.latitude != null) {
      ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.latitude)
    }
  }

  override fun decode(reader: ProtoReader): GetLocation {
    var latitude: ZPOutput? = null
    var longitude: ZPOutput? = null
    // Fields may arrive in any order, and each assignment replaces any earlier value for the same
    // tag.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> latitude = ZPOutput.ADAPTER.decode(reader)
        2 -> longitude = ZPOutput.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetLocation(
      latitude = latitude,
      longitude = longitude,
      unknownFields = unknownFields
    )
  }

  /**
   * Both nested values are redacted through ZPOutput.ADAPTER, and nulls stay null.
   */
  override fun redact(`value`: GetLocation): GetLocation = value.copy(
    latitude = value.latitude?.let(ZPOutput.ADAPTER::redact),
    longitude = value.longitude?.let(ZPOutput.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
