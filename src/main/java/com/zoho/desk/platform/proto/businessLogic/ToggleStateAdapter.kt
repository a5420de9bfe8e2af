/*
 * Serializes ToggleState with Wire. The message has no declared fields, so every tag read is kept
 * as raw unknown bytes and written back unchanged. Its size is therefore the length of those
 * bytes, and both encoders write only them.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.ToggleState
import kotlin.reflect.KClass
import okio.ByteString

class ToggleStateAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ToggleState?,
  sourceFile: String?,
) : ProtoAdapter<ToggleState>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Fixes the type URL and proto file name; the identity is null.
   */
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPBottomSheetUIAction.ToggleState", syntax, null, "BusinessLogic.proto")

  override fun encodedSize(`value`: ToggleState): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ToggleState) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ToggleState) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): ToggleState {
    // Every tag goes to readUnknownField, so any input decodes and its fields survive a re-encode.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return ToggleState(
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction leaves an empty message, since unknown bytes are all it holds.
   */
  override fun redact(`value`: ToggleState): ToggleState = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
