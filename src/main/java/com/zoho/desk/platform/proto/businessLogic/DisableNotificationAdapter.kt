/*
 * Holds the Wire adapter for DisableNotification, which declares no fields, so the adapter only
 * measures, writes and reads the unknown field bytes the message carries. The three-argument
 * constructor adds the fixed type URL and source file, with a null identity.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.DisableNotification
import kotlin.reflect.KClass
import okio.ByteString

class DisableNotificationAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DisableNotification?,
  sourceFile: String?,
) : ProtoAdapter<DisableNotification>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.DisableNotification", syntax, null, "BusinessLogic.proto")

  /**
   * The size is just the unknown bytes, so a default instance encodes to 0 bytes.
   */
  override fun encodedSize(`value`: DisableNotification): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DisableNotification) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: DisableNotification) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): DisableNotification {
    // Every tag becomes an unknown field, so unrecognised content survives a decode and re-encode.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return DisableNotification(
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction empties the message completely, because unknown fields are its only content.
   */
  override fun redact(`value`: DisableNotification): DisableNotification = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
