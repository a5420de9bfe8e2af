/*
 * Holds the Wire adapter for EnableNotification, a message with no declared fields, so all of its
 * work is on the unknown field bytes. The three-argument constructor supplies the fixed type URL
 * and source file and no identity value.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.EnableNotification
import kotlin.reflect.KClass
import okio.ByteString

class EnableNotificationAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: EnableNotification?,
  sourceFile: String?,
) : ProtoAdapter<EnableNotification>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPOsAction.EnableNotification", syntax, null, "BusinessLogic.proto")

  /**
   * The size equals the unknown bytes alone; a default instance therefore encodes to nothing.
   */
  override fun encodedSize(`value`: EnableNotification): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: EnableNotification) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: EnableNotification) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): EnableNotification {
    // Each tag is read as unknown and kept, so those bytes can be written out again unchanged.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return EnableNotification(
      unknownFields = unknownFields
    )
  }

  /**
   * With the unknown fields cleared, nothing is left in the redacted message.
   */
  override fun redact(`value`: EnableNotification): EnableNotification = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
